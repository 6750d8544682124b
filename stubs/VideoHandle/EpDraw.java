/* Stand-in for the EpMedia video library (VideoHandle, not served by any registry): a picture file
 * burnt over the video at a position and size (ffmpeg's overlay filter). */
package VideoHandle;

public class EpDraw {
    private final String picPath;
    private final int picX;
    private final int picY;
    private final float picWidth;
    private final float picHeight;
    private float rotate;

    /**
     * A width or height of 0 keeps the picture's own size in that direction. ffmpeg reads a still
     * and an animated picture the same way, so isAnimation changes nothing here.
     */
    public EpDraw(String picPath, int picX, int picY, float picWidth, float picHeight, boolean isAnimation) {
        this.picPath = picPath;
        this.picX = picX;
        this.picY = picY;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
    }

    /** Clockwise rotation of the picture in degrees. */
    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getPicX() {
        return picX;
    }

    public int getPicY() {
        return picY;
    }

    public float getPicWidth() {
        return picWidth;
    }

    public float getPicHeight() {
        return picHeight;
    }

    public float getRotate() {
        return rotate;
    }
}
