/*
 * Keeps final references to nine views of one layout: a zoomable image, a MosaicPaintView, a
 * StkRecycleView color list, the sbPaintWidth SeekBar and several ImageView controls, all passed
 * in once by a subclass. No observable data is bound, so screen code reads and drives these views
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_picture_draw.xml that its screen reaches, in the order ActivityPictureDrawBindingImpl
 * passes them.
 */
public abstract class ActivityPictureDrawBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageViewTouch imageView;
    public final ImageView tvEraser;
    public final ImageView ivDrawBack;
    public final ImageView saveView;
    public final ImageView ivPictureNineBack;
    public final MosaicPaintView paintView;
    public final StkRecycleView rvColor;
    public final SeekBar sbPaintWidth;

    /**
     * Four ImageView parameters run in a row after imageView, so an argument order that slips by
     * one still compiles yet binds each control to its neighbour's view.
     */
    protected ActivityPictureDrawBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageViewTouch imageView, ImageView tvEraser,
            ImageView ivDrawBack, ImageView saveView, ImageView ivPictureNineBack,
            MosaicPaintView paintView, StkRecycleView rvColor, SeekBar sbPaintWidth) {
        // Passing 0 registers no observable fields with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.tvEraser = tvEraser;
        this.ivDrawBack = ivDrawBack;
        this.saveView = saveView;
        this.ivPictureNineBack = ivPictureNineBack;
        this.paintView = paintView;
        this.rvColor = rvColor;
        this.sbPaintWidth = sbPaintWidth;
    }
}
