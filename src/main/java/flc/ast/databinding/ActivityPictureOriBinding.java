/*
 * Keeps final references to five views of one layout: three ImageView controls, a
 * StkRelativeLayout and a SubsamplingScaleImageView that shows the image, each supplied once by a
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_picture_ori.xml that its screen reaches, in the order ActivityPictureOriBindingImpl
 * passes them.
 */
public abstract class ActivityPictureOriBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivOriChangeMode;
    public final ImageView ivOriSave;
    /**
     * Declared and passed last, whereas the other picture bindings take imageView right after
     * their first views, so a subclass must keep this position.
     */
    public final SubsamplingScaleImageView imageView;

    protected ActivityPictureOriBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivBack, ImageView ivOriChangeMode, ImageView ivOriSave,
            SubsamplingScaleImageView imageView) {
        // Nothing here is observed by ViewDataBinding.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivOriChangeMode = ivOriChangeMode;
        this.ivOriSave = ivOriSave;
        this.imageView = imageView;
    }
}
