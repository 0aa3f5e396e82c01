/*
 * Wires the previous, play/pause and next buttons to the shared PlaylistManager and shows each new
 * recording's title through onItemChanged. onCreate registers the listener before calling play,
 * because play reports the chosen recording synchronously. It then hands over the Samples list and
 * starts at EXTRA_INDEX. onDestroy only detaches the listener, so the shared manager stops writing
 * to this screen's views while playback itself goes on.
 */
package centra.com.sukhmanisahib.live_kirtan.audio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import centra.com.sukhmanisahib.R;
import centra.com.sukhmanisahib.live_kirtan.App;
import centra.com.sukhmanisahib.live_kirtan.Samples;
import centra.com.sukhmanisahib.live_kirtan.manager.PlaylistManager;

/**
 * Plays the recordings that Audios handed to Samples, starting at EXTRA_INDEX, and shows the
 * current one's title.
 */
public class AudioPlayerActivity extends AppCompatActivity implements View.OnClickListener,
        PlaylistManager.OnItemChangedListener {
    private PlaylistManager playlistManager;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        title = findViewById(R.id.title);
        findViewById(R.id.previous).setOnClickListener(this);
        findViewById(R.id.play_pause).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);

        // A missing extra gives 0, the first recording.
        int index = getIntent().getIntExtra("EXTRA_INDEX", 0);
        playlistManager = App.getPlaylistManager();
        playlistManager.setOnItemChangedListener(this);
        // setParameters only copies the list and index; play starts the stream, and an index
        // outside the list throws from items.get.
        playlistManager.setParameters(Samples.getAudioSamples(), index);
        playlistManager.play(index);
    }

    @Override
    public void onItemChanged(Samples.Sample item) {
        title.setText(item.getTitle());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.previous) {
            playlistManager.previous();
        } else if (id == R.id.play_pause) {
            playlistManager.playPause();
        } else if (id == R.id.next) {
            playlistManager.next();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playlistManager.setOnItemChangedListener(null);
    }
}
