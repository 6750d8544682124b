/*
 * Runnable that, when run, starts an RxUtil job with a VideoRotateCallback, which reads the rotate
 * activity through this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoRotateTask implements Runnable {
    public final VideoRotateActivity activity;

    public VideoRotateTask(VideoRotateActivity videoRotateActivity) {
        this.activity = videoRotateActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        RxUtil.create(new VideoRotateCallback(this));
    }
}
