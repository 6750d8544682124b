package bean;

/**
 * One colour of a colour list: the colour as "#RRGGBB" text and whether it is the chosen one.
 */
public class ColorItem {

    public String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
