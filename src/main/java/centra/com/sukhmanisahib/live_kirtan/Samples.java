/*
 * Passes a list of recordings between screens through one static field: one screen stores it with
 * provideMeAudioSamples, and the player screen reads it with getAudioSamples.
 */
package centra.com.sukhmanisahib.live_kirtan;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the recordings that Audios hands over until the player takes them.
 */
public class Samples {
    private static List<Sample> audioSamples = new LinkedList<>();

    public static void provideMeAudioSamples(List<Sample> samples) {
        // Keeps the caller's list itself, not a copy; PlaylistManager.setParameters makes its own
        // copy before playing.
        audioSamples = samples;
    }

    public static List<Sample> getAudioSamples() {
        return audioSamples;
    }

    public static class Sample {
        private String title;
        private String mediaUrl;
        private String artworkUrl;

        public Sample(String title, String mediaUrl, String artworkUrl) {
            this.title = title;
            this.mediaUrl = mediaUrl;
            this.artworkUrl = artworkUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }
    }
}
