/*
 * Declares the views of the picture screen as final public fields and fills them through its
 * constructor. A concrete subclass locates each view in the inflated layout and passes it in, so
 * the screen's code reaches the views without looking them up itself.
 */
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

    public final StkRelativeLayout container;
    public final ImageView diyCopy;
    public final ImageView diyDraw;
    public final ImageView diyNineVert;
    public final ImageView diyOri;
    public final ImageView diySticker;
    public final ImageView diyWatermark;

    /**
     * All six ImageView parameters share one type, so passing two of them in swapped order would
     * still compile but bind the wrong view. The order must match the subclass's call.
     */
    protected FragmentPictureBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView diyCopy, ImageView diyDraw,
            ImageView diyNineVert, ImageView diyOri, ImageView diySticker, ImageView diyWatermark) {
        // The 0 given to ViewDataBinding is its count of observable local fields, so this binding
        // watches no observable data.
        super(bindingComponent, root, 0);
        this.container = container;
        this.diyCopy = diyCopy;
        this.diyDraw = diyDraw;
        this.diyNineVert = diyNineVert;
        this.diyOri = diyOri;
        this.diySticker = diySticker;
        this.diyWatermark = diyWatermark;
    }
}
