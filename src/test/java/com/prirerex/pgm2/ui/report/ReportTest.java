/*
 * Drives the supervisor's two sales reports end to end against the stub server. open signs in and
 * walks Setting, Report and one report row, then today and pick fill the search panel, and Show
 * renders an HTML table into a WebView. table flattens the WebView's last loaded HTML into
 * pipe-separated rows, and assertTable polls that text until it matches or its wait runs out, so
 * each check compares one string. The stub is reset before every test, so a removed Sales
 * collection does not reach the next test.
 */
package com.prirerex.pgm2.ui.report;

import static com.prirerex.pgm2.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.report.customers.ReportCustomerActivity;
import com.prirerex.pgm2.ui.report.products.ReportProductActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** Today's seeded sales (shops.json): pg1 at Ari Mini Mart and Lotus's Rama 9, pg2 at Tops Silom. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Today's unfiltered product table as table renders it: each cell ends in a pipe and each row
     * in a newline. The product codes are 1, 1 and 2, and the litre row is QTY times the pack
     * size, e.g. 34 cans of 330ml give 11.22, 10 bottles of 620ml give 6.2 and 36 of 600ml give
     * 21.6.
     */
    static final String TODAY_BY_PRODUCT = "รหัสสินค้า|1|1|2|\nชื่อสินค้า|Golden Lion Lager 330ml|Golden Lion Lager 620ml|Crystal Water 600ml|\n"
            + "แบรนด์|Golden Lion|Golden Lion|Crystal Water|\nUOM|Can|Bottle|Bottle|\nQTY|34|10|36|\nลิตร|11.22|6.2|21.6|\n";

    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        // Reset runs before each test so the seeded data, including any collection a test removed,
        // is back in place.
        StubServer.reset();
    }

    @Test
    public void supervisorSeesTheDaysSalesByShopAndPgStyled() throws Exception {
        Activity shops = open("Report by shop", ReportCustomerActivity.class);
        // table stays null until the WebView is visible and has content, so this waits for the
        // first report to load.
        until(() -> table(shops) != null); // this month at first
        assertTrue(table(shops).contains("ชื่อร้านค้า|"));
        today(shops);
        AppRunner.tap(shops, "Show");
        // Shops are columns and products are rows; a dash marks a shop that sold none of that
        // product on the day.
        assertTable(shops, "ชื่อร้านค้า|Tops Silom|Ari Mini Mart|Lotus's Rama 9|\nชื่อ PG|Malee Srisuk|Somchai Jaidee|Somchai Jaidee|\n"
                + "Golden Lion Lager 330ml|10|-|24|\nGolden Lion Lager 620ml|4|6|-|\nCrystal Water 600ml|-|-|36|\n");
        WebView web = shops.findViewById(R.id.webview);
        // Robolectric does not run the page, so the client's page-finished callback is called by
        // hand to trigger the stylesheet injection.
        shadowOf(web).getWebViewClient().onPageFinished(web, null); // the page loaded: style.css goes in
        byte[] css = shops.getAssets().open("style.css").readAllBytes();
        // The injected script must carry the whole asset Base64-encoded without line wraps and
        // decode it with window.atob; the expected text is built from the same asset.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("window.atob('" + Base64.encodeToString(css, Base64.NO_WRAP) + "')"));
    }

    @Test
    public void aMonthWithoutSalesShowsNoTableAndAFailedReportItsDialog() throws Exception {
        Activity shops = open("Report by shop", ReportCustomerActivity.class);
        until(() -> table(shops) != null);
        AppRunner.tap(shops, "Select month");
        // The year list's entries are the calendar year plus 543, so subtracting one selects last
        // year.
        pick(shops, R.id.year_spinner, String.valueOf(LocalDate.now().getYear() + 543 - 1)); // this month last year
        pick(shops, R.id.month_spinner, ((TextView) shops.findViewById(R.id.month_spinner)).getText().toString()); // the month again: still last year
        AppRunner.tap(shops, "Show");
        // A month with no sales hides the WebView instead of showing an empty table.
        until(() -> shops.findViewById(R.id.webview).getVisibility() == View.GONE);

        // With the Sales collection gone the stub fails the request, and the app must show the
        // error in a dialog whose message starts with the HTTP 500 status.
        StubServer.data().remove("Sales"); // the service fails
        // Show closes the search panel, so the menu's search action reopens it before Show can be
        // tapped again.
        shadowOf(shops).clickMenuItem(R.id.action_search);
        AppRunner.tap(shops, "Show");
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("HTTP 500"));
    }

    @Test
    public void supervisorSeesTheDaysSalesByProductAndFiltersByPgBrandAndProduct() throws Exception {
        Activity products = open("Report by product", ReportProductActivity.class);
        // Also waits for the PG field to hold text, so that its entries exist before the later
        // picks.
        until(() -> table(products) != null && ((TextView) products.findViewById(R.id.pg_spinner)).length() > 0);
        today(products);
        AppRunner.tap(products, "Show");
        assertTable(products, TODAY_BY_PRODUCT);

        shadowOf(products).clickMenuItem(R.id.action_search); // the search panel again
        pick(products, R.id.pg_spinner, "Malee Srisuk");
        AppRunner.tap(products, "Show");
        String malees = "รหัสสินค้า|1|1|\nชื่อสินค้า|Golden Lion Lager 330ml|Golden Lion Lager 620ml|\n"
                + "แบรนด์|Golden Lion|Golden Lion|\nUOM|Can|Bottle|\nQTY|10|4|\nลิตร|3.3|2.48|\n";
        assertTable(products, malees);

        shadowOf(products).clickMenuItem(R.id.action_search); // the search panel again
        pick(products, R.id.brand_spinner, "Golden Lion");
        // Choosing a brand refills the product list, so the count is polled before a product is
        // picked.
        until(() -> products(products) == 3); // "ไม่ระบุ" and the brand's two
        pick(products, R.id.product_spinner, "Golden Lion Lager 620ml");
        AppRunner.tap(products, "Show");
        assertTable(products, "รหัสสินค้า|1|\nชื่อสินค้า|Golden Lion Lager 620ml|\nแบรนด์|Golden Lion|\nUOM|Bottle|\nQTY|4|\nลิตร|2.48|\n");

        shadowOf(products).clickMenuItem(R.id.action_search); // the search panel again
        // Picking this entry drops the product filter while the PG filter stays, so the PG's
        // two-product table comes back.
        pick(products, R.id.product_spinner, "ไม่ระบุ");
        AppRunner.tap(products, "Show");
        assertTable(products, malees);

        shadowOf(products).clickMenuItem(R.id.action_search); // the search panel again
        // Clearing the PG filter and choosing the other brand leaves that brand's single product,
        // summed over all shops for the day.
        pick(products, R.id.pg_spinner, "ไม่ระบุ");
        pick(products, R.id.brand_spinner, "Crystal Water");
        until(() -> products(products) == 2);
        AppRunner.tap(products, "Show");
        assertTable(products, "รหัสสินค้า|2|\nชื่อสินค้า|Crystal Water 600ml|\nแบรนด์|Crystal Water|\nUOM|Bottle|\nQTY|36|\nลิตร|21.6|\n");
    }

    /** The supervisor signs in, taps the Setting tab, Report, then the report's row. */
    private static Activity open(String row, Class<? extends Activity> screen) throws Exception {
        // Signs in with the supervisor's account and PIN; nextStarted gives the Setting tab time
        // to come up before its Report item is clicked.
        Activity main = AppRunner.signedIn("sup1@brewery.example", "sup1234", "1234");
        main.findViewById(R.id.navigation_profile).performClick();
        AppRunner.nextStarted(200);
        main.findViewById(R.id.menu_report).performClick();
        Activity report = AppRunner.await(ReportActivity.class);
        // Rows are found by their label's text; clicking the label's parent, the row, opens the
        // matching report screen.
        for (TextView text : AppRunner.views(report, TextView.class))
            if (text.getText().toString().equals(row)) ((View) text.getParent()).performClick();
        return AppRunner.await(screen);
    }

    /** Picks today as the start date (the end date follows it). */
    private static void today(Activity screen) {
        screen.findViewById(R.id.start_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate today = LocalDate.now();
        // DatePicker months are zero-based, so the month value is lowered by one.
        picker.updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback, which also moves the end date, before Show is tapped.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the drop-down and taps the entry with that text. */
    private static void pick(Activity screen, int id, String entry) {
        AutoCompleteTextView field = screen.findViewById(id);
        field.showDropDown();
        ShadowLooper.idleMainLooper();
        // Entries are matched on their toString text; setListSelection marks the match and
        // performCompletion commits it. If nothing matches, the assert below fails.
        for (int i = 0; i < field.getAdapter().getCount(); i++)
            if (field.getAdapter().getItem(i).toString().equals(entry)) field.setListSelection(i);
        ShadowLooper.idleMainLooper();
        field.performCompletion();
        assertEquals(entry, field.getText().toString());
    }

    /** How many entries the product list offers, 0 before it is filled. */
    private static int products(Activity screen) {
        AutoCompleteTextView field = screen.findViewById(R.id.product_spinner);
        // The adapter is null until the brand's products have been loaded.
        return field.getAdapter() == null ? 0 : field.getAdapter().getCount();
    }

    /** The report's cells row by row ("a|b|\n"), null while nothing is shown. */
    private static String table(Activity screen) {
        WebView web = screen.findViewById(R.id.webview);
        // Also null while the WebView is hidden, so a month without sales never reads as a table.
        if (web.getVisibility() != View.VISIBLE || shadowOf(web).getLastLoadData() == null) return null;
        // Each row end becomes a newline and each header or data cell end a pipe, other tags are
        // dropped and the apostrophe entity is restored; e.g. <tr><th>a</th><td>b</td></tr> gives
        // "a|b|\n".
        return shadowOf(web).getLastLoadData().data.replace("</tr>", "\n").replaceAll("</t[hd]>", "|")
                .replaceAll("<[^>]*>", "").replace("&#39;", "'");
    }

    private static void assertTable(Activity screen, String expected) throws Exception {
        // Up to 300 rounds of nextStarted(20) let the report load; the final assert then reports
        // the expected and actual text if they still differ.
        for (int i = 0; i < 300 && !expected.equals(table(screen)); i++) AppRunner.nextStarted(20);
        assertEquals(expected, table(screen));
    }
}
