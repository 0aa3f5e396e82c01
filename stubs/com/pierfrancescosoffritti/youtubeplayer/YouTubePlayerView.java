// Stand-in for the YouTube player library, which no registry here serves: only what PlayYouTube calls.
// It plays nothing: it shows as text the loaded video, its start second and whether it plays.
package com.pierfrancescosoffritti.youtubeplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends LinearLayout {
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private final TextView state;
    private final ImageView customActionRight;
    private boolean fullScreen;
    private String videoId = "no video";
    private float startSeconds;
    private boolean playing;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        state = new TextView(context);
        addView(state);
        customActionRight = new ImageView(context);
        addView(customActionRight);
        Button fullScreenButton = new Button(context);
        fullScreenButton.setText("Full screen");
        fullScreenButton.setOnClickListener(v -> toggleFullScreen());
        addView(fullScreenButton);
        showState();
    }

    /**
     * Calls onReady at once on the calling thread and ignores handleNetworkEvents, unlike the
     * library, which calls it only after its web player has loaded.
     */
    public void initialize(AbstractYouTubeListener listener, boolean handleNetworkEvents) {
        listener.onReady();
    }

    public void addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        fullScreenListeners.add(listener);
    }

    public void setCustomActionRight(Drawable icon, OnClickListener clickListener) {
        customActionRight.setImageDrawable(icon);
        customActionRight.setOnClickListener(clickListener);
    }

    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        this.startSeconds = startSeconds;
        playing = true;
        showState();
    }

    public void pauseVideo() {
        playing = false;
        showState();
    }

    public void release() {
        fullScreenListeners.clear();
        state.setText("released");
    }

    /**
     * Only flips the flag and tells the listeners; the library also resizes the view to fill its
     * parent.
     */
    private void toggleFullScreen() {
        fullScreen = !fullScreen;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
            if (fullScreen) {
                listener.onYouTubePlayerEnterFullScreen();
            } else {
                listener.onYouTubePlayerExitFullScreen();
            }
        }
    }

    private void showState() {
        state.setText(videoId + " from second " + (int) startSeconds + ": " + (playing ? "playing" : "paused"));
    }
}
