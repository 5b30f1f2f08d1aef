/*
 * Walks the news and notification pages against the stub service. The tests check which items a
 * list shows, what a news detail screen renders, how its images, files and video load, and how the
 * notification badge and unread count react to pushes. Helpers sign in and tap a tab, find a
 * page's view, and poll until an expected text appears by gathering every TextView in the tree.
 * Others open a detail screen from a row and fetch a URL to report its status, content type and
 * body. Tests read and change the stub's data directly, both to set up pushes and to check what
 * the app asked of the service.
 */
package com.prirerex.pgm2.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;
import com.prirerex.pgm2.AppRunner;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.newsdetail.NewsDetailActivity;
import com.prirerex.pgm2.ui.noti.NotiFragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Prefix of a loaded video URL; whatever follows it is a file token, which the stub's
     * FileTokens data maps to a video id.
     */
    static final String STREAM = "https://files.example/Master/File/V2/api/FileToken/DownloadStream/";

    @Before
    public void stubServer() throws Exception {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void pgReadsTodaysNewsAndOpensADetailWithItsMedia() throws Exception {
        Activity main = tab(R.id.navigation_news);
        View news = page(main, NewsFragment.class);
        List<String> list = wait(news, "Company announcements");
        assertTrue(list.containsAll(List.of("Promotions", "Summer promotion: buy 2 cases, get 1 free", "New uniform from next month")));
        // An item the stub holds that this list must leave out.
        assertFalse(list.contains("Songkran stand decoration"));

        Activity detail = openDetail(news, "Summer promotion: buy 2 cases, get 1 free");
        assertEquals("Promotions", ((TextView) detail.findViewById(R.id.tv_group)).getText().toString());
        assertEquals("From this week, shops that buy 2 cases of Brew Lager get 1 case free.\n\nPut up the new shelf cards.",
                ((TextView) detail.findViewById(R.id.tv_news_detail)).getText().toString().trim());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.youtube).getVisibility());

        // The image grid loads the stub's pictures; a tap shows the picture full size.
        RecyclerView images = detail.findViewById(R.id.image_recycler);
        // The grid is expected to lay out exactly two image cells as child views.
        assertEquals(2, images.getChildCount());
        ImageView first = images.getChildAt(0).findViewById(R.id.iv_image);
        // Waits until the cell holds a decoded bitmap before tapping it.
        loaded(first);
        first.performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.full_image_layout).getVisibility());
        loaded(detail.findViewById(R.id.iv_full_image));
        detail.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.full_image_layout).getVisibility());

        // The file opens after the user allows storage access in the system's dialog.
        RecyclerView files = detail.findViewById(R.id.file_recycler);
        files.getChildAt(0).performClick();
        // The file row first starts Dexter's permission activity, which is opened here so its
        // permission request can be answered.
        Activity dexter = AppRunner.open(AppRunner.nextStarted(1000));
        assertEquals(DexterActivity.class, dexter.getClass());
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Granting in the shadow alone does not answer the pending request, so the result is
        // delivered by hand with that request's own code and permissions.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent view = AppRunner.nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A file given with a query string is passed on as a view intent for that exact URL, which
        // the stub serves as plain text.
        assertEquals("https://files.example/Uploads/News/Download?file=promo-rules.txt", view.getDataString());
        assertTrue(get(view.getDataString()).startsWith("200 text/plain Summer promotion rules"));

        // A file given as a plain link, with no query, opens the same way.
        files.getChildAt(1).performClick();
        // This time the next started intent must be the view intent itself, with storage access
        // already granted above.
        view = AppRunner.nextStarted(1000);
        assertEquals("https://files.example/Uploads/News/shelf-card.png", view.getDataString());
        assertTrue(get(view.getDataString()).startsWith("200 image/png"));
    }

    @Test
    public void uploadedVideoPlaysFromAFreshFileTokenUrl() throws Exception {
        View news = page(tab(R.id.navigation_news), NewsFragment.class);
        wait(news, "Promotions");
        Activity detail = openDetail(news, "Summer promotion: buy 2 cases, get 1 free");
        WebView video = detail.findViewById(R.id.mWebView);
        String url = shadowOf(video).getLastLoadedUrl();
        assertTrue(url, url.startsWith(STREAM));
        // Everything after the prefix is the token the app obtained from the stub for this news
        // item's video.
        String token = url.substring(STREAM.length());
        assertEquals("vid-promo-2001", StubServer.data().getAsJsonObject("FileTokens").get(token).getAsString());
        assertTrue(get(url).startsWith("200 video/mp4"));
        // A token the stub never issued is refused with 403, so the 200 above depends on the token
        // the app fetched.
        assertTrue(get(STREAM + "not-a-token").startsWith("403"));

        // A news without an uploaded video asks no token and hides the player and the video.
        Activity other = openDetail(news, "New uniform from next month");
        assertEquals(View.GONE, other.findViewById(R.id.mWebView).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.youtube).getVisibility());
        // Only the first detail asked for a token, so the stub holds exactly one.
        assertEquals(1, StubServer.data().getAsJsonObject("FileTokens").size());
    }

    @Test
    public void notiTabListsTheLastMonthAndClearsTheBadge() throws Exception {
        Activity main = AppRunner.signedIn("pg1@brewery.example", "pg1234", "1234");
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        // The notification page's view model resets the badge on the service when the page is made.
        assertEquals(0, StubServer.data().getAsJsonObject("NotiUnread").get("1001").getAsInt());

        // A push arrives while the user is on Home: the push service stores the flag and tells the app.
        addNoti("A new notification");
        new AppPreferencesHelper(main).setIsShowBadge(true);
        // sendBroadcast queues delivery on the main looper, unlike sendBroadcastSync, so the app
        // is given a turn before the badge is checked.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("incoming-noti-event"));
        AppRunner.nextStarted(100);
        assertTrue(nav.getBadge(R.id.navigation_noti).isVisible());

        main.findViewById(R.id.navigation_noti).performClick();
        View noti = page(main, NotiFragment.class);
        List<String> list = wait(noti, "A new notification");
        assertTrue(list.containsAll(List.of("Summer promotion starts today", "New uniforms are at the zone office")));
        // An older item the stub holds that the list must not include.
        assertFalse(list.contains("Last quarter's targets were met"));
        assertFalse(nav.getBadge(R.id.navigation_noti).isVisible());
        // Opening the tab clears the stored flag as well as the badge on screen.
        assertFalse(new AppPreferencesHelper(main).getIsShowBadge());

        // Another push while the tab is open refreshes the list and shows no badge.
        addNoti("Second push");
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("incoming-noti-event"));
        // The open page must reload by itself after the event; wait() polls until the new item
        // appears.
        wait(noti, "Second push");
        assertFalse(nav.getBadge(R.id.navigation_noti).isVisible());
    }

    private static void addNoti(String detail) {
        // Builds one notification in the stub's JSON shape and appends it to user 1001's array.
        // getAsJsonArray gives null when that array is missing, so the array must already exist in
        // the stub data.
        JsonObject n = new JsonObject();
        n.addProperty("TitleName", "Push");
        n.addProperty("Detail", detail);
        n.addProperty("GroupName", "Promotions");
        n.addProperty("SentDays", 0);
        StubServer.data().getAsJsonObject("Notifications").getAsJsonArray("1001").add(n);
    }

    /**
     * Signs in with PIN 1234, taps the tab with the given id, gives the app a turn and returns the
     * main activity.
     */
    private static Activity tab(int id) throws Exception {
        Activity main = AppRunner.signedIn("pg1@brewery.example", "pg1234", "1234");
        main.findViewById(id).performClick();
        AppRunner.nextStarted(100);
        return main;
    }

    /**
     * Returns the view of the first fragment of the given type in the support fragment manager.
     * Only top-level fragments are searched, and the view is null if that fragment has none yet.
     */
    private static View page(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type);
    }

    /** Taps the news row with the given subject and opens the detail screen it starts. */
    private static Activity openDetail(View news, String subject) throws Exception {
        // Clicks the parent of each TextView whose text is exactly the subject, so if several rows
        // match, each one is clicked.
        for (View v : textViews(news, new ArrayList<>()))
            if (((TextView) v).getText().toString().equals(subject)) ((View) v.getParent()).performClick();
        // The tap must start an intent aimed at NewsDetailActivity, which is then opened, and its
        // title must match the subject.
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = AppRunner.open(next);
        assertEquals(subject, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        return detail;
    }

    /** Idles until the page shows the text; returns the page's texts. */
    private static List<String> wait(View page, String text) throws Exception {
        List<String> texts = new ArrayList<>();
        // The list starts empty, so at least one round always runs. Each of up to 150 rounds gives
        // the app a turn and rebuilds the list from scratch, so texts that have left the page do
        // not linger.
        for (int i = 0; i < 150 && !texts.contains(text); i++) {
            AppRunner.nextStarted(20);
            texts.clear();
            for (View v : textViews(page, new ArrayList<>())) texts.add(((TextView) v).getText().toString());
        }
        // On failure the message shows the texts last seen, and that same snapshot is what the
        // caller gets back on success.
        assertTrue(text + " not in " + texts, texts.contains(text));
        return texts;
    }

    /**
     * Depth-first with the parent before its children, so texts come out in child-index order; out
     * is filled in place and also returned.
     */
    private static List<View> textViews(View view, List<View> out) {
        if (view instanceof TextView) out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private static void loaded(ImageView image) throws Exception {
        // Polls up to 150 rounds for a BitmapDrawable; if one never appears, the line below throws
        // and the test fails.
        for (int i = 0; i < 150 && !(image.getDrawable() instanceof BitmapDrawable); i++) AppRunner.nextStarted(20);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    /** "code type body" of a GET, as a browser or the WebView would fetch it. */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int code = c.getResponseCode();
        // For status 400 and above the body comes from the error stream, so an unknown token gives
        // a string starting "403". The body is decoded with the platform's default charset.
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return code + " " + c.getContentType() + " " + new String(in.readAllBytes());
        }
    }
}
