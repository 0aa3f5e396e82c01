/*
 * Hides or shows the activity window's system bars through the decor view's visibility flags; each
 * call replaces the whole flag set rather than adding to it.
 */
package centra.com.sukhmanisahib;

import android.app.Activity;
import android.view.View;

/**
 * Hides the system bars while the video player is full screen and shows them again after.
 */
public class FullScreenManager {
    private Activity context;

    public FullScreenManager(Activity context) {
        this.context = context;
    }

    public void enterFullScreen() {
        // In sticky immersive mode a swipe shows the bars only for a moment, and they hide again
        // on their own.
        context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void exitFullScreen() {
        context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
