/*
 * Each run starts a sticker-screen save by passing RxUtil a new PictureStickerSaveCallback that
 * holds this runner.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PictureStickerSaveRunnable implements Runnable {

    public final PictureStickerActivity activity;

    public PictureStickerSaveRunnable(final PictureStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PictureStickerSaveCallback(this));
    }
}
