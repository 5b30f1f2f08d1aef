// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (needs the YouTube app).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
