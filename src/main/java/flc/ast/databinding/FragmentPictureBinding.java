package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of fragment_picture.xml that its screen reaches, in the order FragmentPictureBindingImpl
 * passes them.
 */
public abstract class FragmentPictureBinding extends ViewDataBinding {

    public final StkRelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;

    protected FragmentPictureBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a,
            ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
