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

    public final StkRelativeLayout a;
    public final CropImageView cropView;
    public final ImageViewTouch imageView;
    public final ImageView d;
    public final ImageView saveView;
    public final ImageView f;

    protected ActivityPictureCutBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a,
            CropImageView cropView, ImageViewTouch imageView, ImageView d, ImageView saveView, ImageView f) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.cropView = cropView;
        this.imageView = imageView;
        this.d = d;
        this.saveView = saveView;
        this.f = f;
    }
}
