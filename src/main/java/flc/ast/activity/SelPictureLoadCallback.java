/*
 * Loads media for SelPictureActivity and shows it. doBackground emits the list that MediaLoader
 * returns for the activity's context and the argument 1. accept appends each entry's path to the
 * activity's picture list as a MediaItem with an empty second argument. It then shows the list
 * view when that list has entries and the empty view otherwise.
 */
package flc.ast.activity;

import android.view.View;

import bean.MediaItem;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import util.MediaLoader;

public final class SelPictureLoadCallback implements RxUtil.Callback {

    public final SelPictureActivity activity;

    public SelPictureLoadCallback(final SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object objectResult) {
        List<SelectMediaEntity> alistFile = (List<SelectMediaEntity>) objectResult;

        // An empty result adds nothing but still runs the visibility check below.
        if (alistFile.size() > 0) {
            // 添加到集合中

            SelPictureActivity activity = this.activity;
            for (SelectMediaEntity file : alistFile) {
                SelPictureActivity.getPictureList(activity).add(new MediaItem(file.getPath(), ""));
            }
        }

        SelPictureActivity activity = this.activity;
        // The check uses the activity's whole list, so entries already in it keep the list view
        // visible even when this load found nothing.
        if (SelPictureActivity.getPictureList(activity).size() > 0) {
            SelPictureActivity.getPictureAdapter(activity).setList(SelPictureActivity.getPictureList(activity));

            ((ActivitySelPictureBinding) activity.mDataBinding).listView.setVisibility(View.VISIBLE);
            ((ActivitySelPictureBinding) activity.mDataBinding).emptyView.setVisibility(View.GONE);
        } else {
            ((ActivitySelPictureBinding) activity.mDataBinding).listView.setVisibility(View.GONE);
            ((ActivitySelPictureBinding) activity.mDataBinding).emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doBackground(final ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadMedia(activity.mContext, 1));
    }
}
