package zoom;

/**
 * How a zoomable image view fits its picture when it is shown.
 */
public enum DisplayType {
    /** The whole picture scaled to fit the view, keeping its proportions. */
    FIT_TO_SCREEN
}
