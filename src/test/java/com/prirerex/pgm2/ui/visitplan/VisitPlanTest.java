/*
 * Robolectric tests of the supervisor's visit plan screens, run against a stub server whose data
 * the tests also read back. Each test first calls open(), which sets main, calendar and edit and
 * switches the visit plan page to its second tab. The test then taps rows, calendar cells and
 * dialog buttons, and checks both what the screens show and what the stub now holds. Screen text
 * is read by walking the view tree for visible TextViews and keeping only those equal to a
 * customer name in the stub's data. Calendar dots are read as AddDotToDates spans on the day
 * cells.
 */
package com.prirerex.pgm2.ui.visitplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.addvisitplan.AddVisitPLanActivity;
import com.prirerex.pgm2.ui.home.HomeFragment;
import com.prirerex.pgm2.ui.main.MainActivity;
import com.prirerex.pgm2.ui.schedule.AddDotToDates;
import com.prirerex.pgm2.ui.visitplan.calendar.VisitCalendarFragment;
import com.prirerex.pgm2.ui.visitplan.edit.VisitEditFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h960dp") // a phone's screen: the day's list below the month needs the height
public class VisitPlanTest {
    /**
     * Parses dates in the dd/MM/yyyy form of the stub's VisitDate values, so TODAY can be compared
     * with them as a plain string.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String TODAY = LocalDate.now().format(DATE);
    private Activity main;
    /**
     * Set by open() to the VisitCalendarFragment and VisitEditFragment children of the visit plan
     * page; null before that.
     */
    private Fragment calendar, edit;

    @Before
    public void stubServer() throws Exception {
        // Reset before every test, so each test can expect the same starting plans, such as the
        // two that open() checks for today.
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void calendarDotsTheMonthsPlannedDaysAndListsTheirVisits() throws Exception {
        open();
        // TreeSets compare by content, so the calendar must dot exactly the days of this month
        // that have a plan, no more and no fewer.
        assertEquals(plannedDays(), dots(calendar.getView().findViewById(R.id.calendarView)));
        List<String> texts = texts(calendar.getView().findViewById(R.id.recyclerview));
        // Every plan dated in the current month must have its shop in the calendar page's list; a
        // failure prints the whole list.
        for (JsonObject plan : plans(null))
            if (LocalDate.parse(plan.get("VisitDate").getAsString(), DATE).getMonth() == LocalDate.now().getMonth())
                assertTrue(texts.toString(), texts.contains(shop(plan)));
    }

    @Test
    public void movingAVisitTakesItToTheNewDay() throws Exception {
        open();
        // Chosen before the move, so this day has no plan yet and any later dot on it can only
        // come from the moved visit.
        LocalDate free = freeDay();
        row("Tops Silom").findViewById(R.id.tv_edit).performClick();
        cell(edit.getView().findViewById(R.id.change_calendar), free).performClick();
        assertEquals(View.GONE, edit.getView().findViewById(R.id.change_date_layout).getVisibility());
        answer("Move the visit to Tops Silom to ", "Yes");
        assertEquals("Success", title());
        assertEquals(Arrays.asList("Lotus's Rama 9"), list());
        cell(edit.getView().findViewById(R.id.calendarView), free).performClick();
        assertEquals(Arrays.asList("Tops Silom"), list());
        // The dot shows only after a pull-to-refresh; the dots must then again match the stub's
        // plans, which shows the stub stored the new date.
        refresh(edit);
        assertTrue(dots(edit.getView().findViewById(R.id.calendarView)).contains(free.getDayOfMonth()));
        assertEquals(plannedDays(), dots(edit.getView().findViewById(R.id.calendarView)));
        Activity again = AppRunner.homeToday(AppRunner.open(new Intent(main, MainActivity.class)));
        AppRunner.nextStarted(1000);
        List<String> home = null;
        for (Fragment page : ((FragmentActivity) again).getSupportFragmentManager().getFragments())
            if (page instanceof HomeFragment) home = texts(page.getView());
        assertEquals(Arrays.asList("Lotus's Rama 9"), home);

        // A checked-in visit stays: the service says why under the error title.
        cell(edit.getView().findViewById(R.id.calendarView), LocalDate.now()).performClick();
        row("Lotus's Rama 9").findViewById(R.id.tv_edit).performClick();
        cell(edit.getView().findViewById(R.id.change_calendar), free).performClick();
        answer("Move the visit to Lotus's Rama 9", "Yes");
        assertEquals("Error", title());
        assertEquals(Arrays.asList("Lotus's Rama 9"), list());
    }

    @Test
    public void deletingAVisitSendsTheRestOfTheDay() throws Exception {
        open();
        row("Lotus's Rama 9").findViewById(R.id.tv_delete).performClick();
        answer("Delete the visit to Lotus's Rama 9?", "Yes");
        // Deleting a checked-in visit is refused in an untitled dialog whose message gives the
        // reason, and both rows remain.
        assertNull(title());
        assertTrue(message().contains("was checked in"));
        assertEquals(Arrays.asList("Tops Silom", "Lotus's Rama 9"), list());

        row("Tops Silom").findViewById(R.id.tv_delete).performClick();
        answer("Delete the visit to Tops Silom?", "Yes");
        assertEquals("Success", title());
        assertEquals(Arrays.asList("Lotus's Rama 9"), list());
        // The stub keeps exactly one supervisor plan today, the one with id P2001-03.
        List<JsonObject> today = plans(TODAY);
        assertEquals(1, today.size());
        assertEquals("P2001-03", today.get(0).get("CheckInOutPlanId").getAsString());
        refresh(calendar);
        // The calendar page shows the deletion only after its own refresh.
        assertFalse(texts(calendar.getView().findViewById(R.id.recyclerview)).contains("Tops Silom"));
    }

    @Test
    public void addingVisitsAppendsEachShopToTheDay() throws Exception {
        open();
        edit.getView().findViewById(R.id.tv_add_visit_plan).performClick();
        Intent started = AppRunner.nextStarted(1000);
        assertEquals(TODAY, started.getStringExtra("visitDate"));
        Activity add = AppRunner.open(started);
        assertEquals(AddVisitPLanActivity.class, add.getClass());
        AppRunner.nextStarted(1000);
        List<String> all = texts(add.findViewById(R.id.recyclerview));
        // Five texts on the add screen equal a customer name in the stub's Customers.
        assertEquals(5, all.size());

        // A shop already planned that day is refused.
        shopRow(add, "Tops Silom").performClick();
        answer("Add a visit to Tops Silom?", "OK");
        assertTrue(message().contains("already planned"));
        ((TextView) add.findViewById(R.id.et_search)).setText("MART");
        // Gives the search time to filter; "MART" matching "Ari Mini Mart" shows the filter
        // ignores case.
        AppRunner.nextStarted(300);
        assertEquals(Arrays.asList("Ari Mini Mart"), texts(add.findViewById(R.id.recyclerview)));
        shopRow(add, "Ari Mini Mart").performClick();
        answer("Add a visit to Ari Mini Mart?", "OK");
        assertEquals("Success", title());
        List<JsonObject> today = plans(TODAY);
        assertEquals(3, today.size());
        // The new plan sorts last by Order, after the two plans that were already there.
        assertEquals("P2001-05", today.get(2).get("CheckInOutPlanId").getAsString());

        // A second add on the same screen sends the first one too.
        ((TextView) add.findViewById(R.id.et_search)).setText("Villa");
        AppRunner.nextStarted(300);
        shopRow(add, "Villa Market Thonglor").performClick();
        answer("Add a visit to Villa Market Thonglor?", "OK");
        assertEquals("Success", title());
        List<String> shops = new ArrayList<>();
        for (JsonObject plan : plans(TODAY)) shops.add(shop(plan));
        assertEquals(Arrays.asList("Tops Silom", "Lotus's Rama 9", "Ari Mini Mart", "Villa Market Thonglor"), shops);
        AppRunner.views(add, android.widget.ImageButton.class).get(0).performClick();
        assertTrue(add.isFinishing());

        // Tapping today on the edit page's calendar reloads its list, which must show all four
        // shops in plan order.
        cell(edit.getView().findViewById(R.id.calendarView), LocalDate.now()).performClick();
        assertEquals(Arrays.asList("Tops Silom", "Lotus's Rama 9", "Ari Mini Mart", "Villa Market Thonglor"), list());
    }

    // ---- the screens ----

    /** Signs in as the supervisor, taps the Visit plan tab and then its Edit plan tab. */
    private void open() throws Exception {
        main = AppRunner.signedIn("sup1@brewery.example", "sup1234", "1234");
        main.findViewById(R.id.navigation).findViewById(R.id.navigation_visit_calendar).performClick();
        AppRunner.nextStarted(1000);
        // Only the VisitPlanFragment page is searched; if it is not found, calendar and edit stay
        // null and later lookups fail.
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!(page instanceof VisitPlanFragment)) continue;
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof VisitCalendarFragment) calendar = f;
                if (f instanceof VisitEditFragment) edit = f;
            }
            ((TabLayout) page.getView().findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        }
        AppRunner.nextStarted(1000);
        assertEquals(Arrays.asList("Tops Silom", "Lotus's Rama 9"), list());
    }

    private List<String> list() throws Exception {
        // Waits before reading, so a reload started by the last tap has time to fill the list.
        AppRunner.nextStarted(500);
        return texts(edit.getView().findViewById(R.id.recyclerview));
    }

    private View row(String shop) throws Exception {
        AppRunner.nextStarted(500);
        RecyclerView list = edit.getView().findViewById(R.id.recyclerview);
        // Only rows that are laid out are children of the RecyclerView, so a row must be on screen
        // to be found.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(shop)) return list.getChildAt(i);
        throw new AssertionError("no row " + shop + " in " + list());
    }

    private static View shopRow(Activity add, String shop) {
        RecyclerView list = add.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(shop)) return list.getChildAt(i);
        throw new AssertionError("no shop " + shop);
    }

    /** Pulls the page's list down to refresh it. */
    private static void refresh(Fragment page) throws Exception {
        SwipeRefreshLayout swr = page.getView().findViewById(R.id.swr);
        // The listener is private, so it is fetched by reflection and called directly;
        // setRefreshing(true) would only show the spinner without calling it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swr, "mListener").onRefresh();
        AppRunner.nextStarted(1000);
    }

    /** Checks the open question's text and taps the answer; lets the call that follows finish. */
    private static void answer(String question, String button) throws Exception {
        // Only the start of the message is compared, so the question may go on, for example with a
        // date; the full text is shown on failure.
        assertTrue(message(), message().startsWith(question));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive and negative buttons are tried; if neither reads button, nothing is
        // tapped and the wait still runs.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE})
            if (dialog.getButton(which).getText().toString().equalsIgnoreCase(button)) dialog.getButton(which).performClick();
        AppRunner.nextStarted(1000);
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static String title() {
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        // An alert with no title view or an empty title gives null, which the checked-in delete
        // expects.
        return title == null || title.length() == 0 ? null : title.getText().toString();
    }

    private static TextView cell(View calendar, LocalDate day) {
        // Returns the first visible TextView, in depth-first order, whose text is the day number;
        // the 7th matches "7".
        for (TextView t : textViews(calendar, new ArrayList<>()))
            if (t.getText().toString().equals(String.valueOf(day.getDayOfMonth()))) return t;
        throw new AssertionError("no day " + day);
    }

    /** The days of the month with a dot. */
    private static Set<Integer> dots(View calendar) {
        Set<Integer> days = new TreeSet<>();
        for (TextView t : textViews(calendar, new ArrayList<>()))
            if (t.getText() instanceof Spanned && ((Spanned) t.getText()).getSpans(0, t.length(), AddDotToDates.class).length > 0)
                days.add(Integer.parseInt(t.getText().toString()));
        return days;
    }

    private static List<TextView> textViews(View view, List<TextView> out) {
        // Only the view's own visibility is checked, not its parents'; the walk is depth-first, so
        // views are appended in view order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** The shop names shown under a view, in order. */
    private static List<String> texts(View view) {
        List<String> names = new ArrayList<>(), out = new ArrayList<>();
        // Names are reloaded from the stub on each call, so customers added during a test are
        // matched too.
        for (var e : StubServer.data().getAsJsonArray("Customers")) names.add(e.getAsJsonObject().get("CustomerName").getAsString());
        for (TextView t : textViews(view, new ArrayList<>()))
            if (names.contains(t.getText().toString())) out.add(t.getText().toString());
        return out;
    }

    // ---- the stub's state ----

    /** The supervisor's plans (of the given day, or all), by day and order. */
    private static List<JsonObject> plans(String day) {
        List<JsonObject> out = new ArrayList<>();
        for (var e : StubServer.data().getAsJsonArray("VisitPlans")) {
            JsonObject p = e.getAsJsonObject();
            // The day is compared as the stored VisitDate string, so it must be given in
            // dd/MM/yyyy form.
            if (p.get("UserId").getAsString().equals("2001") && (day == null || day.equals(p.get("VisitDate").getAsString()))) out.add(p);
        }
        // Ascending Order, so index 2 is the third visit of the day.
        out.sort((a, b) -> a.get("Order").getAsInt() - b.get("Order").getAsInt());
        return out;
    }

    private static String shop(JsonObject plan) {
        for (var e : StubServer.data().getAsJsonArray("Customers"))
            if (e.getAsJsonObject().get("CustomerProfileId").equals(plan.get("CustomerProfileId")))
                return e.getAsJsonObject().get("CustomerName").getAsString();
        return null;
    }

    private static Set<Integer> plannedDays() {
        Set<Integer> days = new TreeSet<>();
        for (JsonObject p : plans(null)) {
            LocalDate d = LocalDate.parse(p.get("VisitDate").getAsString(), DATE);
            // Both month and year must match today's, so plans in the same month of another year
            // are left out.
            if (d.getMonth() == LocalDate.now().getMonth() && d.getYear() == LocalDate.now().getYear()) days.add(d.getDayOfMonth());
        }
        return days;
    }

    /** A day of this month without a plan of the supervisor. */
    private static LocalDate freeDay() {
        LocalDate d = LocalDate.now().withDayOfMonth(1);
        while (plannedDays().contains(d.getDayOfMonth())) d = d.plusDays(1);
        return d;
    }
}
