/*
 * Plays one fixed video in a full-screen activity through the YouTubePlayerView library, switching
 * screen orientation as the player enters or leaves full screen. onCreate sets the window
 * full-screen flag, inflates the layout and creates a FullScreenManager. It then calls youTubeCode
 * to find and initialise the player before showFullScreenListener attaches to it. That order
 * matters because the listener method uses the youTubePlayerView field that youTubeCode assigns.
 * The player is released in onDestroy.
 */
package centra.com.sukhmanisahib;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.pierfrancescosoffritti.youtubeplayer.AbstractYouTubeListener;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;

public class PlayYouTube extends AppCompatActivity {
    YouTubePlayerView youTubePlayerView;
    private FullScreenManager fullScreenManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen();

        setContentView(R.layout.activity_play_you_tube);
        fullScreenManager = new FullScreenManager(this);


        youTubeCode();
        showFullScreenListener();

    }

    private void fullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showFullScreenListener() {


        // Entering full screen forces landscape, hands the window work to FullScreenManager and
        // installs a right-hand pause button; leaving restores portrait and calls
        // setCustomActionRight with a null listener.
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenManager.enterFullScreen();
                youTubePlayerView.setCustomActionRight(ContextCompat.getDrawable(PlayYouTube.this, R.drawable.ic_pause_36dp), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        youTubePlayerView.pauseVideo();

                    }
                });

            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullScreenManager.exitFullScreen();
                youTubePlayerView.setCustomActionRight(ContextCompat.getDrawable(PlayYouTube.this, R.drawable.ic_pause_36dp), null);

            }
        });
    }

    private void youTubeCode() {
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // loadVideo runs from onReady, once the player has finished initialising, and starts the
        // video at second 0.
        youTubePlayerView.initialize(new AbstractYouTubeListener() {
                                         @Override
                                         public void onReady() {
                                             youTubePlayerView.loadVideo("u81BJhTqWzc", 0);
                                         }
                                     },
                true);


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's resources together with the activity.
        youTubePlayerView.release();
    }
}
