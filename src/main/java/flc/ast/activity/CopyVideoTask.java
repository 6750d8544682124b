/*
 * Runnable whose run hands a new CopyVideoCallback, holding this task and its activity, to
 * RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class CopyVideoTask implements Runnable {

    @Override
    public final void run() {
        RxUtil.create(new CopyVideoCallback(this));
    }

    public final VideoUpendActivity activity;

    public CopyVideoTask(VideoUpendActivity videoupendactivity) {
        activity = videoupendactivity;
    }
}
