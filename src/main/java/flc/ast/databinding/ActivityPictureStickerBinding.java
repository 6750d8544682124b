/*
 * Keeps final references to eight views of one layout: two StkRelativeLayout containers, four
 * ImageView controls, a StickerView and a StkRecycleView list, each handed in once by a subclass.
 * There is no observable data, so the screen's code drives these views itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_picture_sticker.xml that its screen reaches, in the order ActivityPictureStickerBindingImpl
 * passes them.
 */
public abstract class ActivityPictureStickerBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivPictureNineBack;
    public final ImageView ivBack;
    public final ImageView ivPictureStickerDel;
    public final ImageView ivImage;
    public final StickerView stickerView;
    /**
     * This is a second StkRelativeLayout besides container, and because both share one type, only
     * their constructor positions keep them apart.
     */
    public final StkRelativeLayout contentView;
    public final StkRecycleView rvSticker;

    /**
     * Four ImageView parameters come in a row, so a misordered call compiles and binds the wrong
     * view.
     */
    protected ActivityPictureStickerBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivPictureNineBack, ImageView ivBack,
            ImageView ivPictureStickerDel, ImageView ivImage, StickerView stickerView,
            StkRelativeLayout contentView, StkRecycleView rvSticker) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivPictureNineBack = ivPictureNineBack;
        this.ivBack = ivBack;
        this.ivPictureStickerDel = ivPictureStickerDel;
        this.ivImage = ivImage;
        this.stickerView = stickerView;
        this.contentView = contentView;
        this.rvSticker = rvSticker;
    }
}
