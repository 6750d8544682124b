/* Stand-in for the Glide image loader (com.bumptech.glide, not served by any registry):
 * decodes a file into an ImageView. */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import java.io.IOException;

public final class RequestBuilder {
    private final String path;

    RequestBuilder(String path) {
        this.path = path;
    }

    /**
     * Decodes the file and shows it in view, right away. A file that is no picture is read as a
     * video and its first frame is shown.
     */
    public void into(ImageView view) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                bitmap = retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                bitmap = null;
            } finally {
                try {
                    retriever.release();
                } catch (IOException e) {
                    // nothing left to free
                }
            }
        }
        view.setImageBitmap(bitmap);
    }
}
