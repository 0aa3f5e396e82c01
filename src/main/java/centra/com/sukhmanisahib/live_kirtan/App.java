/*
 * Creates a single PlaylistManager when the Application starts and hands it out statically, so
 * every activity drives the same player and position.
 */
package centra.com.sukhmanisahib.live_kirtan;

import android.app.Application;

import centra.com.sukhmanisahib.live_kirtan.manager.PlaylistManager;

/**
 * Holds the one playlist manager that every screen shares.
 */
public class App extends Application {
    private static PlaylistManager playlistManager;

    @Override
    public void onCreate() {
        super.onCreate();
        playlistManager = new PlaylistManager();
    }

    public static PlaylistManager getPlaylistManager() {
        return playlistManager;
    }
}
