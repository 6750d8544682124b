package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

/**
 * The shooting screen's camera, a stand-in for the camera device, which is not here: the preview and each photo are
 * colour bars drawn at the set exposure and through the set filter, and a recording is a test
 * video that ffmpeg writes.
 */
public class CameraView extends View {

    public static final int PHOTO_WIDTH = 480;
    public static final int PHOTO_HEIGHT = 640;
    private static final int[] BARS = {Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.MAGENTA,
            Color.RED, Color.BLUE};

    private final Paint paint = new Paint();
    private float exposure;
    private ColorMatrix filter = new ColorMatrix();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Exposure in steps of a doubled brightness: -2 a quarter, 0 as it is, +2 four times. */
    public void setExposureCorrection(float exposure) {
        this.exposure = exposure;
        invalidate();
    }

    public void setFilter(ColorMatrix filter) {
        this.filter = filter;
        invalidate();
    }

    /** A photo of PHOTO_WIDTH x PHOTO_HEIGHT. */
    public Bitmap takePicture() {
        Bitmap bitmap = Bitmap.createBitmap(PHOTO_WIDTH, PHOTO_HEIGHT, Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(bitmap), PHOTO_WIDTH, PHOTO_HEIGHT);
        return bitmap;
    }

    /** Writes a video of the given seconds to path; false when ffmpeg fails. */
    public boolean recordVideo(String path, int seconds) {
        try {
            Process process = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                    "testsrc=duration=" + seconds + ":size=" + PHOTO_WIDTH + "x" + PHOTO_HEIGHT + ":rate=25",
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", path).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            return process.waitFor() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawFrame(canvas, getWidth(), getHeight());
    }

    private void drawFrame(Canvas canvas, int width, int height) {
        float scale = (float) Math.pow(2, exposure);
        ColorMatrix matrix = new ColorMatrix(filter);
        ColorMatrix exposureMatrix = new ColorMatrix();
        exposureMatrix.setScale(scale, scale, scale, 1f);
        matrix.postConcat(exposureMatrix);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        for (int i = 0; i < BARS.length; i++) {
            paint.setColor(BARS[i]);
            canvas.drawRect(width * i / (float) BARS.length, 0, width * (i + 1) / (float) BARS.length, height, paint);
        }
    }
}
