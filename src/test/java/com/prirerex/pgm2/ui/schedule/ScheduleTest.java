/*
 * Checks the Schedule tab's two pages against the stub server's visit plans for user 1001, and the
 * DateHelper range helpers. The expected dots and rows are built from the stub's own data with
 * plans, day and shop, then compared with the screen read back through page, dots, rows and texts.
 * dots finds each calendar cell's dot span and keeps the first colour it paints, and rows gathers
 * every TextView of each list item in layout order. The coming page covers today to the end of the
 * month and the history page covers the first of the month to yesterday; leaves are seeded before
 * sign-in so the app loads them.
 */
package com.prirerex.pgm2.ui.schedule;

import static com.prirerex.pgm2.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.ui.schedule.current.CalendarFragment;
import com.prirerex.pgm2.ui.schedule.history.HistoryFragment;
import com.prirerex.pgm2.utils.DateHelper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    /**
     * Plan dates are stored as two-digit day and month and a four-digit year, separated by
     * slashes.
     */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /**
     * Opaque ARGB colours, compared with the history rows' status text colours and the dots' paint
     * colours.
     */
    static final int GREEN = 0xFF2E7D32, RED = 0xFFD32F2F, ORANGE = 0xFFFF8F00;

    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void comingTabDotsThePlannedDaysToMonthEndAndListsTheVisits() throws Exception {
        View coming = page(schedule(), CalendarFragment.class);
        // end is the last day of the current month.
        LocalDate today = LocalDate.now(), end = today.withDayOfMonth(today.lengthOfMonth());
        List<JsonObject> plans = plans(today, end);
        // The list and the calendar dots fill in asynchronously, so the wait covers both.
        until(() -> rows(coming).size() == plans.size() && !dots(coming).isEmpty());
        assertComing(coming, plans);

        // A visit planned later on the last day of the month shows after a pull to refresh.
        JsonObject added = plans.get(0).deepCopy();
        // A copy of the first plan is moved to the last day with a new id and order 9, which
        // places it among that day's plans when plans sorts them.
        added.addProperty("VisitDate", end.format(DATE));
        added.addProperty("CheckInOutPlanId", "P1001-99");
        added.addProperty("Order", 9);
        StubServer.data().getAsJsonArray("VisitPlans").add(added);
        SwipeRefreshLayout swr = coming.findViewById(R.id.swr);
        // The refresh listener is read from the layout's private field and called directly, in
        // place of a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swr, "mListener").onRefresh();
        // The expected list is read again from the stub, so it now includes the added plan in its
        // sorted position.
        until(() -> rows(coming).size() == plans.size() + 1);
        assertComing(coming, plans(today, end));
    }

    @Test
    public void historyTabCountsAndColoursTheMonthToYesterday() throws Exception {
        LocalDate today = LocalDate.now();
        // On the first of the month from falls after to, so no plans are expected.
        List<JsonObject> plans = plans(today.withDayOfMonth(1), today.minusDays(1));
        List<JsonObject> missed = new ArrayList<>();
        // A plan without both a check-in date and a check-out date counts as missed.
        for (JsonObject p : plans) if (!(p.has("CheckInDate") && p.has("CheckOutDate"))) missed.add(p);
        // An approved leave turns the first missed visit into Leave; a pending one leaves the next missed.
        for (int i = 0; i < Math.min(2, missed.size()); i++) {
            JsonObject leave = new JsonObject();
            leave.addProperty("LeaveId", "L" + i);
            leave.addProperty("UserId", "1001");
            leave.add("CustomerProfileId", missed.get(i).get("CustomerProfileId"));
            leave.addProperty("StartDate", missed.get(i).get("VisitDate").getAsString() + " 00:00");
            leave.addProperty("EndDate", missed.get(i).get("VisitDate").getAsString() + " 23:59");
            // Status 1 for the first leave and 0 for the second; each leave spans the whole visit
            // day for that plan's shop.
            leave.addProperty("Status", 1 - i);
            StubServer.data().getAsJsonArray("Leaves").add(leave);
        }
        // Only the first missed plan, the one with status 1, is expected as Leave.
        JsonObject onLeave = missed.isEmpty() ? null : missed.get(0);

        Activity main = schedule();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        // The History tab is selected by clicking its tab view.
        tabs.getTabAt(1).view.performClick();
        View history = page(main, HistoryFragment.class);
        TextView complete = history.findViewById(R.id.tv_complete_count);
        // Waits until the complete count is filled and there is one row per plan.
        until(() -> complete.length() > 0 && rows(history).size() == plans.size());

        Map<Integer, Integer> colours = new TreeMap<>();
        List<List<String>> expected = new ArrayList<>();
        List<Integer> rowColours = new ArrayList<>();
        int counts[] = new int[3];
        for (JsonObject p : plans) {
            // State index: 0 Complete when checked out, 2 Leave for the plan with the status-1
            // leave, otherwise 1 Incomplete, which includes a check-in without a check-out.
            int s = p.has("CheckOutDate") ? 0 : p == onLeave ? 2 : 1;
            counts[s]++;
            int colour = new int[]{GREEN, RED, ORANGE}[s];
            rowColours.add(colour);
            int day = day(p);
            Integer before = colours.get(day);
            // A day's dot takes the first plan's colour; a later red always wins and any later
            // colour replaces green; e.g. green then orange gives orange, orange then green stays
            // orange, and anything then red gives red.
            colours.put(day, before == null || before == GREEN || colour == RED ? colour : before);
            // The time cell is expected as the planned time only for plans never checked in;
            // otherwise it is expected empty.
            expected.add(List.of(String.valueOf(day), shop(p), p.has("CheckInDate") ? "" : p.get("Time").getAsString(),
                    new String[]{"Complete", "Incomplete", "Leave"}[s]));
        }
        assertEquals(String.valueOf(counts[0]), complete.getText().toString());
        assertEquals(String.valueOf(counts[1]), ((TextView) history.findViewById(R.id.tv_uncomplete_count)).getText().toString());
        assertEquals(String.valueOf(counts[2]), ((TextView) history.findViewById(R.id.tv_absent_count)).getText().toString());
        assertEquals(colours, dots(history));
        List<List<String>> rows = rows(history);
        for (int i = 0; i < rows.size(); i++) {
            // A visit checked in shows its check-in and check-out times instead of the planned time.
            if (rows.get(i).get(2).matches("\\d\\d:\\d\\d - (\\d\\d:\\d\\d)?")) rows.get(i).set(2, "");
            View row = ((RecyclerView) history.findViewById(R.id.recyclerview)).getChildAt(i);
            // The status text colour must equal the plan's state colour, pairing list children and
            // plans by index.
            assertEquals((int) rowColours.get(i), ((TextView) row.findViewById(R.id.tv_status)).getCurrentTextColor());
        }
        assertEquals(expected, rows);
    }

    @Test
    public void dateRangesCoverTheWholeMonthOfAGivenDayOrOfToday() {
        // A leap February ends on the 29th and a common one on the 28th; a range never leaves the
        // given day's month.
        assertRange(DateHelper.getRangeOfMonth("15/02/2024"), "01/02/2024", "29/02/2024");
        assertRange(DateHelper.getRangeOfMonth("01/02/2023"), "01/02/2023", "28/02/2023");
        assertRange(DateHelper.getRangeOfMonth("31/12/2024"), "01/12/2024", "31/12/2024");
        assertRange(DateHelper.getRangeOfMonth("30/04/2024"), "01/04/2024", "30/04/2024");
        LocalDate today = LocalDate.now();
        // Null and empty input both fall back to the current month.
        assertRange(DateHelper.getRangeOfMonth(null), today.withDayOfMonth(1).format(DATE), today.withDayOfMonth(today.lengthOfMonth()).format(DATE));
        assertRange(DateHelper.getRangeOfMonth(""), today.withDayOfMonth(1).format(DATE), today.withDayOfMonth(today.lengthOfMonth()).format(DATE));
        // Coming visits start today, history ends yesterday.
        assertEquals(today.format(DATE), DateHelper.getCurrentDate());
        assertEquals(today.minusDays(1).format(DATE), DateHelper.getYesterdayDateStr());
        // The day of the month comes back without its leading zero.
        assertEquals("5", DateHelper.getDateOfMonth("05/03/2021"));
    }

    static void assertRange(DateRange range, String start, String end) {
        assertEquals(start, range.getStart());
        assertEquals(end, range.getEnd());
    }

    /** The coming tab shows a dark dot on each day planned and one row per visit: day, shop, planned time. */
    static void assertComing(View coming, List<JsonObject> plans) {
        Map<Integer, Integer> dots = new TreeMap<>();
        List<List<String>> rows = new ArrayList<>();
        for (JsonObject p : plans) {
            // Every planned day has the same dark dot, so several plans on one day give one map
            // entry.
            dots.put(day(p), 0xFF212121);
            rows.add(List.of(String.valueOf(day(p)), shop(p), p.get("Time").getAsString()));
        }
        assertEquals(dots, dots(coming));
        assertEquals(rows, rows(coming));
    }

    /** PG signs in and taps the Schedule tab. */
    static Activity schedule() throws Exception {
        // Signs in as the PG with its PIN and clicks the Schedule item; nextStarted gives the tab
        // time to come up.
        Activity main = AppRunner.signedIn("pg1@brewery.example", "pg1234", "1234");
        main.findViewById(R.id.navigation_calendar).performClick();
        AppRunner.nextStarted(100);
        return main;
    }

    /** The view of the Schedule tab's page of the given type. */
    static View page(Activity main, Class<? extends Fragment> type) {
        // The pages are child fragments of ScheduleFragment, not fragments of the activity itself.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof ScheduleFragment)
                for (Fragment child : f.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return child.getView();
        // Thrown when no page of that type is attached.
        throw new AssertionError("no page " + type);
    }

    /** PG 1001's plans from..to in the stub's state, by date and order. */
    static List<JsonObject> plans(LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.data().getAsJsonArray("VisitPlans")) {
            JsonObject p = e.getAsJsonObject();
            LocalDate d = LocalDate.parse(p.get("VisitDate").getAsString(), DATE);
            // Both ends of the range are included.
            if (p.get("UserId").getAsString().equals("1001") && !d.isBefore(from) && !d.isAfter(to)) out.add(p);
        }
        // Sorted by the parsed date, because day-first strings do not sort chronologically, then
        // by Order within a day.
        out.sort(Comparator.comparing((JsonObject p) -> LocalDate.parse(p.get("VisitDate").getAsString(), DATE)).thenComparingInt(p -> p.get("Order").getAsInt()));
        return out;
    }

    static int day(JsonObject plan) {
        return LocalDate.parse(plan.get("VisitDate").getAsString(), DATE).getDayOfMonth();
    }

    static String shop(JsonObject plan) {
        // JsonElement equality compares type as well as value, so the ids must have the same JSON
        // type; null when no customer matches.
        for (JsonElement c : StubServer.data().getAsJsonArray("Customers"))
            if (c.getAsJsonObject().get("CustomerProfileId").equals(plan.get("CustomerProfileId"))) return c.getAsJsonObject().get("CustomerName").getAsString();
        return null;
    }

    /** Day of month -> colour of the dot the calendar draws under it (the colour its span paints with). */
    static Map<Integer, Integer> dots(View page) {
        Map<Integer, Integer> out = new TreeMap<>();
        for (TextView cell : texts(page.findViewById(R.id.calendarView), new ArrayList<>())) {
            CharSequence text = cell.getText();
            // A cell with plain text has no spans and so no dot.
            if (!(text instanceof Spanned)) continue;
            for (AddDotToDates dot : ((Spanned) text).getSpans(0, text.length(), AddDotToDates.class)) {
                int[] colour = {0};
                // The span is drawn onto a blank canvas with a Paint that records the first
                // non-zero colour set on it, which is taken as the dot's colour.
                dot.drawBackground(new Canvas(), new Paint() {
                    @Override
                    public void setColor(int c) {
                        if (colour[0] == 0) colour[0] = c;
                        super.setColor(c);
                    }
                }, 0, 20, 0, 10, 20, text, 0, text.length(), 0);
                // The cell's text is its day number; if a cell has several spans, the last one
                // read sets the entry.
                out.put(Integer.parseInt(text.toString()), colour[0]);
            }
        }
        return out;
    }

    /** The texts of each row of the page's list. */
    static List<List<String>> rows(View page) {
        RecyclerView list = page.findViewById(R.id.recyclerview);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            // texts walks depth-first, so each row's strings follow the item's layout order.
            for (TextView t : texts(list.getChildAt(i), new ArrayList<>())) row.add(t.getText().toString());
            out.add(row);
        }
        return out;
    }

    /**
     * Collects TextViews depth-first into out and returns the same list, so callers can pass a
     * fresh list inline.
     */
    static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
