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

    public final StkRelativeLayout a;
    public final ImageViewTouch imageView;
    public final ImageView c;
    public final ImageView d;
    public final ImageView saveView;
    public final ImageView f;
    public final MosaicPaintView paintView;
    public final StkRecycleView h;
    public final SeekBar i;

    protected ActivityPictureDrawBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a,
            ImageViewTouch imageView, ImageView c, ImageView d, ImageView saveView, ImageView f,
            MosaicPaintView paintView, StkRecycleView h, SeekBar i) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.imageView = imageView;
        this.c = c;
        this.d = d;
        this.saveView = saveView;
        this.f = f;
        this.paintView = paintView;
        this.h = h;
        this.i = i;
    }
}
