/* Stand-in for the maker's video editing library com.stark.ve (not served by any registry): the audio
 * player screen. A plain stand-in: it shows nothing and keeps whether its audio plays. */
package com.stark.ve.audio;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class AudioPlayerActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean isPlaying;

    @Override
    protected int onCreate() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /** Called when the audio starts or ends. */
    public void playStateChange(boolean playing) {
        isPlaying = playing;
    }
}
