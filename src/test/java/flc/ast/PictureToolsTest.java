/*
 * Robolectric tests for the picture tools on the home picture page, run in native graphics mode so
 * that saved bitmaps carry real pixels. media registers the TestMedia.MediaRows provider, inserts
 * the given files as image rows and grants read access. openPicker walks from HomeActivity's
 * picture tab through an entry to SelPictureActivity. open then taps every picture, confirms when
 * SelPictureActivity.isMore is set, checks the intent extras and builds the tool. Each test drives
 * the tool's views and saves, then uses saved to wait for the success toast and decode what landed
 * in the public Pictures folder, comparing sizes and pixels with values traced from the input
 * pictures.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.TestMedia.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import flc.ast.activity.PictureCutActivity;
import flc.ast.activity.PictureDrawActivity;
import flc.ast.activity.PictureNineActivity;
import flc.ast.activity.PictureOriActivity;
import flc.ast.activity.PictureStickerActivity;
import flc.ast.activity.PictureTextActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.fragment.PictureFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    @Test
    public void pickerAsksToReadHidesBothWhenDeniedShowsEmptyViewWhenGrantedAndWantsAPick() throws Exception {
        SelPictureActivity denied = openPicker(R.id.diyOri);
        // Denying read access leaves both the list and the empty view hidden.
        TestMedia.answerPermission(denied, false);
        assertEquals(View.GONE, denied.mDataBinding.listView.getVisibility());
        assertEquals(View.GONE, denied.mDataBinding.emptyView.getVisibility());

        SelPictureActivity empty = openPicker(R.id.diyOri);
        // The provider is registered with no rows, so a granted read finds nothing and shows the
        // empty view.
        Robolectric.setupContentProvider(TestMedia.MediaRows.class, MediaStore.AUTHORITY);
        TestMedia.answerPermission(empty, true);
        waitFor(() -> empty.mDataBinding.emptyView.getVisibility() == View.VISIBLE, 10);
        assertEquals(View.GONE, empty.mDataBinding.listView.getVisibility());

        media(List.of(picture(10, 10, Color.RED).getPath()));
        SelPictureActivity picker = openPicker(R.id.diyOri);
        // media granted read access beforehand, so the picker asks for no permission.
        assertNull(shadowOf(picker).getLastRequestedPermission());
        // Clears earlier queued intents, so the final check sees only what confirm would start.
        shadowOf(picker).clearNextStartedActivities();
        waitFor(() -> picker.mDataBinding.listView.getChildCount() == 1, 10);
        // Two taps on the one picture cancel each other, so confirm finds nothing picked, shows
        // the tip and starts no activity.
        picker.mDataBinding.listView.getChildAt(0).performClick();
        picker.mDataBinding.listView.getChildAt(0).performClick();
        picker.mDataBinding.tvConfirm.performClick();
        assertEquals(picker.getString(R.string.sel_picture_tip), TestMedia.toast());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void cutSavesTheDraggedCropBox() throws Exception {
        PictureCutActivity a = open(PictureCutActivity.class, R.id.diyCopy, picture(400, 200, Color.RED));
        RectF box = a.mDataBinding.cropView.getCropRect();
        assertEquals(a.mDataBinding.imageView.getBitmapRect(), box);
        // The crop box starts as the picture's on-screen rect, and scale converts view pixels back
        // to bitmap pixels: an 800-pixel-wide box gives 400 / 800 = 0.5.
        float scale = 400 / box.width();
        // Dragging from just inside the top-left corner by (100, 40) shrinks the box, so the
        // output is (width − 100) × scale by (height − 40) × scale; for example (800 − 100) × 0.5
        // = 350 pixels wide, within 1.5 for rounding.
        touch(a.mDataBinding.cropView, box.left + 1, box.top + 1, box.left + 101, box.top + 41);
        a.mDataBinding.saveView.performClick();
        Bitmap out = saved(1)[0];
        assertEquals((box.width() - 100) * scale, out.getWidth(), 1.5);
        assertEquals((box.height() - 40) * scale, out.getHeight(), 1.5);
    }

    @Test
    public void drawSavesStrokesInTheChosenColourAndErasesThem() throws Exception {
        PictureDrawActivity a = open(PictureDrawActivity.class, R.id.diyDraw, picture(300, 300, Color.BLUE));
        a.mDataBinding.sbPaintWidth.setProgress(0);
        // Progress 0 still gives a paint width of 1, so a stroke never has zero width.
        assertEquals(1, PictureDrawActivity.getPaintWidth(a));
        a.mDataBinding.sbPaintWidth.setProgress(30);
        // The third colour swatch sets the stroke colour that is checked later.
        a.mDataBinding.rvColor.getChildAt(2).performClick();
        View paint = a.mDataBinding.paintView;
        float w = paint.getWidth();
        float y = paint.getHeight() / 2f;
        // A stroke runs across the middle, and then the eraser goes over its right half starting
        // at w / 2.
        touch(paint, 10, y, w - 10, y);
        a.mDataBinding.tvEraser.performClick();
        touch(paint, w / 2, y, w - 10, y);
        a.mDataBinding.saveView.performClick();
        Bitmap out = saved(1)[0];
        assertEquals(300, out.getWidth());
        Matrix toBitmap = new Matrix();
        // Inverting the image view matrix maps view points to bitmap pixels for pixel().
        a.mDataBinding.imageView.getImageViewMatrix().invert(toBitmap);
        // At a quarter of the width the stroke remains, at three quarters the eraser has brought
        // the picture back, and 40 pixels above the line nothing was drawn.
        assertEquals(Color.parseColor("#FEA3A3"), pixel(out, toBitmap, w / 4, y));
        assertEquals(Color.BLUE, pixel(out, toBitmap, w * 3 / 4, y));
        assertEquals(Color.BLUE, pixel(out, toBitmap, w / 4, y - 40));
    }

    @Test
    public void nineGridSavesNineTiles() throws Exception {
        PictureNineActivity a = open(PictureNineActivity.class, R.id.diyNineVert, picture(300, 300, Color.GREEN));
        a.mDataBinding.ivPictureNineSave.performClick();
        // A 300 by 300 picture splits into nine tiles of 100 by 100, within 1 pixel for rounding,
        // and each tile is green at its centre.
        for (Bitmap out : saved(9)) {
            assertEquals(100, out.getWidth(), 1);
            assertEquals(100, out.getHeight(), 1);
            assertEquals(Color.GREEN, out.getPixel(50, 50));
        }
        // The save control is usable again after saving.
        assertTrue(a.mDataBinding.ivPictureNineSave.isEnabled());
    }

    @Test
    public void joinStacksThenSetsSideBySideAndSaves() throws Exception {
        File turned = picture(50, 100, Color.RED);
        // Marking the 50 by 100 file as rotated by 90 degrees makes it load upright as 100 by 50.
        ExifInterface exif = new ExifInterface(turned.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        PictureOriActivity a = open(PictureOriActivity.class, R.id.diyOri, turned, picture(60, 30, Color.GREEN));
        // Turned upright the first is 100x50; the second is scaled to its width, later to its height.
        ImageView shown = a.mDataBinding.imageView;
        waitFor(() -> shown.getDrawable() != null && shown.getDrawable().getIntrinsicHeight() == 100, 10);
        // Stacked, the 60 by 30 picture scaled to width 100 becomes 100 by 50, so the result is
        // 100 wide by 50 + 50 = 100 tall.
        assertEquals(100, shown.getDrawable().getIntrinsicWidth());
        a.mDataBinding.ivOriChangeMode.performClick();
        // Side by side, the second picture is scaled to height 50, again 100 by 50, so the width
        // becomes 100 + 100 = 200.
        waitFor(() -> shown.getDrawable().getIntrinsicWidth() == 200, 10);
        a.mDataBinding.ivOriSave.performClick();
        Bitmap out = saved(1)[0];
        assertEquals(200, out.getWidth());
        assertEquals(50, out.getHeight());
        // At mid-height the left half is red and the right half is green.
        assertEquals(Color.RED, out.getPixel(50, 25));
        assertEquals(Color.GREEN, out.getPixel(150, 25));
    }

    @Test
    public void stickerPastTheStripsEdgeIsReachedAndSavedOverThePicture() throws Exception {
        PictureStickerActivity a = open(PictureStickerActivity.class, R.id.diySticker, picture(400, 100, Color.BLUE));
        // With no sticker placed, this control saves nothing, and the album is still empty two
        // seconds later.
        a.mDataBinding.ivPictureStickerDel.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, album().length);

        RecyclerView strip = a.mDataBinding.rvSticker;
        View last = strip.getChildAt(strip.getChildCount() - 1);
        // The last sticker starts past the strip's right edge, so it has to be scrolled into
        // reach.
        assertTrue(last.getLeft() > strip.getWidth());
        for (int i = 0; i < 10; i++) {
            // Ten right-to-left swipes, each nearly the strip's width, scroll as far as the strip
            // goes, after which the last sticker ends exactly at the right edge.
            touch(strip, strip.getWidth() - 10, 10, 10, 10);
        }
        assertEquals(strip.getWidth(), last.getRight() - strip.getScrollX());
        // The scroll offset is subtracted to turn the sticker's layout position into a tap point
        // 10 pixels inside it.
        float x = last.getLeft() + 10 - strip.getScrollX();
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 10, 0));
        // Idling runs the posted work that follows the tap on the sticker.
        shadowOf(Looper.getMainLooper()).idle();
        a.mDataBinding.ivPictureStickerDel.performClick();
        Bitmap out = saved(1)[0];
        // The output matches the content view's height, and the check assumes the sticker is drawn
        // at the centre at natural size, so column 0 of its row 48 lands at (cx − 48, cy).
        assertEquals(a.mDataBinding.contentView.getHeight(), out.getHeight());
        Bitmap sticker = BitmapFactory.decodeResource(a.getResources(), R.drawable.sticker10);
        int cx = out.getWidth() / 2;
        int cy = out.getHeight() / 2;
        assertEquals(sticker.getPixel(0, 48), out.getPixel(cx - 48, cy));
        // Near the left edge the blue picture still shows.
        assertEquals(Color.BLUE, out.getPixel(2, cy));
    }

    @Test
    public void textIsSavedInTheChosenColourAndEmptyTextShowsTheTip() throws Exception {
        PictureTextActivity a = open(PictureTextActivity.class, R.id.diyWatermark, picture(400, 100, Color.BLUE));
        // Pressing OK with empty text shows the tip and leaves the button usable.
        a.mDataBinding.btShuiyinOk.performClick();
        assertEquals(a.getString(R.string.text_empty_tip), TestMedia.toast());
        assertTrue(a.mDataBinding.btShuiyinOk.isEnabled());

        a.mDataBinding.etText.setText("Hi");
        // The fourth swatch is chosen, and a preview runs before saving.
        a.mDataBinding.rvColor.getChildAt(3).performClick();
        a.mDataBinding.btShuiyinPreview.performClick();
        a.mDataBinding.btShuiyinOk.performClick();
        Bitmap out = saved(1)[0];
        int[] pixels = new int[out.getWidth() * out.getHeight()];
        // Every pixel is scanned: at least one must be exactly the chosen colour, and none may be
        // white.
        out.getPixels(pixels, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p == Color.parseColor("#FFA362")));
        assertTrue(Arrays.stream(pixels).noneMatch(p -> p == Color.WHITE));
        assertTrue(a.mDataBinding.btShuiyinOk.isEnabled());
    }

    /** Home's picture page entry opens the picker. */
    private SelPictureActivity openPicker(int entry) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabs[1].performClick();
        PictureFragment page = (PictureFragment) home.getFragmentManager().findFragmentById(R.id.flPage);
        page.getView().findViewById(entry).performClick();
        return Robolectric.buildActivity(SelPictureActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Picks the pictures (one tap, or several and confirm) and opens the tool the picker starts. */
    private <T extends Activity> T open(Class<T> tool, int entry, File... pictures) throws Exception {
        List<String> paths = Arrays.stream(pictures).map(File::getPath).collect(Collectors.toList());
        media(paths);
        SelPictureActivity picker = openPicker(entry);
        // Waits, with a limit of 10, until the list shows one row for each inserted picture.
        waitFor(() -> picker.mDataBinding.listView.getChildCount() == pictures.length, 10);
        for (int i = 0; i < pictures.length; i++) {
            picker.mDataBinding.listView.getChildAt(i).performClick();
        }
        // Multi-pick tools need confirm and receive picPathList, while single-pick tools start on
        // the tap and receive picturePath.
        if (SelPictureActivity.isMore) {
            picker.mDataBinding.tvConfirm.performClick();
        }
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(tool.getName(), next.getComponent().getClassName());
        assertEquals(paths, SelPictureActivity.isMore ? next.getSerializableExtra("picPathList")
                : List.of(next.getStringExtra("picturePath")));
        T activity = Robolectric.buildActivity(tool, next).setup().get();
        // Runs the work the tool posted during setup before the test touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** MediaStore lists these pictures, and the app may read them. */
    private static void media(List<String> paths) {
        // The provider is registered before inserting, so the rows go into TestMedia.MediaRows
        // through the resolver.
        Robolectric.setupContentProvider(TestMedia.MediaRows.class, MediaStore.AUTHORITY);
        for (String path : paths) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, path);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
        // Granting READ_MEDIA_IMAGES beforehand lets the picker load without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static File picture(int width, int height, int color) throws IOException {
        // Source pictures go into the app's files directory, not into the Pictures folder that
        // saved reads.
        return TestMedia.picture(RuntimeEnvironment.getApplication().getFilesDir(), width, height, color);
    }

    private static File[] album() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
    }

    /** Waits for the save's success toast, then decodes the album's pictures. */
    private static Bitmap[] saved(int count) throws InterruptedException {
        // Two seconds of looper time let posted save work run before the test polls, with a limit
        // of 20, for the success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String done = RuntimeEnvironment.getApplication().getString(R.string.save_succ);
        waitFor(() -> done.equals(TestMedia.toast()), 20);
        File[] files = album();
        // The album must hold exactly count files, no more.
        assertEquals(count, files.length);
        return Arrays.stream(files).map(file -> BitmapFactory.decodeFile(file.getPath())).toArray(Bitmap[]::new);
    }

    /** The saved picture's pixel under view point (x, y). */
    private static int pixel(Bitmap out, Matrix toBitmap, float x, float y) {
        float[] point = {x, y};
        toBitmap.mapPoints(point);
        // The mapped coordinates are truncated to ints.
        return out.getPixel((int) point[0], (int) point[1]);
    }

    /** A finger down at (x0, y0), moved to (x1, y1) and lifted. */
    private static void touch(View view, float x0, float y0, float x1, float y1) {
        // Event times 0, 10 and 20 give one down, one move and one up.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
