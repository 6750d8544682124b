/*
 * Previews a set of pictures as a photo movie and lets the user pick its background music,
 * transition and filter before export. initView creates and attaches a MoviePresenter and hands it
 * the picture paths from the intent. initData then fills three adapters, flags the starting choice
 * in each and applies it to the presenter. Tab icons switch which list shows, item clicks move the
 * selection flag and reapply the choice, and the presenter's preparing callbacks open and close a
 * progress dialog.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.MoviePresenter;
import com.stark.pmu.MovieView;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import bean.MusicItem;
import bean.TransitionItem;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.MusicFilterAdapter;
import flc.ast.adapter.TranAdapter;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements MovieView {

    private MusicAdapter musicAdapter;
    private TranAdapter tranAdapter;
    private MusicFilterAdapter filterAdapter;

    private MoviePresenter mMoviePresenter;
    /**
     * Static, so the chosen transition index outlives this activity; initData indexes tranItems
     * with it, so it must lie in 0 to 3.
     */
    public static int selTran;
    /**
     * Same rule for the nine music items, range 0 to 8; clicks in the list do not write back to
     * it.
     */
    public static int selMusic;

    /**
     * Each old-position field holds the index currently flagged in its adapter, so a click can
     * clear that flag before setting the new one; the filter one starts at 0 to match initData.
     */
    private int filterOldPosition = 0;
    private int tranOldPosition = 0;
    private int musicOldPosition = 0;

    /**
     * Gives other classes the current presenter; it is null before initView and after onDestroy.
     */
    public static MoviePresenter getMoviePresenter(MusicAlbumActivity activity) {
        return activity.mMoviePresenter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    /**
     * Resets all tab icons and hides all lists; each tab click calls this first and then marks
     * only its own tab, so one list is visible afterwards.
     */
    private void clearView() {
        mDataBinding.ivMusic.setImageResource(R.drawable.ic_tab_music_n);
        mDataBinding.ivTrans.setImageResource(R.drawable.ic_tab_tran_n);
        mDataBinding.ivFilter.setImageResource(R.drawable.ic_tab_filter_n);
        mDataBinding.rvAlbumMusic.setVisibility(View.GONE);
        mDataBinding.rvAlbumTran.setVisibility(View.GONE);
        mDataBinding.rvAlbumFilter.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public void initData() {
        List<MusicItem> musicItems = new ArrayList<>();
        musicItems.add(new MusicItem(R.raw.album_music1, R.drawable.ic_music_cover1, getString(R.string.music_name1)));
        musicItems.add(new MusicItem(R.raw.album_music2, R.drawable.ic_music_cover2, getString(R.string.music_name2)));
        musicItems.add(new MusicItem(R.raw.album_music3, R.drawable.ic_music_cover3, getString(R.string.music_name3)));
        musicItems.add(new MusicItem(R.raw.album_music4, R.drawable.ic_music_cover4, getString(R.string.music_name4)));
        musicItems.add(new MusicItem(R.raw.album_music5, R.drawable.ic_music_cover5, getString(R.string.music_name5)));
        musicItems.add(new MusicItem(R.raw.album_music6, R.drawable.ic_music_cover6, getString(R.string.music_name6)));
        musicItems.add(new MusicItem(R.raw.album_music7, R.drawable.ic_music_cover7, getString(R.string.music_name7)));
        musicItems.add(new MusicItem(R.raw.album_music8, R.drawable.ic_music_cover8, getString(R.string.music_name8)));
        musicItems.add(new MusicItem(R.raw.album_music9, R.drawable.ic_music_cover9, getString(R.string.music_name9)));
        mDataBinding.rvAlbumMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvAlbumMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
        musicAdapter.setList(musicItems);
        // Recording selMusic as the old position lets the first click clear this preselected flag.
        musicOldPosition = selMusic;
        musicAdapter.getItem(selMusic).selected = true;
        musicAdapter.notifyDataSetChanged();
        setMusic(musicItems.get(selMusic).musicId);

        List<TransitionItem> tranItems = new ArrayList<>();
        tranItems.add(new TransitionItem(R.drawable.ic_tran_vertical, getString(R.string.tran_vertical), PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
        tranItems.add(new TransitionItem(R.drawable.ic_tran_gradient, getString(R.string.tran_gradient), PhotoMovieFactory.PhotoMovieType.GRADIENT));
        tranItems.add(new TransitionItem(R.drawable.ic_tran_horizontal, getString(R.string.tran_horizontal), PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
        tranItems.add(new TransitionItem(R.drawable.ic_tran_thaw, getString(R.string.tran_thaw), PhotoMovieFactory.PhotoMovieType.THAW));
        mDataBinding.rvAlbumTran.setLayoutManager(new GridLayoutManager(mContext, 4));
        tranAdapter = new TranAdapter();
        mDataBinding.rvAlbumTran.setAdapter(tranAdapter);
        tranAdapter.setOnItemClickListener(this);
        tranAdapter.setList(tranItems);
        tranOldPosition = selTran;
        tranAdapter.getItem(selTran).selected = true;
        tranAdapter.notifyDataSetChanged();
        // mMoviePresenter is only assigned in initView, so this call needs initView to have run
        // first or it throws NullPointerException.
        mMoviePresenter.setTransition(tranItems.get(selTran).tranType);

        List<FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new FilterItem(R.drawable.ic_filter_none, "无", FilterType.NONE));
        filterItems.add(new FilterItem(R.drawable.ic_filter_gray, "黑白", FilterType.GRAY));
        filterItems.add(new FilterItem(R.drawable.ic_filter_snow, "下雪", FilterType.SNOW));
        filterItems.add(new FilterItem(R.drawable.ic_filter_watercolor, "水彩", FilterType.KUWAHARA));
        filterItems.add(new FilterItem(R.drawable.ic_filter_retro, "复古", FilterType.LUT1));
        filterItems.add(new FilterItem(R.drawable.ic_filter_ink, "油墨", FilterType.LUT2));
        filterItems.add(new FilterItem(R.drawable.ic_filter_cameo, "石雕", FilterType.CAMEO));
        filterItems.add(new FilterItem(R.drawable.ic_filter_strong, "浓烈", FilterType.LUT3));
        filterItems.add(new FilterItem(R.drawable.ic_filter_light, "淡雅", FilterType.LUT5));
        filterItems.add(new FilterItem(R.drawable.ic_filter_reduce, "减色", FilterType.LUT4));
        mDataBinding.rvAlbumFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new MusicFilterAdapter();
        mDataBinding.rvAlbumFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(filterItems);
        // Index 0, the FilterType.NONE entry, is flagged without calling setMovieFilter, matching
        // filterOldPosition's start value.
        filterAdapter.getItem(0).setSelected(true);
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivAlbumBack.setOnClickListener(new FinishClickListener(this, 0));
        mDataBinding.exportView.setOnClickListener(this);
        mDataBinding.ivMusic.setOnClickListener(this);
        mDataBinding.ivTrans.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        // Builds the presenter only if none exists, then attaches this screen either way.
        if (mMoviePresenter == null) {
            mMoviePresenter = new MoviePresenter(mContext, this);
        }
        mMoviePresenter.attach(this);
        // The launching screen must put a serializable list of paths under picPathList; the cast
        // to List is checked here, but the String element type is not.
        List<String> picPathList = (List<String>) getIntent().getSerializableExtra("picPathList");
        mMoviePresenter.setPictures(picPathList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_export:
                // Disabled so a second export cannot start while one runs; nothing in this class
                // enables it again.
                mDataBinding.exportView.setEnabled(false);
                mMoviePresenter.export(new MusicAlbumExportCallback(this));
                break;
            case R.id.iv_music:
                clearView();
                mDataBinding.ivMusic.setImageResource(R.drawable.ic_tab_music_s);
                mDataBinding.rvAlbumMusic.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_trans:
                clearView();
                mDataBinding.ivTrans.setImageResource(R.drawable.ic_tab_tran_s);
                mDataBinding.rvAlbumTran.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_filter:
                clearView();
                mDataBinding.ivFilter.setImageResource(R.drawable.ic_tab_filter_s);
                mDataBinding.rvAlbumFilter.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stops the preview and lets go of this screen.
        mMoviePresenter.detach();
        mMoviePresenter = null;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == musicAdapter) {//音乐
            // Clearing before setting keeps one item flagged; clicking the same item clears and
            // resets the same entry.
            musicAdapter.getItem(musicOldPosition).selected = false;
            musicOldPosition = position;
            musicAdapter.getItem(position).selected = true;
            musicAdapter.notifyDataSetChanged();
            // Every music click reloads audio through setMusic, which shows the loading dialog
            // again.
            setMusic(musicAdapter.getItem(position).musicId);
        } else if (adapter == tranAdapter) {//转场
            tranAdapter.getItem(tranOldPosition).selected = false;
            tranOldPosition = position;
            tranAdapter.getItem(position).selected = true;
            tranAdapter.notifyDataSetChanged();
            mMoviePresenter.setTransition(tranAdapter.getItem(position).tranType);
        } else if (adapter == filterAdapter) {//滤镜
            filterAdapter.getItem(filterOldPosition).setSelected(false);
            filterOldPosition = position;
            filterAdapter.getItem(position).setSelected(true);
            filterAdapter.notifyDataSetChanged();
            FilterItem item = filterAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The presenter's renderer may not exist yet; then the selection changes on screen but
            // no filter is applied.
            GLMovieRenderer renderer = this.mMoviePresenter.movieRenderer;
            if (renderer != null) {
                renderer.setMovieFilter(item.initFilter());
            }
        }
    }

    /**
     * Both preparing outcomes close the dialog opened by onPreparingPhoto, so a failed load does
     * not leave it on screen.
     */
    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    @Override
    public void onPreparedPhoto(int i, int i2) {
        dismissDialog();
    }

    @Override
    public void onPreparingPhoto(float v) {
        showDialog(getString(R.string.photo_preparing));
    }

    public void setMusic(int resId) {
        //设置背景音乐
        Uri source = Uri.parse("android.resource://" + this.getPackageName() + "/" + resId);
        if (source == null) {
            return;
        }
        showDialog(getString(R.string.music_loading));
        // SetMusicCallback receives this activity and the URI and carries the load on through
        // RxUtil.
        RxUtil.create(new SetMusicCallback(this, source));
    }

}
