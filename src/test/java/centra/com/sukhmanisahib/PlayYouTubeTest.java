/*
 * Robolectric test of PlayYouTube on the YouTubePlayerView here, whose three children are a state
 * text, the custom right action and the full-screen button. It checks that the window starts with
 * the full-screen flag, the video loads and plays at once, and full screen switches the
 * orientation to landscape and back to portrait. It also checks that the action pauses while full
 * screen and loses its click listener after, and that destroying the activity releases the player.
 */
package centra.com.sukhmanisahib;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlayYouTubeTest {

    @Test
    public void videoPlaysAndFullScreenTurnsAndPauses() {
        ActivityController<PlayYouTube> controller = Robolectric.buildActivity(PlayYouTube.class).setup();
        PlayYouTube activity = controller.get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewGroup player = activity.findViewById(R.id.youtube_player_view);
        // Child order follows the YouTubePlayerView constructor: state text, custom action, then
        // the full-screen button.
        TextView state = (TextView) player.getChildAt(0);
        View action = player.getChildAt(1);
        View fullScreen = player.getChildAt(2);
        assertEquals("u81BJhTqWzc from second 0: playing", state.getText().toString());

        fullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        action.performClick();
        assertEquals("u81BJhTqWzc from second 0: paused", state.getText().toString());

        fullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // Leaving full screen takes the click listener off the action.
        assertFalse(action.hasOnClickListeners());

        controller.pause().stop().destroy();
        assertEquals("released", state.getText().toString());
    }
}
