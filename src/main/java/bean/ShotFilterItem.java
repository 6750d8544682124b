package bean;

/**
 * One filter of the camera's filter list: its name and whether it is chosen.
 */
public class ShotFilterItem {

    public String name;
    public boolean selected;

    public ShotFilterItem(String name) {
        this.name = name;
    }
}
