package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_music_album.xml that its screen reaches, in the order ActivityMusicAlbumBindingImpl
 * passes them.
 */
public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {

    public final StkRelativeLayout a;
    public final GLTextureView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView exportView;
    public final ImageView g;
    public final StkRecycleView h;
    public final StkRecycleView i;
    public final StkRecycleView j;

    protected ActivityMusicAlbumBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a,
            GLTextureView b, ImageView c, ImageView d, ImageView e, ImageView exportView, ImageView g,
            StkRecycleView h, StkRecycleView i, StkRecycleView j) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.exportView = exportView;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
