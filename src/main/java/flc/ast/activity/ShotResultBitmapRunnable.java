/*
 * Wraps the album save in a Runnable: run builds a ShotResultBitmapCallback around this object and
 * hands it to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class ShotResultBitmapRunnable implements Runnable {
    public final ShotResultActivity activity;

    public ShotResultBitmapRunnable(ShotResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new ShotResultBitmapCallback(this));
    }
}
