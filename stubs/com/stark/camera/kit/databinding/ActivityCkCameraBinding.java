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

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
