package com.prirerex.pgm2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app in Robolectric the way a user would: from the launcher, following its navigation. */
public final class AppRunner {

    private AppRunner() {}

    private static android.content.Context started;

    /** Launches the manifest's launcher activity and follows the screens it opens. */
    public static Activity start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // As the system does when the app's process starts: WorkManager starts from this provider.
        if (started != app) {
            // The device is online: its network is validated (WorkManager's CONNECTED constraint asks for it).
            android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
            android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
            started = app;
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(open(launch));
    }

    /** From the start, types the user's email and password on the login screen and taps "Sign in". */
    public static Activity signIn(String email, String password) throws Exception {
        Activity login = start();
        List<android.widget.EditText> fields = views(login, android.widget.EditText.class);
        fields.get(0).setText(email);
        fields.get(1).setText(password);
        tap(login, "Sign in");
        return login;
    }

    /** Types a PIN on the PIN screen's keypad. */
    public static void pin(Activity pinScreen, String pin) {
        for (char digit : pin.toCharArray()) tap(pinScreen, String.valueOf(digit));
    }

    /** Signs in, creates the PIN (typed twice) and returns the main screen it opens. */
    public static Activity signedIn(String email, String password, String pin) throws Exception {
        signIn(email, password);
        Activity pinScreen = await(com.prirerex.pgm2.ui.pin.pinview.PinActivity.class);
        pin(pinScreen, pin);
        pin(pinScreen, pin);
        return await(com.prirerex.pgm2.ui.main.MainActivity.class);
    }

    /** Opens the activities started until one of the given type (waits up to 30 s, for a busy machine). */
    public static <A extends Activity> A await(Class<A> type) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            Intent next = nextStarted(500);
            if (next == null) continue;
            Activity opened = open(next);
            if (type.isInstance(opened)) return type.cast(opened);
        }
        throw new AssertionError("no " + type.getSimpleName() + " opened");
    }

    /** Signs in (PIN 1234) and shows today's shops on Home. */
    public static Activity homeToday(String email, String password) throws Exception {
        return homeToday(signedIn(email, password, "1234"));
    }

    /** Home on today's shops: before 08:00 Home opens on yesterday, so the user picks today. */
    public static Activity homeToday(Activity main) throws Exception {
        TextView date = main.findViewById(com.prirerex.pgm2.R.id.visit_date);
        until(() -> date.length() > 0);
        org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.now();
        if (!today.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")).equals(date.getText().toString())) {
            date.performClick();
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            picker.updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return main;
    }

    /** Lets the main looper and the app's background work run until the condition holds (up to 60 s). */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The phone for photos: camera and storage allowed (as the user allows them), storage mounted with room. */
    public static void cameraReady() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100000, 60000, 60000);
        // FileProvider keeps its roots in a static map: drop those of an earlier test's files folder.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    /** Answers the camera intent the screen started as the camera app does: a picture at EXTRA_OUTPUT, then OK. */
    public static void answerCamera(Activity screen, int color) throws Exception {
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        if (!android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction())) throw new AssertionError(camera);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // taken off the app's list too
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (java.io.OutputStream out = screen.getContentResolver()
                .openOutputStream((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** The user leaves the screen (another screen or app comes on top) and comes back to it. */
    public static void awayAndBack(Activity screen) {
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(screen);
        system.callActivityOnStop(screen);
        system.callActivityOnRestart(screen);
        system.callActivityOnStart(screen);
        system.callActivityOnResume(screen);
    }

    /** Follows the activities started from the given one until no further one is started. */
    public static Activity follow(Activity current) throws Exception {
        for (Intent next; (next = nextStarted(5000)) != null; ) current = open(next);
        return current;
    }

    /** Lets the main looper and the app's background work run for up to ms; returns a started activity. */
    public static Intent nextStarted(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The visible views of the given type on a screen, in layout order. */
    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        find(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends View> void find(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
    }

    /** Taps the visible button with the given text. */
    public static void tap(Activity activity, String text) {
        for (android.widget.Button b : views(activity, android.widget.Button.class))
            if (b.getText().toString().equalsIgnoreCase(text)) { b.performClick(); return; }
        throw new AssertionError("no button " + text + " on " + texts(activity));
    }

    /** The texts (and the hints of empty fields) of the visible views of a screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) out.add(shown.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the screen into a PNG file. */
    public static void png(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
