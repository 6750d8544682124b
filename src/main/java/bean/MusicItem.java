package bean;

/**
 * One track of the album's music list: the raw sound, its icon, its name and whether it is chosen.
 */
public class MusicItem {

    public int musicId;
    public int icon;
    public String name;
    public boolean selected;

    public MusicItem(int musicId, int icon, String name) {
        this.musicId = musicId;
        this.icon = icon;
        this.name = name;
    }
}
