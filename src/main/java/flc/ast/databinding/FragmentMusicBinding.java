/*
 * Keeps final references to seventeen views of one fragment layout: two StkRelativeLayout
 * containers, five imgOffOn images, four imgTran images and six llAlbumMusic layouts, all passed
 * once by a subclass. Nothing is observed, so the fragment's code sets these views directly.
 */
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

    public final StkRelativeLayout container;
    public final StkRelativeLayout bannerContainer;
    /**
     * imgOffOn runs from 1 to 5 and imgTran from 1 to 4, while llAlbumMusic runs from 0 to 5; the
     * counts and starting numbers differ, so no single index lines these groups up.
     */
    public final ImageView imgOffOn1;
    public final ImageView imgOffOn2;
    public final ImageView imgOffOn3;
    public final ImageView imgOffOn4;
    public final ImageView imgOffOn5;
    public final ImageView imgTran1;
    public final ImageView imgTran2;
    public final ImageView imgTran3;
    public final ImageView imgTran4;
    public final StkRelativeLayout llAlbumMusic0;
    public final StkRelativeLayout llAlbumMusic1;
    public final StkRelativeLayout llAlbumMusic2;
    public final StkRelativeLayout llAlbumMusic3;
    public final StkRelativeLayout llAlbumMusic4;
    public final StkRelativeLayout llAlbumMusic5;

    /**
     * Of nineteen parameters, nine ImageView come in a row with eight StkRelativeLayout split
     * around them; the compiler checks only types, so an argument out of place binds the wrong
     * view silently.
     */
    protected FragmentMusicBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, StkRelativeLayout bannerContainer, ImageView imgOffOn1,
            ImageView imgOffOn2, ImageView imgOffOn3, ImageView imgOffOn4, ImageView imgOffOn5,
            ImageView imgTran1, ImageView imgTran2, ImageView imgTran3, ImageView imgTran4,
            StkRelativeLayout llAlbumMusic0, StkRelativeLayout llAlbumMusic1,
            StkRelativeLayout llAlbumMusic2, StkRelativeLayout llAlbumMusic3,
            StkRelativeLayout llAlbumMusic4, StkRelativeLayout llAlbumMusic5) {
        // Zero means ViewDataBinding watches no observable fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.bannerContainer = bannerContainer;
        this.imgOffOn1 = imgOffOn1;
        this.imgOffOn2 = imgOffOn2;
        this.imgOffOn3 = imgOffOn3;
        this.imgOffOn4 = imgOffOn4;
        this.imgOffOn5 = imgOffOn5;
        this.imgTran1 = imgTran1;
        this.imgTran2 = imgTran2;
        this.imgTran3 = imgTran3;
        this.imgTran4 = imgTran4;
        this.llAlbumMusic0 = llAlbumMusic0;
        this.llAlbumMusic1 = llAlbumMusic1;
        this.llAlbumMusic2 = llAlbumMusic2;
        this.llAlbumMusic3 = llAlbumMusic3;
        this.llAlbumMusic4 = llAlbumMusic4;
        this.llAlbumMusic5 = llAlbumMusic5;
    }
}
