/*
 * Checks the Setting tab for a PG and a supervisor against the stub server. profileTab signs in,
 * sets the PIN and opens the tab, and settingView finds the SettingFragment's view. The tests read
 * profile fields, take a photo through a scripted camera answer, open menus by their intents and
 * log out, then inspect the stub's device tokens and profile pictures and the app's preferences
 * and Room database. Robolectric's native graphics mode gives bitmaps real pixels, so centre can
 * read the photo's colour.
 */
package com.prirerex.pgm2.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.db.AppDatabase;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.absent.AbsentActivity;
import com.prirerex.pgm2.ui.approveabsent.ApproveAbsentActivity;
import com.prirerex.pgm2.ui.login.LoginActivity;
import com.prirerex.pgm2.ui.pin.pinview.PinActivity;
import com.prirerex.pgm2.ui.report.ReportActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingTest {

    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void pgSeesProfileUploadsPhotoAndOpensMenus() throws Exception {
        Activity main = profileTab("pg1@brewery.example", "pg1234");
        View setting = settingView(main);
        // The profile fields come from the stub's seeded user for this account.
        assertEquals("Khun Somchai Jaidee", text(setting, R.id.tv_fullname));
        assertEquals("pg1@brewery.example", text(setting, R.id.tv_email));
        assertEquals("0812345678", text(setting, R.id.tv_mobile));
        assertEquals("Bangkok Zone", text(setting, R.id.tv_position));
        assertEquals("Phra Nakhon, Bangkok", text(setting, R.id.tv_location));
        assertEquals("PGM Ver. 1.9.3", text(setting, R.id.version));
        ImageView photo = setting.findViewById(R.id.iv_profile);
        // The first loaded picture's centre colour is kept so that the upload shows up as a
        // change.
        int before = centre(photo, null);

        takePhoto(main, setting);
        int after = centre(photo, before);
        // The new picture's centre is strongly red, as written by the camera answer.
        assertTrue(Color.red(after) > 200 && Color.green(after) < 50 && Color.blue(after) < 50);
        // The stub stores the upload under user id 1001.
        assertTrue(StubServer.data().getAsJsonObject("ProfilePictures").has("1001"));

        AppRunner.tap(main, "Change password");
        // Change password only shows a dialog containing the warning text.
        assertTrue(dialogText().contains(main.getString(R.string.change_pass_warning)));
        AppRunner.tap(main, "Change PIN");
        Intent pin = AppRunner.nextStarted(1000);
        assertEquals(PinActivity.class.getName(), pin.getComponent().getClassName());
        // The PIN screen is started in change mode through this boolean extra.
        assertTrue(pin.getBooleanExtra("isFromChangePin", false));
        // A PG has no report menu.
        assertEquals(View.GONE, setting.findViewById(R.id.menu_report).getVisibility());
        assertOpens(main, R.id.menu_absent, AbsentActivity.class);
    }

    @Test
    public void supervisorHasAbsentSupAndReportMenusAndNoPhoto() throws Exception {
        Activity main = profileTab("sup1@brewery.example", "sup1234");
        View setting = settingView(main);
        assertEquals(View.GONE, setting.findViewById(R.id.layout_camera).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.menu_absent).getVisibility());
        assertOpens(main, R.id.menu_absent_sup, ApproveAbsentActivity.class);
        assertOpens(main, R.id.menu_report, ReportActivity.class);
    }

    @Test
    public void logOutEndsOnTheLoginScreenWithNothingStored() throws Exception {
        Activity main = profileTab("pg1@brewery.example", "pg1234");
        // The device token is registered asynchronously, so the stub is polled up to 100 times
        // before the check.
        for (int i = 0; i < 100 && !StubServer.data().getAsJsonObject("DeviceTokens").has("1001"); i++) AppRunner.nextStarted(50);
        assertTrue(StubServer.data().getAsJsonObject("DeviceTokens").has("1001"));
        logOut(main);
        // follow gives the activity that comes next, which after log-out must be the login screen.
        assertEquals(LoginActivity.class, AppRunner.follow(main).getClass());
        assertFalse(StubServer.data().getAsJsonObject("DeviceTokens").has("1001"));
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        // Log-out empties the preferences, removes the stub's token and leaves no user in the
        // database.
        assertTrue(prefs.getmPrefs().getAll().isEmpty());
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "pgm.db").build();
        // Room refuses queries on the main thread by default, so the DAO is called on a separate
        // executor with a ten-second limit.
        assertNull(Executors.newSingleThreadExecutor().submit(() -> db.userDao().getUser()).get(10, TimeUnit.SECONDS));
    }

    @Test
    public void failedDeviceTokenUpdateKeepsTheUserSignedIn() throws Exception {
        Activity main = profileTab("pg1@brewery.example", "pg1234");
        // This flag makes the stub reject the token deletion that log-out sends.
        StubServer.data().addProperty("DeviceTokenUpdateFails", true);
        logOut(main);
        // No activity starts; an error dialog shows instead and the stored user id remains.
        assertNull(AppRunner.nextStarted(1000));
        assertTrue(dialogText().contains(main.getString(R.string.delete_devicetoken_fail)));
        assertEquals("1001", new AppPreferencesHelper(RuntimeEnvironment.getApplication()).getPrefUserId());
    }

    @Test
    public void userWithoutEmailCannotUploadAPhoto() throws Exception {
        // The first seeded user loses its email before signing in.
        StubServer.data().getAsJsonArray("Users").get(0).getAsJsonObject().remove("Email");
        Activity main = profileTab("pg1@brewery.example", "pg1234");
        // A missing email is shown as a dash.
        assertEquals("-", text(settingView(main), R.id.tv_email));
        takePhoto(main, settingView(main));
        // The upload is refused with a dialog instead of being sent.
        assertTrue(dialogText().contains("ผู้ใช้งานไม่มีข้อมูลอีเมล"));
    }

    private static Activity profileTab(String email, String password) throws Exception {
        // As AppRunner.signedIn, but a cold first sign-in may take longer than one follow() waits.
        Activity pin = AppRunner.signIn(email, password);
        // A cold sign-in may pass through several screens, so up to 15 are followed to reach the
        // PIN screen; the PIN is then entered twice.
        for (int i = 0; i < 15 && !(pin instanceof PinActivity); i++) pin = AppRunner.follow(pin);
        AppRunner.pin(pin, "1234");
        AppRunner.pin(pin, "1234");
        Activity main = AppRunner.follow(pin);
        main.findViewById(R.id.navigation_profile).performClick();
        AppRunner.nextStarted(200);
        return main;
    }

    private static View settingView(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof SettingFragment) return f.getView();
        throw new AssertionError("no setting page");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the photo shows a loaded picture whose centre colour differs from old; returns it. */
    private static int centre(ImageView photo, Integer old) throws Exception {
        // Up to 250 rounds of nextStarted(20); with old null, the first loaded bitmap's centre
        // colour is returned.
        for (int i = 0; i < 250; i++) {
            Drawable d = photo.getDrawable();
            if (d instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) d).getBitmap();
                int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
                if (old == null || c != old) return c;
            }
            AppRunner.nextStarted(20);
        }
        // Fails when no new picture shows within the rounds.
        throw new AssertionError("photo not (re)loaded");
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    /** Taps the camera badge; the camera app writes a red picture to the file it is given and returns OK. */
    private static void takePhoto(Activity main, View setting) throws Exception {
        // The camera answer is made ready before the badge is clicked, so that the camera request
        // can be answered.
        AppRunner.cameraReady();
        setting.findViewById(R.id.layout_camera).performClick();
        AppRunner.nextStarted(200);
        // Returns the red picture to main as the camera's result.
        AppRunner.answerCamera(main, Color.RED);
        AppRunner.nextStarted(200);
    }

    private static void assertOpens(Activity main, int menu, Class<?> screen) throws Exception {
        settingView(main).findViewById(menu).performClick();
        // The started intent must target the expected screen, which is then opened from it.
        Intent next = AppRunner.nextStarted(1000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        AppRunner.open(next);
    }

    private static void logOut(Activity main) throws Exception {
        // Log out first asks for confirmation; the positive button then starts the token deletion.
        AppRunner.tap(main, "Log out");
        AppRunner.nextStarted(100);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }
}
