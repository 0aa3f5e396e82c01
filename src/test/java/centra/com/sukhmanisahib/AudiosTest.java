/*
 * Robolectric tests for the Audios list screen, the audio player screen and PlaylistManager. setUp
 * records every MediaPlayer through the shadow's create listener, so tests can inspect the players
 * in the order they were made. ShadowMediaPlayer.addMediaInfo gives each URL a duration and a
 * preparation delay, and idle advances the main looper so preparation and completion happen. The
 * tapping test relies on the App manager being shared between Audios and the player activity.
 */
package centra.com.sukhmanisahib;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import centra.com.sukhmanisahib.live_kirtan.App;
import centra.com.sukhmanisahib.live_kirtan.Samples;
import centra.com.sukhmanisahib.live_kirtan.audio.AudioPlayerActivity;
import centra.com.sukhmanisahib.live_kirtan.manager.PlaylistManager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PAUSED;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

@RunWith(RobolectricTestRunner.class)
public class AudiosTest {
    /**
     * Filled in creation order, so index 0 is the first player made after any remove.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private static void assertStreams(String url, MediaPlayer player) {
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
    }

    private static ShadowMediaPlayer.State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    /**
     * Moves the main looper's clock forward, so the preparation delays and durations set with
     * addMediaInfo elapse.
     */
    private static void idle(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static RecyclerView list(Audios audios) {
        RecyclerView list = audios.findViewById(R.id.recyclerView);
        // A fixed 480x2000 measure and layout makes the RecyclerView bind its rows; without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void audiosListsTheRecordingsAndClosesWithSlideOut() {
        Audios audios = Robolectric.buildActivity(Audios.class).setup().get();
        ActionBar bar = audios.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView list = list(audios);
        assertEquals(4, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.nameEng);
        assertTrue(name.getText().toString().startsWith("Sukhmani Sahib path by Prof.Satnam Singh Ji"));

        // Both back and the home (up) item must finish the screen with the slide_out exit
        // animation.
        audios.onBackPressed();
        assertTrue(audios.isFinishing());
        assertEquals(R.anim.slide_out, shadowOf(audios).getPendingTransitionExitAnimationResourceId());

        Audios up = Robolectric.buildActivity(Audios.class).setup().get();
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
        assertEquals(R.anim.slide_out, shadowOf(up).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void tappingARowPlaysItInThePlayer() {
        // The old URL gets a 60-second duration and no preparation delay; playing it first lets
        // the test check that tapping a row releases that player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://old"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        App.getPlaylistManager().setParameters(List.of(new Samples.Sample("old", "http://old", "")), 0);
        App.getPlaylistManager().play(0);
        // Removed so that players.get(0) below is the player made for the tapped row.
        MediaPlayer old = players.remove(0);
        Audios audios = Robolectric.buildActivity(Audios.class).setup().get();
        List<String> urls = new ArrayList<>();
        for (AudioHelper recording : audios.audioList) {
            urls.add(recording.getUrl());
            // A 500 ms preparation delay means these players start only after idle.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getUrl()),
                    new ShadowMediaPlayer.MediaInfo(60000, 500));
        }
        list(audios).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(audios).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("EXTRA_INDEX", -1));
        // The tap itself, before the player screen exists, must release the previous player; END
        // is the shadow's state after release.
        assertEquals(END, state(old));
        assertEquals(4, Samples.getAudioSamples().size());

        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
        // One second covers the 500 ms preparation, so onPrepared has started the player.
        idle(1);
        assertStreams(urls.get(1), players.get(0));
        assertEquals(STARTED, state(players.get(0)));
        TextView title = player.findViewById(R.id.title);
        assertEquals(audios.audioList.get(1).getName(), title.getText().toString());

        // play_pause toggles the same player between PAUSED and STARTED without making a new one.
        player.findViewById(R.id.play_pause).performClick();
        assertEquals(PAUSED, state(players.get(0)));
        player.findViewById(R.id.play_pause).performClick();
        assertEquals(STARTED, state(players.get(0)));

        player.findViewById(R.id.next).performClick();
        idle(1);
        // next released the first player and made a second one for row 2, and the title followed.
        assertEquals(END, state(players.get(0)));
        assertStreams(urls.get(2), players.get(1));
        assertEquals(STARTED, state(players.get(1)));
        assertEquals(audios.audioList.get(2).getName(), title.getText().toString());
    }

    @Test
    public void playlistGoesOnAtCompletionAndStopsAfterTheLast() {
        PlaylistManager playlist = App.getPlaylistManager();
        List<Samples.Sample> samples = new ArrayList<>();
        for (String url : new String[]{"http://a/1.mp3", "http://a/2.mp3"}) {
            samples.add(new Samples.Sample(url, url, ""));
            // Each recording lasts 1000 ms after a 100 ms preparation, so two seconds of idling
            // covers one whole recording and its completion.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 100));
        }
        playlist.setParameters(samples, 0);
        playlist.play(0);
        idle(2);
        // The first recording finished, so onCompletion released its player and play made
        // players.get(1) for the second.
        assertEquals(END, state(players.get(0)));
        assertStreams("http://a/2.mp3", players.get(1));
        idle(2);
        assertEquals(END, state(players.get(1)));
        // After the last recording no third player is made.
        assertEquals(2, players.size());

        // At the last position next does nothing.
        playlist.next();
        assertEquals(2, players.size());
        // With no player but position 1 kept, playPause restarts the second recording on a new
        // player.
        playlist.playPause();
        assertStreams("http://a/2.mp3", players.get(2));

        // reset releases the player and clears the list; with position -1, playPause and next then
        // make no new player.
        playlist.reset();
        assertEquals(END, state(players.get(2)));
        playlist.playPause();
        playlist.next();
        assertEquals(3, players.size());
    }
}
