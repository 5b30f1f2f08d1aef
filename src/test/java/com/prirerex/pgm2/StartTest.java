/*
 * Checks that a fresh start with nothing stored lands on the login screen. The application is
 * MainApplication, and AppRunner's launch ends on LoginActivity with two visible text fields, one
 * Sign in button and the version label.
 */
package com.prirerex.pgm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.prirerex.pgm2.ui.login.LoginActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withNothingStoredTheStartLandsOnTheLoginScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        Activity screen = AppRunner.start();
        assertEquals(LoginActivity.class, screen.getClass());
        // Two fields are what AppRunner.signIn fills: email first, password second.
        assertEquals(2, AppRunner.views(screen, EditText.class).size());
        assertEquals(1, AppRunner.views(screen, Button.class).stream().filter(b -> b.getText().toString().equalsIgnoreCase("Sign in")).count());
        assertTrue(AppRunner.texts(screen).contains("PGM Ver. 1.9.3"));
    }

}
