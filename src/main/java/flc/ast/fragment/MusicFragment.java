/*
 * Shows a music page with five switches, each playing one of five looping raw sounds, and with
 * album and transition items that open a picture picker set up for the music album screen.
 * Playback state lives in three fields: mPlayer, oldPosition (the switch that started the sound,
 * or -1 for none) and isOpenMusic. A switch tap goes through openMusic, which updates the icons,
 * and then startPlayMusic, which either stops the current sound or starts a new one. If a sound is
 * on when the fragment is destroyed, the player is stopped and released.
 */
package flc.ast.fragment;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import flc.ast.R;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentMusicBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MusicFragment extends BaseNoModelFragment<FragmentMusicBinding> {

    /**
     * Holds at most one player, because playMusic releases the old one before creating the next.
     */
    private MediaPlayer mPlayer;
    private int oldPosition = -1;
    private boolean isOpenMusic = false;

    /**
     * Resets all five switch icons to the yinleft image before a single one is lit.
     */
    private void clearView() {
        mDataBinding.imgOffOn1.setImageResource(R.drawable.yinleft);
        mDataBinding.imgOffOn2.setImageResource(R.drawable.yinleft);
        mDataBinding.imgOffOn3.setImageResource(R.drawable.yinleft);
        mDataBinding.imgOffOn4.setImageResource(R.drawable.yinleft);
        mDataBinding.imgOffOn5.setImageResource(R.drawable.yinleft);
    }

    private void closeMusic() {
        //停止音频播放结束
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            // Resetting oldPosition lets the next tap on the same switch start playback again
            // instead of counting as a repeat tap.
            oldPosition = -1;
        }
        isOpenMusic = false;
    }

    /**
     * Hands the transition index and the music index to the next screens through static fields,
     * written before the launch, with isMore set to true and MusicAlbumActivity as cls.
     */
    private void gotoMusicAlbum(int value, int value2) {
        MusicAlbumActivity.selTran = value;
        MusicAlbumActivity.selMusic = value2;
        SelPictureActivity.isMore = true;
        SelPictureActivity.cls = MusicAlbumActivity.class;
        startActivity(SelPictureActivity.class);
    }

    private void openMusic(ImageView img, int musicId, int position) {
        // A tap on the lit switch turns its icon back to yinleft, while a tap on any other switch
        // clears all icons and lights only this one.
        if (oldPosition == position) {
            img.setImageResource(R.drawable.yinleft);
        } else {
            clearView();
            img.setImageResource(R.drawable.yinright);
        }
        startPlayMusic(musicId, position);
    }

    private void playMusic(int musicId) {
        if (mPlayer != null) {
            mPlayer.release();
        }
        // MediaPlayer.create returns a prepared player for the raw resource, and looping keeps the
        // sound on until it is stopped.
        mPlayer = MediaPlayer.create(mContext, musicId);
        mPlayer.setLooping(true);
        mPlayer.start();
        isOpenMusic = true;
    }

    private void startPlayMusic(int musicId, int position) {
        // For example, the first tap on switch 2 sees oldPosition -1, plays voice2 and stores 2. A
        // second tap sees 2 with isOpenMusic true and calls closeMusic, which resets oldPosition
        // to -1, so a third tap plays again.
        if (oldPosition == position) {
            if (isOpenMusic) //开关正在开启状态，关闭开关
            {
                closeMusic();
            }
        } else {
            playMusic(musicId);
            oldPosition = position;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_music;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.bannerContainer);
        mDataBinding.imgTran1.setOnClickListener(this);
        mDataBinding.imgTran2.setOnClickListener(this);
        mDataBinding.imgTran3.setOnClickListener(this);
        mDataBinding.imgTran4.setOnClickListener(this);

        mDataBinding.llAlbumMusic1.setOnClickListener(this);
        mDataBinding.llAlbumMusic2.setOnClickListener(this);
        mDataBinding.llAlbumMusic3.setOnClickListener(this);
        mDataBinding.llAlbumMusic4.setOnClickListener(this);
        mDataBinding.llAlbumMusic5.setOnClickListener(this);

        mDataBinding.imgOffOn1.setOnClickListener(this);
        mDataBinding.imgOffOn2.setOnClickListener(this);
        mDataBinding.imgOffOn3.setOnClickListener(this);
        mDataBinding.imgOffOn4.setOnClickListener(this);
        mDataBinding.imgOffOn5.setOnClickListener(this);

        mDataBinding.llAlbumMusic0.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Transition button n passes transition n-1 with music 0. Album item n passes music n-1
        // with transition 0, and item 0 behaves like item 1.
        switch (v.getId()) {
            case R.id.imgTran1:
                gotoMusicAlbum(0, 0);
                break;
            case R.id.imgTran2:
                gotoMusicAlbum(1, 0);
                break;
            case R.id.imgTran3:
                gotoMusicAlbum(2, 0);
                break;
            case R.id.imgTran4:
                gotoMusicAlbum(3, 0);
                break;
            case R.id.llAlbumMusic0:
            case R.id.llAlbumMusic1:
                gotoMusicAlbum(0, 0);
                break;
            case R.id.llAlbumMusic2:
                gotoMusicAlbum(0, 1);
                break;
            case R.id.llAlbumMusic3:
                gotoMusicAlbum(0, 2);
                break;
            case R.id.llAlbumMusic4:
                gotoMusicAlbum(0, 3);
                break;
            case R.id.llAlbumMusic5:
                gotoMusicAlbum(0, 4);
                break;
            case R.id.imgOffOn1:
                openMusic(mDataBinding.imgOffOn1, R.raw.voice1, 1);
                break;
            case R.id.imgOffOn2:
                openMusic(mDataBinding.imgOffOn2, R.raw.voice2, 2);
                break;
            case R.id.imgOffOn3:
                openMusic(mDataBinding.imgOffOn3, R.raw.voice3, 3);
                break;
            case R.id.imgOffOn4:
                openMusic(mDataBinding.imgOffOn4, R.raw.voice4, 4);
                break;
            case R.id.imgOffOn5:
                openMusic(mDataBinding.imgOffOn5, R.raw.voice5, 5);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard calls closeMusic only while a sound is on, because closeMusic stops and
        // releases mPlayer.
        if (isOpenMusic) {
            closeMusic();
        }
    }
}
