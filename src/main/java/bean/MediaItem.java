package bean;

/**
 * One picture or video of a picker list: its file path and, for a video, its length as text
 * ("mm:ss"; empty for a picture).
 */
public class MediaItem {

    public String path;
    public String duration;

    public MediaItem(String path, String duration) {
        this.path = path;
        this.duration = duration;
    }
}
