/*
 * Keeps final references to ten views of one layout: an EditText for input, a TextStickerView, a
 * StkRecycleView color list, two StkRelativeLayout containers and four ImageView controls, all
 * passed once by a subclass and never changed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of activity_picture_text.xml that its screen reaches, in the order ActivityPictureTextBindingImpl
 * passes them.
 */
public abstract class ActivityPictureTextBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final EditText etText;
    public final ImageView ivPictureNineBack;
    public final ImageView ivBack;
    /**
     * btShuiyinOk and btShuiyinPreview are ImageView like the back controls around them, so only
     * the constructor order decides which view each one gets.
     */
    public final ImageView btShuiyinOk;
    public final ImageView btShuiyinPreview;
    public final ImageView ivImage;
    public final StkRelativeLayout contentView;
    public final StkRecycleView rvColor;
    public final TextStickerView textStickerView;

    /**
     * Of twelve parameters, ten are views and two of those are StkRelativeLayout; the compiler
     * checks only types, so a swap between same-typed views goes unnoticed.
     */
    protected ActivityPictureTextBinding(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, EditText etText, ImageView ivPictureNineBack, ImageView ivBack,
            ImageView btShuiyinOk, ImageView btShuiyinPreview, ImageView ivImage, StkRelativeLayout contentView,
            StkRecycleView rvColor, TextStickerView textStickerView) {
        // Zero observable fields are declared, so no change listeners are attached.
        super(bindingComponent, root, 0);
        this.container = container;
        this.etText = etText;
        this.ivPictureNineBack = ivPictureNineBack;
        this.ivBack = ivBack;
        this.btShuiyinOk = btShuiyinOk;
        this.btShuiyinPreview = btShuiyinPreview;
        this.ivImage = ivImage;
        this.contentView = contentView;
        this.rvColor = rvColor;
        this.textStickerView = textStickerView;
    }
}
