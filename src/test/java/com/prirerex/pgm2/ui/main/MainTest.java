/*
 * Checks the main screen after sign-in and PIN entry: which bottom tabs each kind of account gets
 * and which page each tab shows. It also covers the nested calendar and editor pages of the visit
 * plan, when the notification badge appears, and that location listeners are held only while the
 * screen is resumed. Helpers tap a tab, give the app a turn through AppRunner, then find the
 * single pager page that is resumed.
 */
package com.prirerex.pgm2.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.home.HomeFragment;
import com.prirerex.pgm2.ui.news.NewsFragment;
import com.prirerex.pgm2.ui.noti.NotiFragment;
import com.prirerex.pgm2.ui.schedule.ScheduleFragment;
import com.prirerex.pgm2.ui.setting.SettingFragment;
import com.prirerex.pgm2.ui.visitplan.VisitPlanFragment;
import com.prirerex.pgm2.ui.visitplan.calendar.VisitCalendarFragment;
import com.prirerex.pgm2.ui.visitplan.edit.VisitEditFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void pgGetsFiveTabsAndEachTabOpensItsPage() throws Exception {
        Activity main = AppRunner.signedIn("pg1@brewery.example", "pg1234", "1234");
        assertEquals(MainActivity.class, main.getClass());
        assertTabs(main, new int[]{R.id.navigation_home, R.id.navigation_calendar, R.id.navigation_news, R.id.navigation_noti, R.id.navigation_profile},
                HomeFragment.class, ScheduleFragment.class, NewsFragment.class, NotiFragment.class, SettingFragment.class);
    }

    @Test
    public void supervisorGetsFourTabsAndTheVisitPlanPageHostsCalendarAndEditor() throws Exception {
        // The supervisor account gets a visit calendar tab where the PG account has its calendar
        // and notification tabs, so there are four ids instead of five.
        Activity main = AppRunner.signedIn("sup1@brewery.example", "sup1234", "1234");
        assertTabs(main, new int[]{R.id.navigation_home, R.id.navigation_visit_calendar, R.id.navigation_news, R.id.navigation_profile},
                HomeFragment.class, VisitPlanFragment.class, NewsFragment.class, SettingFragment.class);
        tapTab(main, R.id.navigation_visit_calendar);
        Fragment visitPlan = shownPage(main);
        ViewPager inner = visitPlan.getView().findViewById(R.id.view_pager);
        assertEquals("Calendar", inner.getAdapter().getPageTitle(0));
        assertEquals("Edit plan", inner.getAdapter().getPageTitle(1));
        List<Class<?>> pages = new ArrayList<>();
        // The editor must come after the calendar in the child fragment manager's list, not merely
        // be present.
        for (Fragment f : visitPlan.getChildFragmentManager().getFragments()) pages.add(f.getClass());
        assertEquals(Arrays.asList(VisitCalendarFragment.class, VisitEditFragment.class), pages);
    }

    @Test
    public void notiBadgeShowsOnTheEventAndFromThePrefButNotOnTheNotiPage() throws Exception {
        Activity main = AppRunner.signedIn("pg1@brewery.example", "pg1234", "1234");
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        // getOrCreateBadge is used here because no badge may exist yet; the later checks call
        // getBadge and rely on the badge made here.
        assertFalse(nav.getOrCreateBadge(R.id.navigation_noti).isVisible());
        // sendBroadcastSync runs the matching receivers before it returns, so the badge can be
        // checked straight away without idling.
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent("incoming-noti-event"));
        assertTrue(nav.getBadge(R.id.navigation_noti).isVisible());

        tapTab(main, R.id.navigation_noti);
        // Showing the notification page hides the badge, and a further event while that page is
        // shown must not bring it back.
        assertFalse(nav.getBadge(R.id.navigation_noti).isVisible());
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent("incoming-noti-event"));
        assertFalse(nav.getBadge(R.id.navigation_noti).isVisible());

        // A push that came while the app was away left the pref set: the next main screen shows it.
        new AppPreferencesHelper(main).setIsShowBadge(true);
        // A new MainActivity instance, so a visible badge here can only come from the preference
        // it reads when it starts.
        Activity again = AppRunner.open(new Intent(main, MainActivity.class));
        BadgeDrawable badge = ((BottomNavigationView) again.findViewById(R.id.navigation)).getBadge(R.id.navigation_noti);
        assertTrue(badge.isVisible());
    }

    @Test
    public void locationUpdatesRunOnlyWhileMainIsResumed() throws Exception {
        AppRunner.signedIn("pg1@brewery.example", "pg1234", "1234");
        // The permission is granted before the activity is built, so its resume can register for
        // updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // setup() takes the activity through create, start and resume, so listeners should already
        // be registered here.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());
        main.pause();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
        main.resume();
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    /**
     * Checks that the menu and the pager each hold one entry per id and that Home shows first,
     * then taps the tabs from last to first. Going backwards makes every tap change the page: with
     * five tabs the taps go to 4, 3, 2, 1 and finally back to 0, so each check sees a real switch.
     * pages must be as long as ids.
     */
    private static void assertTabs(Activity main, int[] ids, Class<?>... pages) throws Exception {
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        assertEquals(ids.length, menu.size());
        ViewPager pager = main.findViewById(R.id.pager_main);
        assertEquals(ids.length, pager.getAdapter().getCount());
        assertEquals(HomeFragment.class, shownPage(main).getClass());
        for (int i = ids.length - 1; i >= 0; i--) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
            tapTab(main, ids[i]);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pages[i], shownPage(main).getClass());
        }
    }

    private static void tapTab(Activity main, int id) throws Exception {
        main.findViewById(R.id.navigation).findViewById(id).performClick();
        // Lets the app run through AppRunner before the caller checks the pager position and the
        // resumed page.
        AppRunner.nextStarted(100);
    }

    /** The one main page that is resumed (the pager resumes only the current one). */
    private static Fragment shownPage(Activity main) {
        // Stays null if no pager page is resumed; a second resumed page fails the assertion inside
        // the loop.
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Only fragments whose container id is the main pager count.
            if (f.getId() == R.id.pager_main && f.isResumed()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
