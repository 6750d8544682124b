/*
 * Maps a layout id to a new binding for the view inflated from it, keeping no state between calls.
 * For seventeen layouts, mapBindings fills a slot array from the view tree, and each slot from 1
 * up is cast to its view type and passed to that layout's Impl constructor. Slot 0 is never passed
 * on. Seven other layouts get a binding built from the component and the root view alone. Any
 * other id yields null.
 */
package flc.ast;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.photomovie.render.GLTextureView;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityMusicAlbumBindingImpl;
import flc.ast.databinding.ActivityPictureCutBindingImpl;
import flc.ast.databinding.ActivityPictureDrawBindingImpl;
import flc.ast.databinding.ActivityPictureNineBindingImpl;
import flc.ast.databinding.ActivityPictureOriBindingImpl;
import flc.ast.databinding.ActivityPictureStickerBindingImpl;
import flc.ast.databinding.ActivityPictureTextBindingImpl;
import flc.ast.databinding.ActivitySelPictureBinding;
import flc.ast.databinding.ActivitySelVideoBinding;
import flc.ast.databinding.ActivitySettingBinding;
import flc.ast.databinding.ActivityShotBinding;
import flc.ast.databinding.ActivityShotResultBindingImpl;
import flc.ast.databinding.ActivityVideoCutBindingImpl;
import flc.ast.databinding.ActivityVideoFilterBindingImpl;
import flc.ast.databinding.ActivityVideoRotateBindingImpl;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSplitBindingImpl;
import flc.ast.databinding.ActivityVideoStickerBindingImpl;
import flc.ast.databinding.ActivityVideoTextBindingImpl;
import flc.ast.databinding.ActivityVideoUpendBindingImpl;
import flc.ast.databinding.FragmentMusicBindingImpl;
import flc.ast.databinding.FragmentMyBinding;
import flc.ast.databinding.FragmentPictureBindingImpl;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Turns an inflated layout of this app into its binding. Each bound view is found by its id
 * through the binding's sViewsWithIds and handed to the binding in the binding's field order,
 * whose views have their ids in ascending order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Makes a fresh binding on every call. component is passed unchanged to mapBindings and to
     * each constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_music_album: {
                // The count given to mapBindings is one more than the number of views the
                // constructor takes. Here there are 11 slots: b[1] to b[10] each feed one
                // argument, and b[0] feeds none. Every case below keeps this rule, so adding a
                // view means raising the count and passing the new slot.
                Object[] b = ViewDataBinding.mapBindings(component, view, 11, null, ActivityMusicAlbumBindingImpl.sViewsWithIds);
                // Arguments follow the binding's field order, not slot order. The GLTextureView is
                // in slot 4 but is the second view argument, and the three recycler views are
                // taken from slots 10, 8 and 9. A cast that does not match the layout's view
                // throws ClassCastException during inflation.
                return new ActivityMusicAlbumBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (GLTextureView) b[4], (ImageView) b[1], (ImageView) b[7], (ImageView) b[5],
                        (ImageView) b[2], (ImageView) b[6], (StkRecycleView) b[10], (StkRecycleView) b[8],
                        (StkRecycleView) b[9]);
            }
            // Slots and casts match activity_picture_nine exactly: six views, with the
            // StkRelativeLayout in slot 2, the ImageViewTouch in slot 3 and the CropImageView in
            // slot 4. The two cases are separate copies.
            case R.layout.activity_picture_cut: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 7, null, ActivityPictureCutBindingImpl.sViewsWithIds);
                return new ActivityPictureCutBindingImpl(component, view, (StkRelativeLayout) b[2],
                        (CropImageView) b[4], (ImageViewTouch) b[3], (ImageView) b[1], (ImageView) b[6],
                        (ImageView) b[5]);
            }
            case R.layout.activity_picture_draw: {
                // Ten slots hold nine views. The MosaicPaintView comes from slot 5 and the SeekBar
                // from slot 7, though both come late in the argument list.
                Object[] b = ViewDataBinding.mapBindings(component, view, 10, null, ActivityPictureDrawBindingImpl.sViewsWithIds);
                return new ActivityPictureDrawBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (ImageViewTouch) b[4], (ImageView) b[8], (ImageView) b[1], (ImageView) b[2],
                        (ImageView) b[6], (MosaicPaintView) b[5], (StkRecycleView) b[9], (SeekBar) b[7]);
            }
            case R.layout.activity_picture_nine: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 7, null, ActivityPictureNineBindingImpl.sViewsWithIds);
                return new ActivityPictureNineBindingImpl(component, view, (StkRelativeLayout) b[2],
                        (CropImageView) b[4], (ImageViewTouch) b[3], (ImageView) b[1], (ImageView) b[6],
                        (ImageView) b[5]);
            }
            case R.layout.activity_picture_ori: {
                // Worked example of the slot rule: 6 slots, with five views taken from b[1] to
                // b[5] and passed in the order 3, 5, 1, 2, 4.
                Object[] b = ViewDataBinding.mapBindings(component, view, 6, null, ActivityPictureOriBindingImpl.sViewsWithIds);
                return new ActivityPictureOriBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (ImageView) b[5], (ImageView) b[1], (ImageView) b[2], (SubsamplingScaleImageView) b[4]);
            }
            case R.layout.activity_picture_sticker: {
                // Two arguments share the StkRelativeLayout type, from slots 3 and 4, so a swap
                // would still compile. Only their position tells the two fields apart.
                Object[] b = ViewDataBinding.mapBindings(component, view, 9, null, ActivityPictureStickerBindingImpl.sViewsWithIds);
                return new ActivityPictureStickerBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (ImageView) b[7], (ImageView) b[1], (ImageView) b[2], (ImageView) b[5],
                        (StickerView) b[6], (StkRelativeLayout) b[4], (StkRecycleView) b[8]);
            }
            case R.layout.activity_picture_text: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 11, null, ActivityPictureTextBindingImpl.sViewsWithIds);
                // Ten views here: the EditText comes from slot 8, and the TextStickerView from
                // slot 6 is the last argument.
                return new ActivityPictureTextBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (EditText) b[8], (ImageView) b[7], (ImageView) b[1], (ImageView) b[2], (ImageView) b[9],
                        (ImageView) b[5], (StkRelativeLayout) b[4], (StkRecycleView) b[10],
                        (TextStickerView) b[6]);
            }
            case R.layout.activity_shot_result: {
                // Unlike the video tool layouts, slot 2 holds the StkRelativeLayout and slot 3 the
                // VideoView here, with a StkLinearLayout in slot 6.
                Object[] b = ViewDataBinding.mapBindings(component, view, 11, null, ActivityShotResultBindingImpl.sViewsWithIds);
                return new ActivityShotResultBindingImpl(component, view, (StkRelativeLayout) b[2],
                        (ImageView) b[1], (ImageView) b[4], (ImageView) b[10], (ImageView) b[5],
                        (StkLinearLayout) b[6], (SeekBar) b[8], (TextView) b[7], (TextView) b[9],
                        (VideoView) b[3]);
            }
            // The video tool layouts from here to activity_video_upend all use slots 1 and 2 for
            // ImageViews, slot 3 for the StkRelativeLayout and slot 4 for the VideoView. Here the
            // ScrollClipVideoTrackView is the first argument even though it has the highest slot,
            // 9.
            case R.layout.activity_video_cut: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 10, null, ActivityVideoCutBindingImpl.sViewsWithIds);
                return new ActivityVideoCutBindingImpl(component, view, (ScrollClipVideoTrackView) b[9],
                        (StkRelativeLayout) b[3], (ImageView) b[1], (ImageView) b[2], (ImageView) b[5],
                        (SeekBar) b[7], (TextView) b[6], (TextView) b[8], (VideoView) b[4]);
            }
            case R.layout.activity_video_filter: {
                // Slots 1 to 8 match activity_video_cut, with a StkRecycleView in slot 9 in place
                // of the track view.
                Object[] b = ViewDataBinding.mapBindings(component, view, 10, null, ActivityVideoFilterBindingImpl.sViewsWithIds);
                return new ActivityVideoFilterBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (ImageView) b[1], (ImageView) b[2], (ImageView) b[5], (StkRecycleView) b[9],
                        (SeekBar) b[7], (TextView) b[6], (TextView) b[8], (VideoView) b[4]);
            }
            case R.layout.activity_video_rotate: {
                // The largest activity map: 18 slots for 17 views, including eight ImageViews and
                // four StkLinearLayouts. Arguments of the same type differ only by position.
                Object[] b = ViewDataBinding.mapBindings(component, view, 18, null, ActivityVideoRotateBindingImpl.sViewsWithIds);
                return new ActivityVideoRotateBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (ImageView) b[12], (ImageView) b[14], (ImageView) b[10], (ImageView) b[16],
                        (ImageView) b[17], (ImageView) b[5], (ImageView) b[1], (ImageView) b[2],
                        (StkLinearLayout) b[11], (StkLinearLayout) b[13], (StkLinearLayout) b[9],
                        (StkLinearLayout) b[15], (SeekBar) b[7], (TextView) b[6], (TextView) b[8],
                        (VideoView) b[4]);
            }
            case R.layout.activity_video_split: {
                // The two RoundImageView arguments come from slots 9 and 11, with an ImageView in
                // slot 10 between them.
                Object[] b = ViewDataBinding.mapBindings(component, view, 12, null, ActivityVideoSplitBindingImpl.sViewsWithIds);
                return new ActivityVideoSplitBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (ImageView) b[10], (RoundImageView) b[9], (RoundImageView) b[11], (ImageView) b[5],
                        (ImageView) b[1], (ImageView) b[2], (SeekBar) b[7], (TextView) b[6], (TextView) b[8],
                        (VideoView) b[4]);
            }
            case R.layout.activity_video_sticker: {
                // Slot 5 holds the StickerView. This puts the ImageView in slot 6, the TextViews
                // in 7 and 9 and the SeekBar in 8, each one above its slot in activity_video_cut.
                Object[] b = ViewDataBinding.mapBindings(component, view, 11, null, ActivityVideoStickerBindingImpl.sViewsWithIds);
                return new ActivityVideoStickerBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (StickerView) b[5], (ImageView) b[6], (ImageView) b[1], (ImageView) b[2],
                        (StkRecycleView) b[10], (SeekBar) b[8], (TextView) b[7], (TextView) b[9],
                        (VideoView) b[4]);
            }
            case R.layout.activity_video_text: {
                // Uses the same shifted slots as activity_video_sticker, with a TextStickerView in
                // slot 5 and the EditText, an ImageView and a StkRecycleView in slots 10 to 12.
                Object[] b = ViewDataBinding.mapBindings(component, view, 13, null, ActivityVideoTextBindingImpl.sViewsWithIds);
                return new ActivityVideoTextBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (EditText) b[10], (ImageView) b[6], (ImageView) b[1], (ImageView) b[2],
                        (ImageView) b[11], (StkRecycleView) b[12], (SeekBar) b[8], (TextStickerView) b[5],
                        (TextView) b[7], (TextView) b[9], (VideoView) b[4]);
            }
            case R.layout.activity_video_upend: {
                // Slots 1 to 8 match activity_video_cut, plus two ImageViews in slots 9 and 10.
                Object[] b = ViewDataBinding.mapBindings(component, view, 11, null, ActivityVideoUpendBindingImpl.sViewsWithIds);
                return new ActivityVideoUpendBindingImpl(component, view, (StkRelativeLayout) b[3],
                        (ImageView) b[5], (ImageView) b[1], (ImageView) b[9], (ImageView) b[2],
                        (ImageView) b[10], (SeekBar) b[7], (TextView) b[6], (TextView) b[8], (VideoView) b[4]);
            }
            case R.layout.fragment_music: {
                // 18 slots for 17 views. The first two arguments come from slots 1 and 17, then
                // nine ImageViews from odd slots 7 to 15 and slots 2 to 5, then six
                // StkRelativeLayouts from slot 16 and even slots 6 to 14.
                Object[] b = ViewDataBinding.mapBindings(component, view, 18, null, FragmentMusicBindingImpl.sViewsWithIds);
                return new FragmentMusicBindingImpl(component, view, (StkRelativeLayout) b[1],
                        (StkRelativeLayout) b[17], (ImageView) b[7], (ImageView) b[9], (ImageView) b[11],
                        (ImageView) b[13], (ImageView) b[15], (ImageView) b[2], (ImageView) b[3],
                        (ImageView) b[4], (ImageView) b[5], (StkRelativeLayout) b[16], (StkRelativeLayout) b[6],
                        (StkRelativeLayout) b[8], (StkRelativeLayout) b[10], (StkRelativeLayout) b[12],
                        (StkRelativeLayout) b[14]);
            }
            case R.layout.fragment_picture: {
                // Eight slots hold one StkRelativeLayout in slot 1 and six ImageViews from slots 2
                // to 7.
                Object[] b = ViewDataBinding.mapBindings(component, view, 8, null, FragmentPictureBindingImpl.sViewsWithIds);
                return new FragmentPictureBindingImpl(component, view, (StkRelativeLayout) b[1],
                        (ImageView) b[2], (ImageView) b[5], (ImageView) b[7], (ImageView) b[6],
                        (ImageView) b[3], (ImageView) b[4]);
            }
            // These layouts build no slot array here. HomeActivity reads videoEntries, tabs,
            // llVideoPage and flPage from the home binding.
            case R.layout.activity_home:
                return new ActivityHomeBinding(component, view);
            case R.layout.activity_sel_picture:
                return new ActivitySelPictureBinding(component, view);
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBinding(component, view);
            case R.layout.activity_shot:
                return new ActivityShotBinding(component, view);
            case R.layout.activity_setting:
                return new ActivitySettingBinding(component, view);
            case R.layout.activity_video_speed:
                return new ActivityVideoSpeedBinding(component, view);
            case R.layout.fragment_my:
                return new FragmentMyBinding(component, view);
            // A layout id not listed here gets null instead of a binding.
            default:
                return null;
        }
    }
}
