package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binds the start screen: the video page, the page container and the entries and tabs.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    public final LinearLayout llVideoPage;
    public final FrameLayout flPage;
    /** The video page's entries, in the order of HomeActivity's tool list. */
    public final View[] videoEntries;
    /** The four page tabs: video, picture, music, my. */
    public final View[] tabs;

    public ActivityHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llVideoPage = root.findViewById(R.id.llVideoPage);
        flPage = root.findViewById(R.id.flPage);
        videoEntries = new View[]{root.findViewById(R.id.tvVideoCut), root.findViewById(R.id.tvVideoFilter),
                root.findViewById(R.id.tvVideoRotate), root.findViewById(R.id.tvVideoSpeed),
                root.findViewById(R.id.tvVideoSplit), root.findViewById(R.id.tvVideoSticker),
                root.findViewById(R.id.tvVideoText), root.findViewById(R.id.tvVideoUpend),
                root.findViewById(R.id.tvShot)};
        tabs = new View[]{root.findViewById(R.id.tvTabVideo), root.findViewById(R.id.tvTabPicture),
                root.findViewById(R.id.tvTabMusic), root.findViewById(R.id.tvTabMy)};
    }
}
