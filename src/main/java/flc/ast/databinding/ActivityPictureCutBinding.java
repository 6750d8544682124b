/*
 * Keeps final references to six views of one layout, a CropImageView and an ImageViewTouch among
 * them, which a subclass hands in once; nothing in it is observed, so it only gives typed access
 * to those views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_picture_cut.xml that its screen reaches, in the order ActivityPictureCutBindingImpl
 * passes them.
 */
public abstract class ActivityPictureCutBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final CropImageView cropView;
    public final ImageViewTouch imageView;
    public final ImageView ivCutBack;
    public final ImageView saveView;
    public final ImageView ivPictureNineBack;

    /**
     * Three ImageView parameters sit side by side, so swapping two of them still compiles and
     * binds the wrong view.
     */
    protected ActivityPictureCutBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, CropImageView cropView, ImageViewTouch imageView,
            ImageView ivCutBack, ImageView saveView, ImageView ivPictureNineBack) {
        // Zero tells ViewDataBinding there are no observable fields to track for this layout.
        super(bindingComponent, root, 0);
        this.container = container;
        this.cropView = cropView;
        this.imageView = imageView;
        this.ivCutBack = ivCutBack;
        this.saveView = saveView;
        this.ivPictureNineBack = ivPictureNineBack;
    }
}
