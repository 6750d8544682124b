/*
 * Holds the views of a music fragment: a container, a banner, on/off and transition icons, and six
 * album rows. There is also one dirty flag. The constructor only forwards those views.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings checks it, and
 * executeBindings zeroes it, each access under a lock on this object. No variable or observable
 * field is bound, so nothing on screen changes when bindings execute.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentMusicBindingImpl extends FragmentMusicBinding {

    /**
     * Seventeen integer keys map to indices 1 through 17, the same count as the views after root.
     * 2131296466 takes index 1 here but 3 in the video-screen classes.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296466, 1);
        sViewsWithIds.put(2131296793, 2);
        sViewsWithIds.put(2131296794, 3);
        sViewsWithIds.put(2131296795, 4);
        sViewsWithIds.put(2131296796, 5);
        sViewsWithIds.put(2131297829, 6);
        sViewsWithIds.put(2131296788, 7);
        sViewsWithIds.put(2131297830, 8);
        sViewsWithIds.put(2131296789, 9);
        sViewsWithIds.put(2131297831, 10);
        sViewsWithIds.put(2131296790, 11);
        sViewsWithIds.put(2131297832, 12);
        sViewsWithIds.put(2131296791, 13);
        sViewsWithIds.put(2131297833, 14);
        sViewsWithIds.put(2131296792, 15);
        sViewsWithIds.put(2131297828, 16);
        sViewsWithIds.put(2131296467, 17);
    }

    public FragmentMusicBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, StkRelativeLayout bannerContainer, ImageView imgOffOn1,
            ImageView imgOffOn2, ImageView imgOffOn3, ImageView imgOffOn4, ImageView imgOffOn5,
            ImageView imgTran1, ImageView imgTran2, ImageView imgTran3, ImageView imgTran4,
            StkRelativeLayout llAlbumMusic0, StkRelativeLayout llAlbumMusic1,
            StkRelativeLayout llAlbumMusic2, StkRelativeLayout llAlbumMusic3,
            StkRelativeLayout llAlbumMusic4, StkRelativeLayout llAlbumMusic5) {
        // Seventeen views pass through unchanged, nine of them ImageView and eight
        // StkRelativeLayout, so any swap within a type compiles but binds the wrong view.
        super(bindingComponent, root, container, bannerContainer, imgOffOn1, imgOffOn2, imgOffOn3,
                imgOffOn4, imgOffOn5, imgTran1, imgTran2, imgTran3, imgTran4, llAlbumMusic0,
                llAlbumMusic1, llAlbumMusic2, llAlbumMusic3, llAlbumMusic4, llAlbumMusic5);
    }


    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        return res;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only value set here; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole binding pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
