/*
 * Loads media in doBackground and emits the result. accept casts it to a list of SelectMediaEntity
 * and turns each entry longer than one second into a MediaItem row in SelVideoActivity's media
 * list. It then hands that list to the adapter and shows either the list or the empty view.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ActivitySelVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import util.MediaLoader;
import bean.MediaItem;
import stark.common.basic.utils.RxUtil;

public final class SelVideoListCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;

    public SelVideoListCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object list) {
        List list2 = (List) list;
        // Nothing here clears the activity's media list, so new rows are appended to whatever it
        // already holds.
        int size = list2.size();
        SelVideoActivity activity = this.activity;
        if (size > 0) {
            // Only videos longer than one second are listed
            for (SelectMediaEntity mediaEntity : (List<SelectMediaEntity>) list2) {
                // The test is strictly greater than 1000 ms, so a 1000 ms clip is dropped and a
                // 1001 ms clip is kept, with its duration shown in the mm:ss pattern.
                if (mediaEntity.getDuration() > 1000) {
                    SelVideoActivity.getMediaList(activity).add(new MediaItem(mediaEntity.getPath(), com.blankj.utilcode.util.TimeUtils.millis2String(mediaEntity.getDuration(), "mm:ss")));
                }
            }
        }
        // Decided from the accumulated activity list, not the incoming size, so earlier rows keep
        // the list visible even when this load found nothing.
        if (SelVideoActivity.getMediaList(activity).size() > 0) {
            SelVideoActivity.getAdapter(activity).setList(SelVideoActivity.getMediaList(activity));
            ((ActivitySelVideoBinding) activity.mDataBinding).listView.setVisibility(View.VISIBLE);
            ((ActivitySelVideoBinding) activity.mDataBinding).emptyView.setVisibility(View.GONE);
            return;
        }
        ((ActivitySelVideoBinding) activity.mDataBinding).listView.setVisibility(View.GONE);
        ((ActivitySelVideoBinding) activity.mDataBinding).emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The second argument is fixed at 2; the loaded result is emitted for accept.
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 2));
    }
}
