/*
 * Checks Home's shop pager, its sales figures and its four action buttons for a PG and a
 * supervisor on chosen dates. Each test signs in through AppRunner.signedIn and picks a day in the
 * app's own date picker. It then reads each pager page by instantiating it, the button colours,
 * and which screen a tap starts. The pager can receive a new adapter while the day's list is
 * emitted again, so every wait goes through the local until, which also needs the adapter to stay
 * the same instance for a while.
 */
package com.prirerex.pgm2.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The server data is reset before each test, so the shops and sales read are the ones it
     * starts with.
     */
    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    /**
     * The sales figure reads sold, target and share: 60 / 400 = 0.15, shown as "15.00%" with two
     * spaces before the parenthesis.
     */
    @Test
    public void pgSeesTodaysShopsWithTheirHoursAndEachShopsSalesOfTheMonth() throws Exception {
        Activity main = AppRunner.signedIn("pg1@brewery.example", "pg1234", "1234");
        pick(main, 0);
        until(main, () -> shops(main).equals(Arrays.asList("Big C Ratchadamri Opening hours : 09:00 - 22:00",
                "Ari Mini Mart Opening hours : 07:00 - 20:00", "Lotus's Rama 9 Opening hours : 08:00 - 23:00")));

        ((ViewPager) main.findViewById(R.id.customer_pager)).setCurrentItem(2);
        until(main, () -> text(main, R.id.tv_sale_per_target).equals("60 / 400  (15.00%)"));
        List<String> texts = AppRunner.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("Somchai Jaidee", "Golden Lion Lager 330ml", "Golden Lion Lager 620ml", "Crystal Water 600ml")));

        // A pull to refresh reloads the day and stays on the shop the user swiped to.
        ViewPager pager = main.findViewById(R.id.customer_pager);
        Object before = pager.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(main.findViewById(R.id.swr), "mListener")).onRefresh();
        // A new adapter instance is the sign that the day was reloaded; the page index must then
        // still be 2.
        until(main, () -> pager.getAdapter() != before);
        assertEquals(2, pager.getCurrentItem());
        until(main, () -> text(main, R.id.tv_sale_per_target).equals("60 / 400  (15.00%)"));
    }

    /**
     * Five days back lists two shops. Three days back has no plan, so the empty view shows, the
     * shop layout is gone and every button is grey.
     */
    @Test
    public void anotherDateListsThatDaysShopsAndADayWithoutPlanShowsTheEmptyView() throws Exception {
        Activity main = AppRunner.signedIn("pg1@brewery.example", "pg1234", "1234");
        pick(main, -5);
        until(main, () -> shops(main).equals(Arrays.asList("Big C Ratchadamri Opening hours : 09:00 - 22:00",
                "Tops Silom Opening hours : 08:00 - 21:00")));
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_data).getVisibility());

        pick(main, -3);
        until(main, () -> main.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.customer_layout).getVisibility());
        until(main, () -> buttons(main).equals("----"));
    }

    /**
     * The supervisor's first page is not a shop: it shows no opening hours and no action buttons,
     * and its total is against a target of 800. Page 1 is a shop, for example 14 / 800 = 0.0175
     * shown as "1.75%", and its sales button reads "Product activity".
     */
    @Test
    public void supervisorSeesTheTeamsTotalSalesFirstThenHisShops() throws Exception {
        Activity main = AppRunner.signedIn("sup1@brewery.example", "sup1234", "1234");
        pick(main, 0);
        until(main, () -> shops(main).equals(Arrays.asList("ยอดขายรวม", "Tops Silom Opening hours : 08:00 - 21:00",
                "Lotus's Rama 9 Opening hours : 08:00 - 23:00")));
        until(main, () -> text(main, R.id.tv_sale_per_target).contains(" / 800  ("));
        assertEquals(View.GONE, main.findViewById(R.id.action_layout).getVisibility());
        assertTrue(AppRunner.texts(main).containsAll(Arrays.asList("Somchai Jaidee", "Malee Srisuk")));

        ((ViewPager) main.findViewById(R.id.customer_pager)).setCurrentItem(1);
        until(main, () -> text(main, R.id.tv_sale_per_target).equals("14 / 800  (1.75%)"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.action_layout).getVisibility());
        assertEquals("Product activity", text(main, R.id.tv_sales));
    }

    /**
     * Buttons spell check in, sales, forms and check out, with + for the enabled colour. A shop
     * not checked in shows "+---", one checked in shows "-+++", and one checked in and out shows
     * "-++-". A greyed button's tap starts no screen.
     */
    @Test
    public void actionButtonsFollowTheVisitStateAndTheDate() throws Exception {
        Activity main = AppRunner.signedIn("pg1@brewery.example", "pg1234", "1234");
        ViewPager pager = main.findViewById(R.id.customer_pager);
        pick(main, 0);
        until(main, () -> shops(main).size() == 3 && buttons(main).equals("+---"));
        // Today, not checked in: only check-in opens.
        assertNull(tap(main, R.id.sales_layout));
        assertEquals("CheckinActivity", tap(main, R.id.checkin_layout));

        pager.setCurrentItem(1); // checked in, not out
        assertEquals("-+++", buttons(main));
        assertNull(tap(main, R.id.checkin_layout));
        assertEquals("SalesActivity", tap(main, R.id.sales_layout));
        assertEquals("CheckoutActivity", tap(main, R.id.checkout_layout));

        pager.setCurrentItem(2); // checked in and out
        assertEquals("-++-", buttons(main));
        assertNull(tap(main, R.id.checkout_layout));
        assertEquals("FormsActivity", tap(main, R.id.forms_layout));

        pick(main, -5);
        // Five days back, the first shop is a finished visit, so it keeps sales and forms.
        until(main, () -> shops(main).size() == 2 && buttons(main).equals("-++-")); // a past visit, done
        pager.setCurrentItem(1); // a past plan never visited: nothing opens
        assertEquals("----", buttons(main));
        assertNull(tap(main, R.id.checkin_layout));
        assertNull(tap(main, R.id.sales_layout));
    }

    /** Picks the date from today on Home's date button, as the user does in its date picker. */
    private static void pick(Activity main, int daysFromToday) {
        // daysFromToday is an offset from today; for example, -5 is five days back.
        LocalDate day = LocalDate.now().plusDays(daysFromToday);
        main.findViewById(R.id.visit_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so the month passed is one less than LocalDate's.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** What each page of the shop pager shows: the name and, for a shop, its opening hours. */
    private static List<String> shops(Activity main) {
        PagerAdapter adapter = ((ViewPager) main.findViewById(R.id.customer_pager)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each page is built anew into a throwaway FrameLayout through the adapter's own
            // instantiateItem, so pages not on screen can be read too.
            View page = (View) adapter.instantiateItem(new FrameLayout(main), i);
            View hours = page.findViewById(R.id.open_hour);
            // Hours are appended only when visible, so a page without them yields just its name.
            out.add(text(page, R.id.name) + (hours.getVisibility() == View.VISIBLE ? " " + text(page, R.id.open_hour) : ""));
        }
        return out;
    }

    /** Check in, sales, forms, check out: + in the enabled colour, - greyed. */
    private static String buttons(Activity main) {
        // A button counts as enabled only when its background ColorDrawable has exactly the
        // colorPrimaryDark value; any other colour gives '-'.
        int on = main.getColor(R.color.colorPrimaryDark);
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.iv_checkIn, R.id.iv_sales, R.id.iv_forms, R.id.iv_checkOut})
            out.append(((ColorDrawable) main.findViewById(id).getBackground()).getColor() == on ? '+' : '-');
        return out.toString();
    }

    /** Taps an action button; returns the simple name of the screen it opens, or null. */
    private static String tap(Activity main, int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Reads the next intent Robolectric recorded as started; null means the tap opened
        // nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The greedy pattern removes everything up to the last dot, so a.b.CheckinActivity becomes
        // CheckinActivity.
        return next == null ? null : next.getComponent().getClassName().replaceFirst(".*\\.", "");
    }

    private static String text(Activity main, int id) {
        // Looks the id up from the window's decor view, so any view on the screen can be read.
        return text(main.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Idles until done holds and the shop pager has kept its adapter for a while (Room re-emits the list). */
    private static void until(Activity main, BooleanSupplier done) throws InterruptedException {
        ViewPager pager = main.findViewById(R.id.customer_pager);
        Object last = null;
        // Stops once done holds and the adapter has been the same instance for twelve passes in a
        // row, about 300 ms of 25 ms sleeps, or else after 300 passes. The first pass resets the
        // count unless the pager still has no adapter, because last starts as null.
        for (int i = 0, stable = 0; i < 300 && (stable < 12 || !done.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            stable = pager.getAdapter() == last ? stable + 1 : 0;
            last = pager.getAdapter();
        }
        // The condition is checked once more, so running out of passes fails the test.
        assertTrue(done.getAsBoolean());
    }
}
