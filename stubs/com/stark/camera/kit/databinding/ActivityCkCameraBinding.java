/* Stand-in for the maker's camera library com.stark.camera.kit (not served by any registry): the
 * binding of its camera screen. */
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityCkCameraBinding extends ViewDataBinding {
    public final TextView tvRecordTime;

    public ActivityCkCameraBinding(View root, TextView tvRecordTime) {
        super(null, root, 0);
        this.tvRecordTime = tvRecordTime;
    }
}
