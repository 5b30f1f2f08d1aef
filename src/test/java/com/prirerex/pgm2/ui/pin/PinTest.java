/*
 * Covers the PIN screen in each of its modes: creating and confirming a PIN after the first
 * sign-in, unlocking after a restart, changing the PIN from the settings tab, and signing out
 * through forgot PIN. It also checks what each step leaves in the app's preferences, database and
 * stub data: the stored PIN, the id token, the device token and its update flag. pinScreen keeps
 * following started screens until the PIN screen appears, and signedIn completes the create and
 * confirm steps. shake measures how far the screen moves sideways after a PIN is refused.
 */
package com.prirerex.pgm2.ui.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;

import com.google.gson.JsonObject;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.db.AppDatabase;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.login.LoginActivity;
import com.prirerex.pgm2.ui.main.MainActivity;
import com.prirerex.pgm2.ui.pin.pinview.PinActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PinTest {

    /**
     * One helper per test instance, used to read the stored PIN, tokens and flags after each step
     * and to set the device-token values before a restart.
     */
    private final AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());

    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void createPinAfterSignInStoresItHashedAndOpensMain() throws Exception {
        Activity pin = pinScreen(AppRunner.signIn("pg1@brewery.example", "pg1234"));
        assertEquals(pin.getString(R.string.create_pin_detail), title(pin));
        AppRunner.pin(pin, "1234");
        assertEquals(pin.getString(R.string.confirm_pin_detail), title(pin));
        AppRunner.pin(pin, "1234");
        assertEquals(MainActivity.class, AppRunner.follow(pin).getClass());
        assertFalse(prefs.getPrefPin().isEmpty());
        // The stored value must not be the PIN as typed.
        assertNotEquals("1234", prefs.getPrefPin());
    }

    @Test
    public void leavingTheAppWhileCreatingThePinKeepsTheCreateSteps() throws Exception {
        Activity pin = pinScreen(AppRunner.signIn("pg1@brewery.example", "pg1234"));
        // After leaving and coming back, the screen must still be at the create step, so the next
        // entry leads to the confirm title.
        AppRunner.awayAndBack(pin);
        AppRunner.pin(pin, "1234");
        assertEquals(pin.getString(R.string.confirm_pin_detail), title(pin));
        AppRunner.pin(pin, "1234");
        assertEquals(MainActivity.class, AppRunner.follow(pin).getClass());
    }

    @Test
    public void mismatchOnConfirmShakesAndAsksAgain() throws Exception {
        Activity pin = pinScreen(AppRunner.signIn("pg1@brewery.example", "pg1234"));
        AppRunner.pin(pin, "1234");
        // A positive offset means the screen moved sideways after the mismatch.
        assertTrue(shake(pin, "5678") > 0);
        // After the mismatch no screen is started and no PIN is stored, and the confirm title
        // stays, so only the confirm entry is asked for again.
        assertNull(AppRunner.nextStarted(200));
        assertTrue(prefs.getPrefPin().isEmpty());
        assertEquals(pin.getString(R.string.confirm_pin_detail), title(pin));
        AppRunner.pin(pin, "1234");
        assertEquals(MainActivity.class, AppRunner.follow(pin).getClass());
    }

    @Test
    public void restartAsksForThePinAndUpdatesTheDeviceToken() throws Exception {
        signedIn("2580");
        JsonObject tokens = StubServer.data().getAsJsonObject("DeviceTokens");
        // Waits for the first registration to reach the stub, so the later check sees the
        // replacement token and not the first one.
        for (int i = 0; i < 100 && !tokens.has("1001"); i++) AppRunner.nextStarted(50);
        // A new push token came in while the app was away.
        prefs.setPrefDeviceToken("fcm-token-2");
        prefs.setNeedUpdateDeviceToken(true);

        // A cold start; pinScreen follows the screens it opens until the PIN screen appears.
        Activity pin = pinScreen(AppRunner.start());
        assertEquals(PinActivity.class, pin.getClass());
        assertEquals(pin.getString(R.string.authen_pin), ((TextView) pin.findViewById(R.id.m_title)).getText().toString());
        assertEquals(View.VISIBLE, pin.findViewById(R.id.forgot_pass).getVisibility());
        AppRunner.pin(pin, "2580");
        assertEquals(MainActivity.class, AppRunner.follow(pin).getClass());

        // The worker the splash enqueued sent the update; on success it clears the flag.
        for (int i = 0; i < 100 && prefs.getNeedUpdateDeviceToken(); i++) AppRunner.nextStarted(50);
        assertFalse(prefs.getNeedUpdateDeviceToken());
        // tokens is the JsonObject read before the restart, so this reads the stub's latest record
        // for user 1001 through it.
        assertEquals("fcm-token-2", tokens.getAsJsonObject("1001").get("Token").getAsString());
    }

    @Test
    public void wrongPinOnUnlockShakesAndStays() throws Exception {
        signedIn("2580");
        Activity pin = pinScreen(AppRunner.start());
        assertTrue(shake(pin, "1234") > 0);
        assertNull(AppRunner.nextStarted(200));
        AppRunner.pin(pin, "2580");
        assertEquals(MainActivity.class, AppRunner.follow(pin).getClass());
    }

    @Test
    public void expiredSessionIsRefreshedBeforeThePinScreen() throws Exception {
        signedIn("2580");
        String before = prefs.getPrefIdToken();
        // This AppVersions entry is the only change to the stub between sign-in and restart; the
        // checks below require the restart to leave a new, non-empty id token.
        StubServer.data().getAsJsonObject("AppVersions").addProperty("1.9.3", 401);
        Activity pin = pinScreen(AppRunner.start());
        assertEquals(PinActivity.class, pin.getClass());
        assertFalse(prefs.getPrefIdToken().isEmpty());
        assertNotEquals(before, prefs.getPrefIdToken());
    }

    @Test
    public void changePinThenTheNewPinUnlocks() throws Exception {
        Activity main = signedIn("1234");
        main.findViewById(R.id.navigation_profile).performClick();
        AppRunner.nextStarted(200);
        // Taps the view with that text on the settings page, which must start the PIN screen
        // asking for the current PIN.
        AppRunner.tap(main, "Change PIN");
        Activity pin = AppRunner.open(AppRunner.nextStarted(1000));
        assertEquals(pin.getString(R.string.enter_current_pin), title(pin));
        AppRunner.pin(pin, "1234");
        assertEquals(pin.getString(R.string.enter_new_pin), title(pin));
        AppRunner.pin(pin, "2468");
        assertEquals(pin.getString(R.string.enter_new_pin_again), title(pin));
        AppRunner.pin(pin, "2468");
        // Lets the dialog post and show before it is looked up.
        ShadowLooper.idleMainLooper();
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(pin.getString(R.string.change_pin_success), ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the success dialog closes the change screen.
        assertTrue(pin.isFinishing());

        Activity unlock = pinScreen(AppRunner.start());
        AppRunner.pin(unlock, "1234");
        // The old PIN is refused without starting any screen; only the new one opens main.
        assertNull(AppRunner.nextStarted(200));
        AppRunner.pin(unlock, "2468");
        assertEquals(MainActivity.class, AppRunner.follow(unlock).getClass());
    }

    @Test
    public void forgotPinSignsOutToTheLoginScreen() throws Exception {
        signedIn("1357");
        Activity pin = pinScreen(AppRunner.start());
        pin.findViewById(R.id.forgot_pass).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the forgot-PIN dialog leads to login, after which the PIN, the user id and
        // the stored user row must all be gone.
        assertEquals(LoginActivity.class, AppRunner.follow(pin).getClass());
        assertTrue(prefs.getPrefPin().isEmpty());
        assertTrue(prefs.getPrefUserId() == null || prefs.getPrefUserId().isEmpty());
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "pgm.db").build();
        // Room disallows main-thread queries by default, hence the executor; null means no user
        // row remains.
        assertNull(Executors.newSingleThreadExecutor().submit(() -> db.userDao().getUser()).get(10, TimeUnit.SECONDS));
    }

    /** Follows the screens until the PIN screen: a cold sign-in or start may take longer than one follow() waits. */
    private static Activity pinScreen(Activity from) throws Exception {
        // Follows at most 15 times and returns the last screen even if it is not the PIN screen;
        // callers check its class where it matters.
        for (int i = 0; i < 15 && !(from instanceof PinActivity); i++) from = AppRunner.follow(from);
        return from;
    }

    private static Activity signedIn(String pin) throws Exception {
        Activity screen = pinScreen(AppRunner.signIn("pg1@brewery.example", "pg1234"));
        // The first entry creates the PIN and the second confirms it; the follow then returns the
        // screen that comes next.
        AppRunner.pin(screen, pin);
        AppRunner.pin(screen, pin);
        return AppRunner.follow(screen);
    }

    private static String title(Activity pin) {
        return ((TextView) pin.findViewById(R.id.title)).getText().toString();
    }

    /** Types the PIN and runs the screen's animation frame by frame; the largest sideways offset of the screen. */
    private static float shake(Activity pin, String digits) {
        View root = pin.findViewById(R.id.root_layout);
        float max = 0;
        // Pausing the choreographer ties animation frames to the looper clock, which this loop
        // moves in 25 steps of 50 ms (1250 ms in all), reading translationX after each step.
        ShadowChoreographer.setPaused(true);
        try {
            AppRunner.pin(pin, digits);
            for (int i = 0; i < 25; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                max = Math.max(max, Math.abs(root.getTranslationX()));
            }
        } finally {
            // Unpausing in finally keeps the static choreographer setting from carrying into later
            // tests if typing or idling throws.
            ShadowChoreographer.setPaused(false);
        }
        return max;
    }
}
