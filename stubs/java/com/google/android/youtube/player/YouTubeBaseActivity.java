// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (needs the YouTube app).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
