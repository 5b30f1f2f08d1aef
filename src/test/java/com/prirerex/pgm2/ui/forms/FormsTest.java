/*
 * Drives the checklist screens: each test signs in, swipes Home to a shop, opens its list of
 * checklists and then a FormActivity, answers questions of each kind and saves. What the app sent
 * is read from StubServer's ChecklistAnswers and UploadedFiles. The half-filled form cached in
 * AppPreferencesHelper is checked around saving and leaving. Views are found by their visible text
 * through label, so check, type, field and photo depend on the exact titles shown.
 */
package com.prirerex.pgm2.ui.forms;

import static com.prirerex.pgm2.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.form.FormActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** A tall screen, so that every question card of a form is laid out at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FormsTest {

    /**
     * Two-digit day, two-digit month and four-digit year joined by slashes. The main test waits
     * for the list to show this once the saved form closes.
     */
    static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

    /**
     * Every test reads answers() from its first entry, so the server data is reset before each
     * test. Camera readiness lets photo questions start the camera intent.
     */
    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppRunner.cameraReady();
    }

    /**
     * Fills every question type on the second shop's checklist, checks the JSON sent, and reopens
     * the checklist to see each answer restored. It then checks that saving again unchanged sends
     * an equal Answer object.
     */
    @Test
    public void pgFillsAChecklistOfEveryQuestionTypeSavesItAndReopensTheAnswers() throws Exception {
        // Ari Mini Mart (plan P1001-07) is checked in today.
        Activity list = list("pg1@brewery.example", "pg1234", 1, R.id.forms_layout);
        assertEquals("Forms", ((TextView) list.findViewById(R.id.m_title)).getText().toString());
        assertTrue(AppRunner.texts(list).containsAll(List.of("Shelf check", "Shop feedback")));
        Activity form = open(list, "Shelf check");
        assertTrue(AppRunner.texts(form).containsAll(List.of("Shop Ari Mini Mart", "Shelf", "Brands on the shelf",
                "Shelf is clean", "Facings", "Price of Golden Lion 330ml", "Remarks", "Shelf photo *(1 - 2)")));

        check(form, "Golden Lion");
        check(form, "Crystal Water");
        check(form, "Yes");
        // Position 2 counts from zero, so this is the third option; it is sent as "many" and shown
        // again as "More than 10".
        spinner(form).setSelection(2);
        type(form, "Price of Golden Lion 330ml", "45");
        type(form, "Remarks", "Front shelf");
        photo(form);
        photo(form);
        // Max 2: the camera no longer opens.
        label(form, "Shelf photo *(1 - 2)").performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRunner.tap(form, "Save");
        ok(form, "Saved Shelf check");

        JsonObject saved = answers().get(0).getAsJsonObject();
        assertEquals("P1001-07", saved.get("VisitPlanId").getAsString());
        assertEquals("CP01", saved.get("ChecklistPublishId").getAsString());
        JsonObject answer = saved.getAsJsonObject("Answer");
        // The two checked brand options are sent as an array of objects that hold their ids.
        assertEquals("[{\"id\":\"1\"},{\"id\":\"2\"}]", answer.get("brands").toString());
        assertEquals("yes", answer.get("clean").getAsString());
        assertEquals("many", answer.get("facings").getAsString());
        assertEquals("45", answer.get("price").getAsString());
        assertEquals("Front shelf", answer.get("remarks").getAsString());
        assertEquals(2, answer.getAsJsonArray("photo").size());
        assertTrue(StubServer.data().getAsJsonObject("UploadedFiles").has(answer.getAsJsonArray("photo").get(0).getAsJsonObject().get("id").getAsString()));
        // A successful save clears the cached half-filled form.
        assertNull(new AppPreferencesHelper(form).getPrefFormInfo());

        back(list);
        // back drives the list through pause, stop and restart, after which the list shows today's
        // date.
        until(() -> AppRunner.texts(list).contains(TODAY));
        Activity again = open(list, "Shelf check");
        for (String option : new String[]{"Golden Lion", "Crystal Water", "Yes"}) assertTrue(option, button(again, option).isChecked());
        assertEquals("More than 10", spinner(again).getSelectedItem().toString());
        assertEquals("45", field(again, "Price of Golden Lion 330ml").getText().toString());
        assertEquals("Front shelf", field(again, "Remarks").getText().toString());
        // The photo grid sits beside the question title, inside the title's parent card.
        RecyclerView grid = ((View) label(again, "Shelf photo *(1 - 2)").getParent()).findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Saved again as it is, it sends the same answers, its photos too.
        AppRunner.tap(again, "Save");
        ok(again, "Saved Shelf check");
        // Equality with the first Answer covers the photo entries too, so the reopened photos are
        // sent with the same ids.
        assertEquals(answer, answers().get(0).getAsJsonObject().getAsJsonObject("Answer"));
    }

    /**
     * With only one brand checked, Save names every required question still unanswered in the
     * dialog message and sends nothing. The names are joined by ", " with a trailing separator,
     * and the photo title appears as "(1-2)" without spaces.
     */
    @Test
    public void saveListsTheRequiredAnswersAndPhotosMissing() throws Exception {
        Activity form = open(list("pg1@brewery.example", "pg1234", 1, R.id.forms_layout), "Shelf check");
        check(form, "Golden Lion");
        AppRunner.tap(form, "Save");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.error_input_forms), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Shelf is clean, Price of Golden Lion 330ml, Shelf photo *(1-2), ",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, answers().size());
    }

    /**
     * Typing caches the form at once, each answer under its question's key. The back arrow asks
     * first: the negative button keeps the screen and the cache, the positive one closes the
     * screen, drops the cache and sends nothing.
     */
    @Test
    public void backAsksAndExitDropsTheCachedForm() throws Exception {
        Activity form = open(list("pg1@brewery.example", "pg1234", 1, R.id.forms_layout), "Shelf check");
        type(form, "Remarks", "Half done");
        AppPreferencesHelper prefs = new AppPreferencesHelper(form);
        assertEquals("Half done", prefs.getPrefFormInfo().getTempAnswer().get("remarks"));

        up(form);
        assertEquals(form.getString(R.string.confirm_exit_form), message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!form.isFinishing() && prefs.getPrefFormInfo() != null);

        up(form);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());
        assertNull(prefs.getPrefFormInfo());
        assertEquals(0, answers().size());
    }

    /**
     * On the supervisor's page at index 2, the sales button opens a product activity list that
     * holds activities, not the PG's checklist.
     */
    @Test
    public void supervisorsProductActivityButtonListsTheActivities() throws Exception {
        // Lotus's Rama 9 (P2001-03) is checked in today; page 0 is the team's total.
        Activity list = list("sup1@brewery.example", "sup1234", 2, R.id.sales_layout);
        assertEquals("Product activity", ((TextView) list.findViewById(R.id.m_title)).getText().toString());
        List<String> texts = AppRunner.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Golden Lion tasting", "Crystal Water display")));
        assertTrue(!texts.contains("Shelf check"));
        Activity form = open(list, "Golden Lion tasting");
        assertTrue(AppRunner.texts(form).containsAll(List.of("Shop Lotus's Rama 9", "Cups served", "Booth photo *(1 - 3)")));
    }

    // ---- the user's steps ----

    /** Signs in, picks today on Home, swipes to the shop and taps the button: its checklist screen, loaded. */
    static Activity list(String email, String password, int shop, int button) throws Exception {
        // The wait needs more pages than the shop index, so that setCurrentItem lands on an
        // existing page.
        Activity main = AppRunner.homeToday(email, password);
        ViewPager pager = main.findViewById(R.id.customer_pager);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > shop);
        pager.setCurrentItem(shop);
        // Idling lets the pager settle before the button is tapped, so the button acts for that
        // shop.
        ShadowLooper.idleMainLooper();
        main.findViewById(button).performClick();
        // The list is returned only once its rows are bound.
        Activity list = AppRunner.open(AppRunner.nextStarted(5000));
        until(() -> rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps the row with that name: the form, its questions loaded. */
    static Activity open(Activity list, String name) throws Exception {
        ((View) label(list, name).getParent()).performClick();
        // Tapping the row (the title's parent) starts the form. The wait also needs the loading
        // spinner hidden, so the question cards are bound when the test reads them.
        Activity form = AppRunner.open(AppRunner.nextStarted(5000));
        assertEquals(FormActivity.class, form.getClass());
        until(() -> rows(form).getAdapter().getItemCount() > 0 && form.findViewById(R.id.prg_loading).getVisibility() != View.VISIBLE);
        return form;
    }

    static void check(Activity form, String option) {
        button(form, option).performClick();
        // Idling lets the form's listeners run; backAsksAndExitDropsTheCachedForm reads the cache
        // right after such a step.
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity form, String question, String text) {
        field(form, question).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the photo question's title and answers as the camera app: a picture at EXTRA_OUTPUT (as CheckinTest). */
    static void photo(Activity form) throws Exception {
        View title = label(form, "Shelf photo *(1 - 2)");
        RecyclerView grid = ((View) title.getParent()).findViewById(R.id.gridview);
        // The grid has no adapter before the first photo, which is counted as zero.
        int before = grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
        // Tapping the title, not a separate button, is what opens the camera for this question.
        title.performClick();
        ShadowLooper.idleMainLooper();
        AppRunner.answerCamera(form, Color.BLUE);
        until(() -> grid.getAdapter().getItemCount() == before + 1);
    }

    /** Waits for the result dialog, checks its message and taps OK, which closes the form. */
    static void ok(Activity form, String text) throws Exception {
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The message tells the outcome; the main test expects "Saved " followed by the checklist
        // name.
        assertEquals(text, message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(form::isFinishing);
    }

    /** The toolbar's back arrow. */
    static void up(Activity form) {
        androidx.appcompat.widget.Toolbar toolbar = form.findViewById(R.id.layout_toolbar);
        // Every ImageButton child of the toolbar is clicked, and the navigation arrow is one of
        // them.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list comes back to the front as the system brings it back after the form closes. */
    static void back(Activity list) {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // The callbacks run in the order the system uses when a covering screen closes, so the
        // list's onRestart and onResume both run.
        system.callActivityOnPause(list);
        system.callActivityOnStop(list);
        system.callActivityOnRestart(list);
        system.callActivityOnStart(list);
        system.callActivityOnResume(list);
    }

    // ---- looking ----

    static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    static TextView label(Activity screen, String text) {
        // Matches the whole text exactly. The first match in AppRunner.views order wins, and a
        // miss fails with every text on the screen listed.
        for (TextView v : AppRunner.views(screen, TextView.class)) if (v.getText().toString().equals(text)) return v;
        throw new AssertionError("no " + text + " on " + AppRunner.texts(screen));
    }

    static CompoundButton button(Activity form, String text) {
        // Option labels are the check or radio buttons themselves, so the matched view is cast
        // directly.
        return (CompoundButton) label(form, text);
    }

    static EditText field(Activity form, String question) {
        // The answer field is looked up inside the question title's parent card, which keeps the
        // id answer from matching another question's field.
        return ((View) label(form, question).getParent()).findViewById(R.id.answer);
    }

    static Spinner spinner(Activity form) {
        // The form's first Spinner, which the main test answers and reads back as the facings
        // choice.
        return AppRunner.views(form, Spinner.class).get(0);
    }

    static String message() {
        // Idling first lets a queued dialog show before its message is read.
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static JsonArray answers() {
        return StubServer.data().getAsJsonArray("ChecklistAnswers");
    }
}
