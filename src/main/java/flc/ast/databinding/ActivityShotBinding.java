/*
 * Resolves eight views of the shooting layout by id, once, in the constructor, and keeps them in
 * final fields; no observable data is bound, so nothing updates them later.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import camera.CameraView;

import flc.ast.R;

/**
 * Binds the shooting screen: back, the camera, the record time, the exposure bar, the filter
 * list, the photo and video modes and the shutter.
 */
public class ActivityShotBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final CameraView cameraView;
    public final TextView tvRecordTime;
    public final SeekBar sbExposure;
    public final RecyclerView rvFilter;
    public final TextView tvPhoto;
    public final TextView tvVideo;
    public final ImageView ivShot;

    /**
     * Each lookup searches root's whole tree and takes the first match, so an id that repeats
     * inside an included layout could bind the wrong view.
     */
    public ActivityShotBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        // The result is cast to camera.CameraView on assignment, so a different view type with
        // this id throws ClassCastException here.
        cameraView = root.findViewById(R.id.cameraView);
        tvRecordTime = root.findViewById(R.id.tvRecordTime);
        sbExposure = root.findViewById(R.id.sbExposure);
        rvFilter = root.findViewById(R.id.rvFilter);
        tvPhoto = root.findViewById(R.id.tvPhoto);
        tvVideo = root.findViewById(R.id.tvVideo);
        ivShot = root.findViewById(R.id.ivShot);
    }
}
