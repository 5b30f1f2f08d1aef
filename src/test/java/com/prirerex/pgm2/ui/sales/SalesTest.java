/*
 * Exercises the PG's sales screen for one checked-in visit against the stub server. openSales
 * signs in, waits for Home's pager of today's three shops, moves to index ARI and opens Sales
 * through tapSales; add and pickSku walk the Add flow through the brand, SKU and quantity dialogs.
 * lines and row read the list back from the RecyclerView's views, and saved reads what the stub
 * stored for a visit plan, so each test checks both the screen and the server. The main field is
 * shared by openSales, tapSales and back, so openSales must run first.
 */
package com.prirerex.pgm2.ui.sales;

import static com.prirerex.pgm2.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SalesTest {

    // Today's second shop of pg1 (shops.json): Ari Mini Mart, plan P1001-07, checked in at 11:02, 6 x 620ml saved.
    static final int ARI = 1;

    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void pgAddsEditsDeletesAndSavesTheVisitsSalesAndHomeCountsThem() throws Exception {
        Activity sales = openSales();
        // The visit already has one saved line, so the list starts with it.
        assertEquals(List.of("Golden Lion Lager 620ml 6"), lines(sales));

        add(sales, 0, "Lager 330ml", "5");
        add(sales, 1, "600ml", "10");
        // Adding the 330ml a second time with 7 replaces its 5 instead of summing, and the line
        // keeps its place ahead of the 600ml.
        add(sales, 0, "Lager 330ml", "7");
        assertEquals(List.of("Golden Lion Lager 620ml 6", "Golden Lion Lager 330ml 7", "Crystal Water 600ml 10"), lines(sales));

        ((View) row(sales, "Golden Lion Lager 620ml").getParent()).performClick();
        // Clicking the row opens the edit dialog as the latest dialog, and its name field must
        // show the tapped line's product.
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Golden Lion Lager 620ml", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_amount)).setText("8");
        edit.findViewById(R.id.btn_save).performClick();
        ((View) row(sales, "Crystal Water 600ml").getParent().getParent()).findViewById(R.id.btn_delete).performClick();
        // The delete button sits in the row two levels above the name view; idling lets the list
        // redraw before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Golden Lion Lager 620ml 8", "Golden Lion Lager 330ml 7"), lines(sales));

        AppRunner.tap(sales, "Save");
        // The confirmation must be an AlertDialog other than the edit dialog, which ShadowDialog
        // may still report as the latest one.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() != edit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming closes the screen; the stub then holds product 101 at 7 and 102 at 8 for the
        // plan.
        until(sales::isFinishing);
        assertEquals(Map.of("101", 7, "102", 8), saved("P1001-07"));

        back();
        // Home recounts after coming back: 8 plus 7 gives 15 of the 400 target, and 15 / 400 is
        // 3.75%.
        until(() -> ((TextView) main.findViewById(R.id.tv_sale_per_target)).getText().toString().equals("15 / 400  (3.75%)"));
        // Opening Sales again shows the two saved lines in the same order.
        assertEquals(List.of("Golden Lion Lager 620ml 8", "Golden Lion Lager 330ml 7"), lines(tapSales()));
    }

    @Test
    public void aProductAddedAgainReplacesItsLineItsQuantityIsNotAdded() throws Exception {
        Activity sales = openSales();
        // The product already has a line with 6, so adding 3 sets it to 3 rather than 9.
        add(sales, 0, "Lager 620ml", "3");
        assertEquals(List.of("Golden Lion Lager 620ml 3"), lines(sales));
        AppRunner.tap(sales, "Save");
        // The stub's lines for the plan are polled until only product 102 at 3 remains.
        until(() -> saved("P1001-07").equals(Map.of("102", 3)));
    }

    @Test
    public void anEmptyQuantityIsRefusedAndTheDialogStays() throws Exception {
        Activity sales = openSales();
        Dialog amount = pickSku(sales, 1, "600ml");
        // The quantity field is left empty before Save is clicked.
        amount.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        // The refusal shows in a separate dialog's message, while the quantity dialog stays open
        // and no line is added.
        assertEquals(sales.getString(R.string.error_amount_required),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(amount.isShowing());
        assertEquals(List.of("Golden Lion Lager 620ml 6"), lines(sales));
    }

    // ---- the user's steps ----

    private Activity main;

    /** Signs in as the PG, shows today's shops on Home, swipes to the checked-in shop and taps Sales. */
    private Activity openSales() throws Exception {
        main = AppRunner.homeToday("pg1@brewery.example", "pg1234");
        ViewPager pager = main.findViewById(R.id.customer_pager);
        // The pager must hold all three of the day's shops before it is moved to index ARI.
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(ARI);
        return tapSales();
    }

    private Activity tapSales() throws Exception {
        // Idling lets the pager settle on the chosen shop before its Sales area is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.sales_layout).performClick();
        // The started intent must target SalesActivity; AppRunner.open then brings that screen up
        // from it.
        Intent next = AppRunner.nextStarted(300);
        assertEquals(SalesActivity.class.getName(), next.getComponent().getClassName());
        Activity sales = AppRunner.open(next);
        // Waits until the progress bar is hidden and the list shows at least one line.
        until(() -> !loading(sales) && recycler(sales).getAdapter().getItemCount() > 0);
        return sales;
    }

    /** Add, the brand's picture, the SKU; returns the quantity dialog. */
    private static Dialog pickSku(Activity sales, int brand, String sku) throws Exception {
        AppRunner.tap(sales, "Add");
        // The brand dialog is ready once its list has laid out two brand items; brand is an index
        // into them.
        until(() -> recycler(ShadowDialog.getLatestDialog()) != null && recycler(ShadowDialog.getLatestDialog()).getChildCount() == 2);
        Dialog brands = ShadowDialog.getLatestDialog();
        ImageView picture = recycler(brands).getChildAt(brand).findViewById(R.id.iv_image);
        until(() -> picture.getDrawable() instanceof BitmapDrawable); // loaded from the brand's URL
        picture.performClick();
        // The SKU dialog replaces the brand dialog as the latest one; the wait lasts until it
        // lists items.
        until(() -> ShadowDialog.getLatestDialog() != brands && recycler(ShadowDialog.getLatestDialog()).getChildCount() > 0);
        RecyclerView skus = recycler(ShadowDialog.getLatestDialog());
        // SKU names must match exactly. If none does, no item is clicked and the dialog returned
        // is the SKU list, not the quantity dialog.
        for (int i = 0; i < skus.getChildCount(); i++)
            if (((TextView) skus.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(sku)) skus.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static void add(Activity sales, int brand, String sku, String qty) throws Exception {
        Dialog amount = pickSku(sales, brand, sku);
        ((EditText) amount.findViewById(R.id.et_amount)).setText(qty);
        amount.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        // The quantity dialog closes only when the entry is accepted.
        assertTrue(!amount.isShowing());
    }

    /** Waits for the sales screen to close; Home comes back as the system brings it back. */
    private void back() throws Exception {
        // Runs Home's pause, stop, restart, start and resume callbacks in the order the system
        // uses when it returns to an activity, so Home refreshes as it would after Sales closes.
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnStop(main);
        system.callActivityOnRestart(main);
        system.callActivityOnStart(main);
        system.callActivityOnResume(main);
    }

    // ---- looking ----

    /** Each line of the screen: "name qty". */
    private static List<String> lines(Activity sales) {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        RecyclerView list = recycler(sales);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each line is found through its delete button, whose parent is the line layout; that
            // layout's second child holds the name and quantity views.
            ViewGroup line = (ViewGroup) list.getChildAt(i).findViewById(R.id.btn_delete).getParent();
            ViewGroup texts = (ViewGroup) line.getChildAt(1);
            // Name and quantity are joined with one space, e.g. "Crystal Water 600ml 10".
            out.add(((TextView) texts.getChildAt(0)).getText() + " " + ((TextView) texts.getChildAt(1)).getText());
        }
        return out;
    }

    /** The name view of the line of that product. */
    private static TextView row(Activity sales, String name) {
        RecyclerView list = recycler(sales);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Walks the same layout down from the list item: second child, then its first text,
            // the name.
            TextView text = (TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getChildAt(0);
            if (text.getText().toString().equals(name)) return text;
        }
        // Fails straight away when no line shows that name.
        throw new AssertionError("no line " + name);
    }

    private static RecyclerView recycler(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    private static RecyclerView recycler(Dialog dialog) {
        // A null dialog yields null so the waits can poll before any dialog exists.
        return dialog == null ? null : dialog.findViewById(R.id.recyclerview);
    }

    private static boolean loading(Activity screen) {
        // The screen counts as loading while its progress bar is visible.
        return screen.findViewById(R.id.prg_loading).getVisibility() == View.VISIBLE;
    }

    /** The stub's lines of that visit: product id to quantity. */
    private static Map<String, Integer> saved(String plan) {
        // TreeMap keeps product ids in order and compares equal to Map.of with the same entries;
        // if a product id appears twice, the last quantity read wins.
        Map<String, Integer> out = new TreeMap<>();
        for (var e : StubServer.data().getAsJsonArray("Sales")) {
            JsonObject sale = e.getAsJsonObject();
            // Only sales whose plan id equals the given plan are kept.
            if (plan.equals(sale.get("CheckInOutPlanId").getAsString())) out.put(sale.get("ProductId").getAsString(), sale.get("Qty").getAsInt());
        }
        return out;
    }
}
