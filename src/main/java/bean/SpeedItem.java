package bean;

/**
 * One speed of the speed list: its label, the speed factor (1 is the normal speed) and whether it
 * is chosen.
 */
public class SpeedItem {

    public String name;
    public float speed;
    public boolean selected;

    public SpeedItem(String name, float speed) {
        this.name = name;
        this.speed = speed;
    }
}
