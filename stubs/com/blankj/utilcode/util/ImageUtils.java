/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry):
 * bitmaps and the album. */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * Saves bitmap in the format as a new file in the public Pictures folder (the album) and has
     * MediaStore scan it. Returns the file, or null when it could not be written.
     */
    public static File save2Album(Bitmap bitmap, Bitmap.CompressFormat format) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        FileUtils.createOrExistsDir(dir.getPath());
        String name = "IMG_" + System.currentTimeMillis();
        String suffix = format.name().toLowerCase();
        File file = new File(dir, name + "." + suffix);
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, name + "_" + n + "." + suffix);
        }
        if (!save(bitmap, file, format)) {
            return null;
        }
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getAbsolutePath()}, new String[]{"image/" + suffix}, null);
        return file;
    }

    /** Writes bitmap in the format to file, making its folder; true on success. */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        File parent = file.getParentFile();
        if (parent != null) {
            FileUtils.createOrExistsDir(parent.getPath());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Draws view into a bitmap of its size. A view not laid out yet is measured and laid out at
     * the size it asks for first.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** bitmap turned clockwise by degrees about (px, py); the same bitmap for 0 degrees. */
    public static Bitmap rotate(Bitmap bitmap, int degrees, float px, float py) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** bitmap scaled to width by height. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** How many degrees the picture file's EXIF data says it must be turned clockwise: 0, 90, 180 or 270. */
    public static int getRotateDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
