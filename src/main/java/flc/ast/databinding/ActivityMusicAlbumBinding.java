/*
 * Holds the album screen's views: the GL surface, the back, filter, music, export and transition
 * buttons, and three lists, which a subclass passes in once.
 */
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

    public final StkRelativeLayout container;
    public final GLTextureView glTextureView;
    public final ImageView ivAlbumBack;
    public final ImageView ivFilter;
    public final ImageView ivMusic;
    public final ImageView exportView;
    public final ImageView ivTrans;
    public final StkRecycleView rvAlbumFilter;
    public final StkRecycleView rvAlbumMusic;
    public final StkRecycleView rvAlbumTran;

    /**
     * Each view is stored as passed, with no null checks, so the subclass must supply them from
     * the inflated layout.
     */
    protected ActivityMusicAlbumBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, GLTextureView glTextureView, ImageView ivAlbumBack,
            ImageView ivFilter, ImageView ivMusic, ImageView exportView, ImageView ivTrans,
            StkRecycleView rvAlbumFilter, StkRecycleView rvAlbumMusic, StkRecycleView rvAlbumTran) {
        // The last argument to ViewDataBinding is the count of observed local fields, here 0.
        super(bindingComponent, root, 0);
        this.container = container;
        this.glTextureView = glTextureView;
        this.ivAlbumBack = ivAlbumBack;
        this.ivFilter = ivFilter;
        this.ivMusic = ivMusic;
        this.exportView = exportView;
        this.ivTrans = ivTrans;
        this.rvAlbumFilter = rvAlbumFilter;
        this.rvAlbumMusic = rvAlbumMusic;
        this.rvAlbumTran = rvAlbumTran;
    }
}
