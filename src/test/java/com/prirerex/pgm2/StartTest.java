package com.prirerex.pgm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.prirerex.pgm2.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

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
        List<View> fields = new ArrayList<>(), buttons = new ArrayList<>();
        find(screen.getWindow().getDecorView(), fields, buttons);
        assertEquals(2, fields.size());
        assertTrue(buttons.size() >= 1);
        assertTrue(AppRunner.texts(screen).contains("PGM Ver. 1.9.3"));
    }

    static void find(View view, List<View> fields, List<View> buttons) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) fields.add(view);
        if (view instanceof Button) buttons.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), fields, buttons);
    }
}
