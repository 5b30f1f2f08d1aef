/*
 * Shows one news item taken from the launching intent: its subject, group and HTML body, a
 * three-column grid of images, a list of attached files, the first linked YouTube video in an
 * embedded player and the first uploaded video in a WebView. onCreate must read the NewsDetail
 * extra before initInstance runs, because initInstance fills the views from it. Tapping an image
 * loads it with Glide into a full-screen overlay, which the close button hides. Tapping a file
 * asks for storage write permission and, once it is granted, passes the URL to another app through
 * an ACTION_VIEW intent. The player callbacks read VIDEO_ID, which initInstance sets before it
 * starts the player.
 */
package com.prirerex.pgm2.ui.newsdetail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.NewsDetail;
import com.prirerex.pgm2.ui.base.model.NewsMedia;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class NewsDetailActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

  private String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
  /**
   * Set in initInstance from the first video URL before the player is initialized; it stays null
   * when no YouTube link is found, so the success callback then cues nothing.
   */
  private String VIDEO_ID = null;
  private NewsDetail newsDetail;
  /**
   * Both are the same class; the id of the RecyclerView each is attached to decides which item
   * layout it inflates.
   */
  private NewsMediaAdapter imageAdapter, fileAdapter;
  private LinearLayout fullImageLayout;
  private ImageView ivClose;
  private ImageView ivFullImage;
  private AppPreferencesHelper pref;

  /**
   * The clicked item's payload is cast to String as the file URL, so the file item layout must
   * pass a String.
   */
  private PgItemClickListener fileClickListener =
          (pos, path) -> checkPermission((String) path);

  /**
   * Replaces whatever the overlay showed before; a failed load shows the broken-image drawable
   * instead.
   */
  private PgItemClickListener imageClickListener =
          (pos, imageUrl) -> {
            Glide.with(NewsDetailActivity.this).load(imageUrl).error(R.drawable.ic_broken_image).into(ivFullImage);
            fullImageLayout.setVisibility(View.VISIBLE);
          };
  private NewsMediaAdapter youtubeAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_news_detail);
    // Can be null if the launcher left out the extra; initInstance then fills no content and only
    // wires the close and back buttons.
    newsDetail = getIntent().getParcelableExtra("newsDetail");
    initInstance();
  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
    if (youTubePlayer == null) {
      return;
    }
    // The flag is true when the player was restored from earlier state, and the video is then not
    // cued again; cueVideo prepares the video without starting playback.
    if (!b && VIDEO_ID != null) {
      youTubePlayer.cueVideo(VIDEO_ID);
    }
  }

  @Override
  public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    Timber.e(youTubeInitializationResult.toString());
  }

  private void initInstance() {
    MaterialTextView title = findViewById(R.id.title);
    ImageView ivBack = findViewById(R.id.back);

    ivFullImage = findViewById(R.id.iv_full_image);
    fullImageLayout = findViewById(R.id.full_image_layout);
    ivClose = findViewById(R.id.iv_close);
    // Hiding the layout is the only way shown here to dismiss the overlay opened by
    // imageClickListener.
    ivClose.setOnClickListener(v -> fullImageLayout.setVisibility(View.GONE));

    if (newsDetail != null) {
      title.setText(newsDetail.getSubject());
      imageAdapter = new NewsMediaAdapter(imageClickListener);
      RecyclerView rcImage = findViewById(R.id.image_recycler);
      rcImage.setAdapter(imageAdapter);
      rcImage.setLayoutManager(new GridLayoutManager(this, 3));
      imageAdapter.setItemList(newsDetail.getResponseImage());

      YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube);
      List<NewsMedia> videoUrls = newsDetail.getResponseVideoUrl();
      // Only the first video URL is used; with a null or empty list the player view keeps the
      // visibility set in the layout.
      if (videoUrls != null && videoUrls.size() > 0) {
        NewsMedia videoMedia = videoUrls.get(0);
        if (videoMedia.getVideoUrl() != null && (videoMedia.getVideoUrl().contains("youtube") || videoMedia.getVideoUrl().contains("youtu.be"))) {
          // Take the id from the "v=" query parameter, otherwise from the last path segment
          final Pattern p = Pattern.compile("v=([^\\s&]*)");
          final Matcher m = p.matcher(videoMedia.getVideoUrl());
          if (m.find()) {
            VIDEO_ID = m.group(1);
          } else {
            String[] videoId = videoMedia.getVideoUrl().split("/");
            VIDEO_ID = videoId[videoId.length - 1];
          }
          youTubePlayerView.setVisibility(View.VISIBLE);
          // The activity is its own listener, so onInitializationSuccess or
          // onInitializationFailure is called later, after this method returns.
          youTubePlayerView.initialize(YOUTUBE_API_KEY, this);
        } else {
          youTubePlayerView.setVisibility(View.GONE);
        }
      }

      WebView mWebView = findViewById(R.id.mWebView);
      // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
      // to a browser.
      mWebView.setWebViewClient(new WebViewClient());
      mWebView.getSettings().setMediaPlaybackRequiresUserGesture(true);

      List<NewsMedia> videoUploadUrls = newsDetail.getResponseVideoUpload();
      if (videoUploadUrls != null && videoUploadUrls.size() > 0) {
        NewsMedia videoMedia = videoUploadUrls.get(0);
        mWebView.setVisibility(View.VISIBLE);
        // Only the first uploaded video is shown, by loading its URL as a page.
        mWebView.loadUrl(videoMedia.getVideoUrl());
      } else {
        mWebView.setVisibility(View.GONE);
      }

      RecyclerView rcFile = findViewById(R.id.file_recycler);
      fileAdapter = new NewsMediaAdapter(fileClickListener);
      rcFile.setAdapter(fileAdapter);
      rcFile.setLayoutManager(new LinearLayoutManager(this));
      fileAdapter.setItemList(newsDetail.getResponseFiles());

      MaterialTextView tvNewsTitle = findViewById(R.id.tv_title);
      MaterialTextView tvNewsGroup = findViewById(R.id.tv_group);
      MaterialTextView tvNewsDetail = findViewById(R.id.tv_news_detail);

      tvNewsTitle.setText(newsDetail.getSubject());
      tvNewsGroup.setText(newsDetail.getNewsGroup());
      // Html.fromHtml turns the markup into styled text; a null body leaves the view unchanged.
      if (newsDetail.getDetails() != null) {
        tvNewsDetail.setText(Html.fromHtml(newsDetail.getDetails()));
      }
    }
    // Wired outside the null check so back still works when no news detail arrived.
    ivBack.setOnClickListener(v -> onBackPressed());
  }

  /**
   * Requests WRITE_EXTERNAL_STORAGE through Dexter: only a grant leads to download, a denial is
   * just logged, and the rationale step continues the request without showing any explanation.
   * onSameThread delivers the listener callbacks on the calling thread.
   */
  private void checkPermission(final String url) {
    Dexter.withActivity(NewsDetailActivity.this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(new PermissionListener() {
              @Override
              public void onPermissionGranted(PermissionGrantedResponse response) {
                download(url);
              }

              @Override
              public void onPermissionDenied(PermissionDeniedResponse response) {
                Timber.e("onPermissionDenied");
              }

              @Override
              public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
              }
            }).withErrorListener(error -> Toast.makeText(NewsDetailActivity.this,
            "Error! " + error.toString(),
            Toast.LENGTH_SHORT).show())
            .onSameThread()
            .check();

  }

  private void download(String url) {
    String fileName = url.substring(url.indexOf('=') + 1).replace("-", "");
    // Whatever installed app handles ACTION_VIEW for this URL opens it; if none does,
    // startActivity throws ActivityNotFoundException.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    startActivity(intent);
  }

  private void callDownload(String url) {
    // A new client is built on every call, with 60-second connect, write and read timeouts.
    OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    Request request = new Request.Builder()
            .url(url)
            .get()
            .build();
    Call call = client.newCall(request);
    // enqueue returns at once; both callbacks run on an OkHttp background thread, so any view
    // update from them would need to move to the main thread.
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Timber.e(e);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        Timber.e(response.toString());
      }
    });
  }
}
