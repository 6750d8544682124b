package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of fragment_music.xml that its screen reaches, in the order FragmentMusicBindingImpl
 * passes them.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {

    public final StkRelativeLayout a;
    public final StkRelativeLayout b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final StkRelativeLayout l;
    public final StkRelativeLayout m;
    public final StkRelativeLayout n;
    public final StkRelativeLayout o;
    public final StkRelativeLayout p;
    public final StkRelativeLayout q;

    protected FragmentMusicBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a,
            StkRelativeLayout b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h,
            ImageView i, ImageView j, ImageView k, StkRelativeLayout l, StkRelativeLayout m,
            StkRelativeLayout n, StkRelativeLayout o, StkRelativeLayout p, StkRelativeLayout q) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
