/*
 * Has the same shape as the cut binding: final references to six views, including a CropImageView
 * and an ImageViewTouch, supplied once by a subclass and never reassigned.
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
 * The views of activity_picture_nine.xml that its screen reaches, in the order ActivityPictureNineBindingImpl
 * passes them.
 */
public abstract class ActivityPictureNineBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final CropImageView cropView;
    public final ImageViewTouch imageView;
    public final ImageView ivBack;
    public final ImageView ivPictureNineSave;
    public final ImageView ivPictureNineBack;

    /**
     * ivBack, ivPictureNineSave and ivPictureNineBack are all ImageView, so only the argument
     * order tells them apart, and a swap compiles and wires the wrong control.
     */
    protected ActivityPictureNineBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, CropImageView cropView, ImageViewTouch imageView, ImageView ivBack,
            ImageView ivPictureNineSave, ImageView ivPictureNineBack) {
        // No observable fields, so ViewDataBinding watches nothing for this layout.
        super(bindingComponent, root, 0);
        this.container = container;
        this.cropView = cropView;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.ivPictureNineSave = ivPictureNineSave;
        this.ivPictureNineBack = ivPictureNineBack;
    }
}
