package split;

import android.graphics.Bitmap;

/**
 * One tile of a nine-grid split: its picture and its place in the grid, counted row by row from
 * 0 (top left) to 8 (bottom right).
 */
public class PictureSplit {

    public Bitmap bitmap;
    public int index;
}
