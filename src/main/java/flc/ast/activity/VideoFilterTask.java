/*
 * Runnable that, when run, starts an RxUtil job with a VideoFilterSaveCallback, which reaches the
 * filter activity through this task's field.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoFilterTask implements Runnable {
    public final VideoFilterActivity activity;

    public VideoFilterTask(VideoFilterActivity videoFilterActivity) {
        this.activity = videoFilterActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        RxUtil.create(new VideoFilterSaveCallback(this));
    }
}
