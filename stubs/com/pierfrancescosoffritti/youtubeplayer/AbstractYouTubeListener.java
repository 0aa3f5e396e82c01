// Stand-in for the YouTube player library, which no registry here serves: only what PlayYouTube calls.
package com.pierfrancescosoffritti.youtubeplayer;

/**
 * Told by YouTubePlayerView when the player is ready.
 */
public abstract class AbstractYouTubeListener {
    public void onReady() {
    }
}
