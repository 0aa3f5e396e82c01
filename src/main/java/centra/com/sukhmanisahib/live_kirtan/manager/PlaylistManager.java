/*
 * Owns at most one MediaPlayer at a time. play releases the old one through stop, creates a new
 * one and prepares it; onPrepared starts it. onCompletion releases the player and calls next, so
 * the list plays through and no player is left after the last item. position stays -1 until
 * setParameters or play sets it. The listener hears of each item as play picks it, before the
 * stream is ready.
 */
package centra.com.sukhmanisahib.live_kirtan.manager;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import centra.com.sukhmanisahib.live_kirtan.Samples;

/**
 * Streams a list of recordings one after another with a single MediaPlayer. A finished recording
 * moves on to the next one; after the last, playback stops.
 */
public class PlaylistManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private static final String TAG = "PlaylistManager";

    /**
     * Told whenever another recording becomes the current one.
     */
    public interface OnItemChangedListener {
        void onItemChanged(Samples.Sample item);
    }

    private List<Samples.Sample> items = new ArrayList<>();
    /**
     * -1 means no recording is chosen; playPause does nothing then.
     */
    private int position = -1;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private OnItemChangedListener listener;

    public void setParameters(List<Samples.Sample> samples, int startIndex) {
        // Copies the list, so later changes to the caller's list don't reach playback.
        items = new ArrayList<>(samples);
        position = startIndex;
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Streams the recording at index: the player prepares asynchronously and starts once prepared.
     */
    public void play(int index) {
        stop();
        position = index;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        try {
            mediaPlayer.setDataSource(items.get(index).getMediaUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On failure, prepared stays false, so playPause ignores this player; the listener is
            // still told below.
            Log.e(TAG, "play: cannot open " + items.get(index).getMediaUrl(), e);
        }
        if (listener != null) {
            listener.onItemChanged(items.get(index));
        }
    }

    public void playPause() {
        // After stop or completion there is no player, so playPause restarts the remembered
        // position from its beginning.
        if (mediaPlayer == null) {
            if (position >= 0) {
                play(position);
            }
        } else if (prepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
        }
    }

    public void next() {
        // With three items and position 2, 2 < 2 fails and nothing plays; with an empty list the
        // bound is -1.
        if (position < items.size() - 1) {
            play(position + 1);
        }
    }

    public void previous() {
        if (position > 0) {
            play(position - 1);
        }
    }

    /**
     * Stops and releases playback; the recordings and position stay.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    /**
     * Stops playback and forgets the recordings.
     */
    public void reset() {
        stop();
        items = new ArrayList<>();
        position = -1;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Releases the finished player first, so when next has nowhere to go no player remains,
        // and playPause later restarts the last item.
        stop();
        next();
    }
}
