/*
 * Finds eight views of the speed screen by id in the inflated root and keeps them in final fields:
 * a VideoView with play, progress and time views, a speed list, and back and save controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binds the speed screen: back, save, the player with its play button, progress and times, and
 * the speed list.
 */
public class ActivityVideoSpeedBinding extends ViewDataBinding {

    public final ImageView ivBack;
    /**
     * save is a TextView here, while the other video bindings use an ImageView for their save
     * control.
     */
    public final TextView save;
    public final VideoView videoView;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final RecyclerView rvSpeed;

    public ActivityVideoSpeedBinding(DataBindingComponent component, View root) {
        // The lookups run once, after the superclass constructor, and any id missing from root
        // leaves its field null.
        super(component, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        save = root.findViewById(R.id.save);
        videoView = root.findViewById(R.id.videoView);
        ivPlay = root.findViewById(R.id.ivPlay);
        sbProgress = root.findViewById(R.id.sbProgress);
        tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
        tvTotalTime = root.findViewById(R.id.tvTotalTime);
        rvSpeed = root.findViewById(R.id.rvSpeed);
    }
}
