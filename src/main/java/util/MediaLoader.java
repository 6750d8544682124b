/*
 * Queries MediaStore for image or video rows, newest modified first. Each row's file path, plus
 * its length for videos, is copied into a picker entity, and the entities are returned in a plain
 * list.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media from MediaStore.
 */
public final class MediaLoader {

    private MediaLoader() {
    }

    /**
     * The device's pictures (type 1) or videos with their length in ms (type 2), newest first.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Any type other than 2 reads pictures, so type 1 and an unknown value both give images.
        boolean video = type == 2;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // DATA is column 0 in both projections, and DURATION is column 1 only for videos. This
        // matches the index reads in the loop.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA};
        // try-with-resources accepts a null cursor and then has nothing to close. The explicit
        // check below returns the empty list in that case.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(0));
                if (video) {
                    entity.setDuration(cursor.getLong(1));
                }
                list.add(entity);
            }
        }
        return list;
    }
}
