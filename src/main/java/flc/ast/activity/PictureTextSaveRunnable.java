/*
 * Each run starts a text-screen save by passing RxUtil a new PictureTextSaveCallback that holds
 * this runner.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PictureTextSaveRunnable implements Runnable {

    public final PictureTextActivity activity;

    public PictureTextSaveRunnable(final PictureTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PictureTextSaveCallback(this));
    }
}
