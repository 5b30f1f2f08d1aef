/*
 * Drives the login screen against a local stub service and checks what a sign-in leaves behind. On
 * success that is the PIN screen in create mode, saved preferences, a stored user row and a device
 * token registered with the stub. On a rejected password the screen stays put and shows the
 * service's error text, and the form applies its own required-field rules. Each test starts the
 * stub and resets its data first, so no test sees another's writes.
 */
package com.prirerex.pgm2.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.room.Room;

import com.google.gson.JsonObject;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.db.AppDatabase;
import com.prirerex.pgm2.data.local.db.entities.User;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.pin.pinview.PinActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void pgSignsInAndLandsOnThePinScreenInCreateMode() throws Exception {
        Activity login = AppRunner.signIn("pg1@brewery.example", "pg1234");
        Activity pin = AppRunner.follow(login);
        assertEquals(PinActivity.class, pin.getClass());

        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        assertEquals("1001", prefs.getPrefUserId());
        assertEquals(1, prefs.getPrefPGAppLevel());
        assertFalse(prefs.getPrefIdToken().isEmpty());
        assertTrue(prefs.getPrefPin() == null || prefs.getPrefPin().isEmpty());
        // Room refuses queries on the main thread by default, so the read runs on its own executor
        // and is bounded to 10 seconds.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "pgm.db").build();
        User user = Executors.newSingleThreadExecutor().submit(() -> db.userDao().getUser()).get(10, TimeUnit.SECONDS);
        assertEquals("pg1@brewery.example", user.getEmail());

        // The device-token worker registers the token with the service.
        JsonObject tokens = StubServer.data().getAsJsonObject("DeviceTokens");
        // The same JsonObject is checked on each turn, so this polls up to 100 times for the
        // worker's write to the stub to show up in it.
        for (int i = 0; i < 100 && !tokens.has("1001"); i++) AppRunner.nextStarted(50);
        assertTrue(tokens.has("1001"));
    }

    @Test
    public void wrongPasswordShowsTheSignInServiceError() throws Exception {
        Activity login = AppRunner.signIn("pg1@brewery.example", "wrong");
        // follow() handing back the same activity means the sign-in did not move on to another
        // screen.
        assertEquals(login, AppRunner.follow(login));
        TextView error = login.findViewById(R.id.tv_error);
        assertTrue(error.getText().toString().contains("invalid_grant"));
    }

    @Test
    public void loginFormRequiresEmailAndPassword() {
        LoginForm form = new LoginForm();
        assertFalse(form.isValid());
        // Boxing the resource ids makes assertEquals compare Integer values, which are the errors
        // a blank form reports for both fields.
        assertEquals(Integer.valueOf(R.string.error_required_email), form.getEmailError());
        assertEquals(Integer.valueOf(R.string.error_required_password), form.getPasswordError());
        form.setEmail("pg1@brewery.example");
        form.setPassword("pg1234");
        assertTrue(form.isValid());
    }
}
