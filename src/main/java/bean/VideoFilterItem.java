package bean;

/**
 * One filter of the video filter list: its name, the ffmpeg video filter that does what the name
 * says, and whether it is chosen.
 */
public class VideoFilterItem {

    public String name;
    public String filter;
    public boolean selected;

    public VideoFilterItem(String name, String filter) {
        this.name = name;
        this.filter = filter;
    }
}
