/*
 * Holds three strings fixed by the constructor and read only through getters; with no setters, an
 * instance never changes after it is made.
 */
package centra.com.sukhmanisahib;

/**
 * One recording in the Audios list: its display name, stream URL and picture URL.
 */
public class AudioHelper {
    private String name;
    private String url;
    private String imageUrl;

    public AudioHelper(String name, String url, String imageUrl) {
        this.name = name;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
