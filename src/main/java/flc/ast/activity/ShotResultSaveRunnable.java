/*
 * Runnable form of the video save: run passes a new ShotResultSaveCallback, bound to this object's
 * activity, to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class ShotResultSaveRunnable implements Runnable {
    public final ShotResultActivity activity;

    public ShotResultSaveRunnable(ShotResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new ShotResultSaveCallback(this));
    }
}
