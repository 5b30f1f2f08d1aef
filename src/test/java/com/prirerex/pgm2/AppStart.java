package com.prirerex.pgm2;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): starts the stub server, launches the app under Robolectric, follows its own navigation, prints the
 * visible texts of the screen it lands on and writes target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        stubserver.StubServer.start();
        Activity screen = AppRunner.start();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppRunner.texts(screen)) System.out.println("  " + text);
        File png = new File("target/start.png");
        AppRunner.png(screen, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
