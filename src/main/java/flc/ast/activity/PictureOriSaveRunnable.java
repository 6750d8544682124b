/*
 * Each run starts a new save of PictureOriActivity's bitmap by handing RxUtil a
 * PictureOriSaveCallback bound to this runner.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PictureOriSaveRunnable implements Runnable {

    public final PictureOriActivity activity;

    public PictureOriSaveRunnable(final PictureOriActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PictureOriSaveCallback(this));
    }
}
