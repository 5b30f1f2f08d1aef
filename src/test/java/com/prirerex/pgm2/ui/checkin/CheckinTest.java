/*
 * Drives the check-in and check-out screens end to end under Robolectric. Each test signs in,
 * swipes Home's shop pager to a shop and taps an action button, then works the screen that opens.
 * Afterwards it reads what the app sent from StubServer's data. The helpers home, tapOnHome,
 * colour(int) and back all use the Home activity held in main, so home must run first. Positions
 * come only from fixes handed to the LocationManager shadow by at. Photos come only from AppRunner
 * answering the camera intent, and waits poll through AppRunner.until.
 */
package com.prirerex.pgm2.ui.checkin;

import static com.prirerex.pgm2.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.checkout.CheckoutActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckinTest {

    // Today's shops of pg1 (shops.json): Big C (plan 06, not checked in), Ari Mini Mart (07, checked in).
    static final int BIG_C = 0, ARI = 1;

    /**
     * Every test reads the first entry of the server's lists as the one it saved, so the data is
     * reset before each test. Permission and an enabled provider let the app ask for a fix, but no
     * position exists until a test calls at.
     */
    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
        // The phone: location on and allowed, camera allowed, storage mounted with room for photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLocationEnabled(true);
        AppRunner.cameraReady();
    }

    /**
     * Check-in on the first shop stores the fix's coordinates on plan P1001-06. The two photos go
     * to the first group and are uploaded, and the saved record carries Status "1". Back on Home,
     * the check-in label greys while the check-out label does not.
     */
    @Test
    public void pgChecksInWithTwoPhotosAndHomeShowsIt() throws Exception {
        home();
        at(13.7443, 100.5403);
        Activity checkin = tapOnHome(BIG_C, R.id.checkin_layout);
        assertEquals(CheckinActivity.class, checkin.getClass());
        java.util.List<String> texts = AppRunner.texts(checkin);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Shop Big C Ratchadamri", "Shelf (1 - 2)")));
        assertEquals(2, groups(checkin).getAdapter().getItemCount());
        // btn_login stays disabled until the visit is recorded; the check-out test sees it turn
        // enabled after Check out.
        assertFalse(checkin.findViewById(R.id.btn_login).isEnabled());

        AppRunner.tap(checkin, "Check in");
        // The check-in button turning disabled is the sign that the visit reached the server, so
        // the plan is read only after it.
        until(() -> !checkin.findViewById(R.id.btn_checkin).isEnabled());
        JsonObject plan = plan("P1001-06");
        assertTrue(plan.has("CheckInDate"));
        assertEquals(13.7443, plan.get("CheckInLatitude").getAsDouble(), 1e-9);
        assertEquals(100.5403, plan.get("CheckInLongitude").getAsDouble(), 1e-9);

        // Both photos go to group 0, which takes one to two photos; group 1 is left empty and is
        // sent with no images.
        photo(checkin, 0);
        photo(checkin, 0);
        AppRunner.tap(checkin, "Save");
        ok(checkin);
        JsonObject saved = images().get(0).getAsJsonObject();
        assertEquals("P1001-06", saved.get("CheckInOutPlanId").getAsString());
        assertEquals("1", saved.get("Status").getAsString());
        JsonArray shelf = saved.getAsJsonArray("Groups").get(0).getAsJsonObject().getAsJsonArray("Images");
        assertEquals(2, shelf.size());
        JsonObject uploaded = StubServer.data().getAsJsonObject("UploadedFiles");
        // The saved image refers to its upload by FileId, which must be a key of UploadedFiles.
        assertTrue(uploaded.has(shelf.get(0).getAsJsonObject().get("FileId").getAsString()));
        assertEquals(0, saved.getAsJsonArray("Groups").get(1).getAsJsonObject().getAsJsonArray("Images").size());

        back(checkin);
        // Waits until Home, restarted by back, paints the check-in label in the mGray resource
        // while the check-out label still has another colour.
        until(() -> colour(R.id.tv_checkIn) == colour(R.color.mGray, main) && colour(R.id.tv_checkOut) != colour(R.color.mGray, main));
        // Null means the check-in button started no screen, because the shop is already checked
        // in.
        assertNull(tapOnHome(BIG_C, R.id.checkin_layout));
    }

    /**
     * Check-out opens only for a shop already checked in. The first shop opens nothing, the second
     * opens CheckoutActivity, and its save carries Status "2".
     */
    @Test
    public void checkOutOnlyAfterCheckIn() throws Exception {
        home();
        at(13.7790, 100.5440);
        assertNull(tapOnHome(BIG_C, R.id.checkout_layout));
        Activity checkout = tapOnHome(ARI, R.id.checkout_layout);
        assertEquals(CheckoutActivity.class, checkout.getClass());
        assertTrue(AppRunner.texts(checkout).contains("Shelf after sales (1 - 3)"));
        photo(checkout, 0);
        // One photo meets the group's minimum of one, yet the save button stays disabled until
        // Check out is recorded.
        assertFalse(checkout.findViewById(R.id.btn_login).isEnabled());

        AppRunner.tap(checkout, "Check out");
        until(() -> checkout.findViewById(R.id.btn_login).isEnabled());
        JsonObject plan = plan("P1001-07");
        assertTrue(plan.has("CheckOutDate"));
        assertEquals(13.7790, plan.get("CheckOutLatitude").getAsDouble(), 1e-9);
        AppRunner.tap(checkout, "Save");
        ok(checkout);
        JsonObject saved = images().get(0).getAsJsonObject();
        assertEquals("2", saved.get("Status").getAsString());
        assertEquals(1, saved.getAsJsonArray("Groups").get(0).getAsJsonObject().getAsJsonArray("Images").size());

        back(checkout);
        // After check-out the check-out label greys, and the button then opens nothing.
        until(() -> colour(R.id.tv_checkOut) == colour(R.color.mGray, main));
        assertNull(tapOnHome(ARI, R.id.checkout_layout));
    }

    /**
     * Save with no photo shows warning_image_amount. Once the first group holds its maximum of
     * two, tapping its camera shows image_over_flow filled with the title "Shelf " (trailing space
     * included). The grid still counts two.
     */
    @Test
    public void eachGroupTakesMinToMaxPhotos() throws Exception {
        home();
        at(13.7443, 100.5403);
        Activity checkin = tapOnHome(BIG_C, R.id.checkin_layout);
        AppRunner.tap(checkin, "Check in");
        until(() -> !checkin.findViewById(R.id.btn_checkin).isEnabled());
        AppRunner.tap(checkin, "Save");
        assertEquals(checkin.getString(R.string.warning_image_amount), dialog());

        // Shelf: Max 2. The camera opens while the group holds fewer than Max, then refuses.
        for (int i = 0; i < 2; i++) photo(checkin, 0);
        camera(checkin, 0).performClick();
        assertEquals(String.format(checkin.getString(R.string.image_over_flow), "Shelf "), dialog());
        assertEquals(2, grid(checkin, 0).getAdapter().getItemCount());
    }

    /**
     * The screen goes away and comes back before any fix exists. The fix given afterwards must
     * still reach the screen, and idling the main looper delivers it before Check in is tapped.
     */
    @Test
    public void aFixThatComesAfterLeavingTheScreenIsUsed() throws Exception {
        home();
        Activity checkin = tapOnHome(BIG_C, R.id.checkin_layout);
        AppRunner.awayAndBack(checkin);
        at(13.7443, 100.5403);
        ShadowLooper.idleMainLooper();
        AppRunner.tap(checkin, "Check in");
        until(() -> !checkin.findViewById(R.id.btn_checkin).isEnabled());
        assertEquals(13.7443, plan("P1001-06").get("CheckInLatitude").getAsDouble(), 1e-9);
    }

    /**
     * at is never called, so no fix exists. Check in shows can_not_get_location, the button stays
     * enabled for another try, and the plan gets no CheckInDate.
     */
    @Test
    public void noPositionNoCheckIn() throws Exception {
        home();
        Activity checkin = tapOnHome(BIG_C, R.id.checkin_layout);
        AppRunner.tap(checkin, "Check in");
        ShadowLooper.idleMainLooper();
        assertEquals(checkin.getString(R.string.can_not_get_location), dialog());
        assertTrue(checkin.findViewById(R.id.btn_checkin).isEnabled());
        assertFalse(plan("P1001-06").has("CheckInDate"));
    }

    // ---- the user's steps ----

    private Activity main;

    /** Signs in as the PG; Home with today's shops (before 08:00 Home opens on yesterday: the user picks today). */
    private void home() throws Exception {
        // The wait for three pages matches the day's three shops, which tapOnHome indexes with
        // BIG_C and ARI.
        main = AppRunner.homeToday("pg1@brewery.example", "pg1234");
        until(() -> pager().getAdapter() != null && pager().getAdapter().getCount() == 3);
    }

    /** Swipes Home's shops to that one and taps the button; the screen it opens with its photo groups loaded, or null. */
    private Activity tapOnHome(int shop, int button) throws Exception {
        // Idling after the swipe lets the pager settle on that page, so the button acts for the
        // chosen shop.
        pager().setCurrentItem(shop);
        ShadowLooper.idleMainLooper();
        main.findViewById(button).performClick();
        // When no intent is started, null is returned; the tests use this to show that a button
        // opens nothing.
        Intent next = AppRunner.nextStarted(300);
        if (next == null) return null;
        Activity screen = AppRunner.open(next);
        // Waits until the photo groups are bound and the loading spinner is hidden, so callers can
        // reach each group's child views at once.
        until(() -> groups(screen).getAdapter().getItemCount() > 0 && screen.findViewById(R.id.prg_loading).getVisibility() != View.VISIBLE);
        return screen;
    }

    /** Waits for the screen to close; Home comes back as the system brings it back (stopped, restarted). */
    private void back(Activity screen) throws Exception {
        until(screen::isFinishing);
        // Stopping and restarting Home is what makes it reload, so colours are read only after
        // this.
        AppRunner.awayAndBack(main);
    }

    /** The phone's position from now on. */
    static void at(double latitude, double longitude) {
        // The fix is handed to Robolectric's LocationManager shadow, which passes it to registered
        // listeners; it stays the phone's position for the rest of the test.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
    }

    /** Taps the group's camera and answers as the camera app: a picture at EXTRA_OUTPUT; waits for it in the group's grid. */
    static void photo(Activity screen, int group) throws Exception {
        // The count before the tap lets the wait tell when exactly one picture was added; for
        // example, 1 becomes 2 on the second photo.
        int before = grid(screen, group).getAdapter().getItemCount();
        camera(screen, group).performClick();
        // Idling lets the camera intent be started before AppRunner answers it.
        ShadowLooper.idleMainLooper();
        AppRunner.answerCamera(screen, Color.BLUE);
        until(() -> grid(screen, group).getAdapter().getItemCount() == before + 1 && screen.findViewById(R.id.prg_loading).getVisibility() != View.VISIBLE);
    }

    /** Waits for the success dialog and taps OK, which closes the screen. */
    static void ok(Activity screen) throws Exception {
        // Polls until the top dialog is a shown AlertDialog, since the success dialog appears only
        // after the save completes.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(screen::isFinishing);
    }

    // ---- looking ----

    private ViewPager pager() {
        return main.findViewById(R.id.customer_pager);
    }

    /**
     * Reads a Home label's current text colour, which shows whether its action is greyed.
     */
    private int colour(int textView) {
        return ((TextView) main.findViewById(textView)).getCurrentTextColor();
    }

    /**
     * Resolves a colour resource to the value that a label's text colour is compared with.
     */
    static int colour(int colour, Activity screen) {
        return screen.getColor(colour);
    }

    static RecyclerView groups(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    static RecyclerView grid(Activity screen, int group) {
        // group is the position among the list's laid-out children, so the group must be laid out.
        return groups(screen).getChildAt(group).findViewById(R.id.image_recyclerview);
    }

    static View camera(Activity screen, int group) {
        // The camera button is taken as the second child of the group title's parent, so this
        // follows the row's layout order.
        return ((ViewGroup) groups(screen).getChildAt(group).findViewById(R.id.group_title).getParent()).getChildAt(1);
    }

    /** The message of the dialog on top. */
    static String dialog() {
        // Idling first lets a dialog queued by the last tap show before its message is read.
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static JsonObject plan(String id) {
        // Scans VisitPlans in order by CheckInOutPlanId and returns null when no plan has that id.
        for (var e : StubServer.data().getAsJsonArray("VisitPlans"))
            if (id.equals(e.getAsJsonObject().get("CheckInOutPlanId").getAsString())) return e.getAsJsonObject();
        return null;
    }

    static JsonArray images() {
        return StubServer.data().getAsJsonArray("CheckInOutImages");
    }

    static LocationManager locationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }
}
