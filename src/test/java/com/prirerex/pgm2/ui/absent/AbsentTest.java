/*
 * Drives the leave feature end to end against the stub server. A PG user asks for leave from the
 * Setting tab's Leave menu, and a supervisor approves or rejects it. Tests check both what the
 * screens show and the leave records the server stored. Forms open for a result, so the helpers
 * open each started intent themselves and hand the form's result back to the list with finish. The
 * main field carries the signed-in screen across leaveScreen calls, so the next user logs out
 * first.
 */
package com.prirerex.pgm2.ui.absent;

import static com.prirerex.pgm2.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.approveabsent.ApproveAbsentActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as on a phone, so the list shows its rows
public class AbsentTest {

    @Before
    public void stubServer() throws Exception {
        // Starting and then resetting the stub server before each test matters:
        // formChecksDetailShopAndPhoto expects zero stored leaves, and the other tests index
        // leaves from 0.
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void pgAsksForAnAllDayLeaveWithAPhotoAndALeaveByTime() throws Exception {
        Activity list = leaveScreen("pg1@brewery.example", "pg1234");
        assertEquals(AbsentActivity.class, list.getClass());
        // A null type keeps the form's first type; the asserts below read that first request as
        // the all-day one with a photo.
        ask(list, null, "Fever", true);
        ask(list, "Personal leave", "Bank appointment", false);

        // Two Pending rows, one per request, mean both sends reached the list.
        until(() -> Collections.frequency(AppRunner.texts(list), "Pending") == 2);
        List<String> texts = AppRunner.texts(list);
        // The year's totals: a day of sick leave, a day of personal leave, no vacation.
        assertEquals(texts.toString(), 2, Collections.frequency(texts, "1 days"));
        assertTrue(texts.contains("0 days"));
        // Leaves are stored in send order, so index 0 is the all-day request: its LeaveType flag
        // is true and it carries the one photo taken.
        JsonObject sick = leave(0);
        assertTrue(sick.get("LeaveType").getAsBoolean());
        assertEquals("Big C Ratchadamri", sick.get("CustomerName").getAsString());
        assertEquals(1, sick.getAsJsonArray("Images").size());
        // Hours 9 and 12 from the time pickers, with minute 0, end the second request's dates as
        // 09:00 and 12:00.
        assertTrue(leave(1).get("StartDate").getAsString().endsWith("09:00"));
        assertTrue(leave(1).get("EndDate").getAsString().endsWith("12:00"));
    }

    @Test
    public void pgCancelsAPendingLeave() throws Exception {
        Activity list = leaveScreen("pg1@brewery.example", "pg1234");
        ask(list, "Personal leave", "Family matter", false);
        // Tapping the first row starts the detail screen for a result; Robolectric does not launch
        // it, so the test opens the started intent itself.
        recycler(list, R.id.absent_list_recyclerview).getChildAt(0).performClick();
        IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        Activity detail = AppRunner.open(open.intent);
        until(() -> ((EditText) detail.findViewById(R.id.et_detail)).getText().toString().equals("Family matter"));
        // A pending leave's detail hides the Send button.
        assertFalse(detail.findViewById(R.id.btn_send_absent).isShown());
        AppRunner.tap(detail, "Cancel");
        finish(list, open, detail);
        // A cancelled leave leaves the list, and the server stores it with status 3.
        until(() -> rows(list, R.id.absent_list_recyclerview) == 0);
        assertEquals(3, leave(0).get("Status").getAsInt());
    }

    @Test
    public void supervisorApprovesAndThePgSeesItApproved() throws Exception {
        Activity list = leaveScreen("pg1@brewery.example", "pg1234");
        ask(list, "Personal leave", "Bank appointment", false);
        // This second call logs pg1 out through main first; for the supervisor the Leave menu
        // opens ApproveAbsentActivity rather than AbsentActivity.
        Activity approve = leaveScreen("sup1@brewery.example", "sup1234");
        assertEquals(ApproveAbsentActivity.class, approve.getClass());
        until(() -> AppRunner.texts(approve).contains("Approve"));
        assertTrue(AppRunner.texts(approve).containsAll(List.of("Big C Ratchadamri", "Somchai Jaidee", "Personal leave")));
        AppRunner.tap(approve, "Approve");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> AppRunner.texts(approve).contains("Approved"));
        // After approval the row also shows the approver's name.
        assertTrue(AppRunner.texts(approve).contains("Suda Rakdee"));

        // pg1 signs in again and finds its own request approved.
        Activity mine = leaveScreen("pg1@brewery.example", "pg1234");
        until(() -> AppRunner.texts(mine).contains("Approved"));
    }

    @Test
    public void rejectingNeedsAReason() throws Exception {
        Activity list = leaveScreen("pg1@brewery.example", "pg1234");
        ask(list, "Personal leave", "Bank appointment", false);
        Activity approve = leaveScreen("sup1@brewery.example", "sup1234");
        until(() -> AppRunner.texts(approve).contains("Reject"));
        AppRunner.tap(approve, "Reject");
        // OK with an empty reason shows the reason error and stores nothing: status stays 0.
        AppRunner.tap(approve, "OK");
        assertTrue(approve.findViewById(R.id.tv_error_reject_reason).isShown());
        assertEquals(0, leave(0).get("Status").getAsInt());

        ((EditText) approve.findViewById(R.id.et_reject_reason)).setText("Busy week");
        // With a reason filled, OK rejects, and the row shows the reason text.
        AppRunner.tap(approve, "OK");
        until(() -> AppRunner.texts(approve).contains("Rejected"));
        assertTrue(AppRunner.texts(approve).contains("Busy week"));
    }

    @Test
    public void formChecksDetailShopAndPhoto() throws Exception {
        Activity list = leaveScreen("pg1@brewery.example", "pg1234");
        AppRunner.tap(list, "Request leave");
        Activity form = AppRunner.open(shadowOf(list).getNextStartedActivityForResult().intent);
        // A visible camera icon means the default type asks for a photo.
        until(() -> form.findViewById(R.id.iv_camera).isShown());
        // Sending the empty form should set errors on detail and shop, show the image error and
        // store no leave.
        AppRunner.tap(form, "Send");
        ShadowLooper.idleMainLooper();
        // The TextInputLayout holding et_detail's error is its grandparent view.
        assertEquals(form.getString(R.string.error_absent_detail_empty), String.valueOf(((TextInputLayout) ((View) form.findViewById(R.id.et_detail).getParent().getParent())).getError()));
        assertEquals(form.getString(R.string.error_absent_customer_empty), String.valueOf(((TextInputLayout) form.findViewById(R.id.til_customer)).getError()));
        assertTrue(form.findViewById(R.id.tv_image_error).isShown());
        assertEquals(0, leaves().size());
        // The sick-leave group's first day is bounded to the last 7 days up to today.
        form.findViewById(R.id.tv_absent_start).performClick();
        android.widget.DatePicker picker = ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // Max minus min in days: 7 days is 7 × 86,400,000 ms, and rounding absorbs any time-of-day
        // difference between the two bounds.
        assertEquals(7, Math.round((picker.getMaxDate() - picker.getMinDate()) / 86400000.0));
    }

    @Test
    public void pickingTheTypeAfterTheTimesShowsTheTimesThatAreSent() throws Exception {
        Activity list = leaveScreen("pg1@brewery.example", "pg1234");
        AppRunner.tap(list, "Request leave");
        IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        Activity form = AppRunner.open(open.intent);
        until(() -> ((TextView) form.findViewById(R.id.type_spinner)).length() > 0);
        time(form, R.id.tv_absent_start_time, 9);
        time(form, R.id.tv_absent_end_time, 12);
        // The type is picked after the times, so the times read back below are whatever the form
        // shows after that change; the stored dates must end with exactly those.
        pick(form.findViewById(R.id.type_spinner), "Personal leave");
        String start = ((TextView) form.findViewById(R.id.tv_absent_start_time)).getText().toString();
        String end = ((TextView) form.findViewById(R.id.tv_absent_end_time)).getText().toString();
        // Ends tomorrow at the time shown, so that it ends after it starts.
        form.findViewById(R.id.tv_absent_end).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        // updateDate takes a 0-based month, hence the minus 1.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) form.findViewById(R.id.et_detail)).setText("Bank appointment");
        form.findViewById(R.id.tv_customer_default).performClick();
        until(() -> ((TextView) form.findViewById(R.id.customer_spinner)).length() > 0);
        AppRunner.tap(form, "Send");
        // finish delivers the form's result to the list before the stored leave is read.
        finish(list, open, form);
        assertTrue(leave(0).get("StartDate").getAsString().endsWith(" " + start));
        assertTrue(leave(0).get("EndDate").getAsString().endsWith(" " + end));
    }

    // ---- the user's steps ----

    private Activity main;

    /** Logs the last user out, signs in, taps the Setting tab and its leave menu; the screen it opens, loaded. */
    Activity leaveScreen(String email, String password) throws Exception {
        // From the second call on, log the previous user out through the profile tab's Log out and
        // its confirm dialog, then follow the screens it opens.
        if (main != null) {
            main.findViewById(R.id.navigation_profile).performClick();
            AppRunner.tap(main, "Log out");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRunner.follow(main);
        }
        main = AppRunner.signedIn(email, password, "1234");
        main.findViewById(R.id.navigation_profile).performClick();
        // Idling lets the Setting tab's content settle before Leave is tapped.
        ShadowLooper.idleMainLooper();
        AppRunner.tap(main, "Leave");
        // follow returns the last screen opened: the leave list for a PG, the approval screen for
        // a supervisor.
        return AppRunner.follow(main);
    }

    /** On my leave: Request leave, the type (null: the first), all day or 09:00-12:00, detail, the first shop, a photo when asked, Send. */
    static void ask(Activity list, String type, String detail, boolean allDay) throws Exception {
        // The row count before sending lets the last wait detect the new request: before + 1 rows
        // and the loading indicator hidden.
        int before = rows(list, R.id.absent_list_recyclerview);
        AppRunner.tap(list, "Request leave");
        IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        Activity form = AppRunner.open(open.intent);
        until(() -> ((TextView) form.findViewById(R.id.type_spinner)).length() > 0);
        if (type != null) pick(form.findViewById(R.id.type_spinner), type);
        // All day taps the switch; otherwise the time pickers set 09:00 to 12:00.
        if (allDay) form.findViewById(R.id.full_day_switch).performClick();
        else {
            time(form, R.id.tv_absent_start_time, 9);
            time(form, R.id.tv_absent_end_time, 12);
        }
        ((EditText) form.findViewById(R.id.et_detail)).setText(detail);
        // Taps the default-shop control, then waits until the shop field shows a name.
        form.findViewById(R.id.tv_customer_default).performClick();
        until(() -> ((TextView) form.findViewById(R.id.customer_spinner)).length() > 0);
        // A photo is taken only when the form shows the camera icon for this type.
        if (form.findViewById(R.id.iv_camera).isShown()) photo(form);
        AppRunner.tap(form, "Send");
        finish(list, open, form);
        until(() -> rows(list, R.id.absent_list_recyclerview) == before + 1 && !list.findViewById(R.id.prg_loading).isShown());
    }

    /** Waits for the form to close and hands its result to the screen that opened it. */
    static void finish(Activity list, IntentForResult open, Activity form) throws Exception {
        // The form must finish with RESULT_OK; receiveResult then hands that code and intent to
        // the list as the system does when a for-result activity closes.
        until(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(open.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** Allows the camera, taps the camera and answers as the camera app: a picture at EXTRA_OUTPUT. */
    static void photo(Activity form) throws Exception {
        // Camera and storage must be ready before the tap, or the form has nothing to start.
        AppRunner.cameraReady();
        form.findViewById(R.id.iv_camera).performClick();
        ShadowLooper.idleMainLooper();
        AppRunner.answerCamera(form, Color.BLUE);
        // One row in the form's image list means the picture was taken in.
        until(() -> rows(form, R.id.recyclerview) == 1);
    }

    static void time(Activity form, int field, int hour) {
        form.findViewById(field).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minute 0, so hour 9 becomes 09:00.
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the drop-down and taps the entry with that text. */
    static void pick(AutoCompleteTextView field, String text) {
        field.showDropDown();
        // The drop-down's ListView is reached through the private mPopup field by reflection.
        // Every entry whose text matches is clicked, and no match clicks nothing.
        ListView entries = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        for (int i = 0; i < entries.getAdapter().getCount(); i++)
            if (entries.getAdapter().getItem(i).toString().equals(text))
                entries.performItemClick(entries.getAdapter().getView(i, null, entries), i, i);
    }

    // ---- looking ----

    static RecyclerView recycler(Activity screen, int id) {
        return screen.findViewById(id);
    }

    static int rows(Activity screen, int id) {
        // Counts the adapter's items, not the rows laid out on screen.
        return recycler(screen, id).getAdapter().getItemCount();
    }

    static com.google.gson.JsonArray leaves() {
        // The Leaves array of the stub server's stored data, in the order stored.
        return StubServer.data().getAsJsonArray("Leaves");
    }

    static JsonObject leave(int i) {
        return leaves().get(i).getAsJsonObject();
    }
}
