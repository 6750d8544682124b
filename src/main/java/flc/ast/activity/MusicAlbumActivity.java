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

/**
 * Slide-show editor that plays the chosen pictures as a movie. Music, transition and filter each
 * have their own panel, and only one panel is open at a time.
 */
public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements MovieView {

    private MusicAdapter musicAdapter;
    private TranAdapter tranAdapter;
    private MusicFilterAdapter filterAdapter;

    private MoviePresenter mMoviePresenter;
    /**
     * These are static, so a value set before this activity opens picks the starting transition
     * and track. initData uses them as list indices, so they must stay within the four transitions
     * and nine tracks.
     */
    public static int selTran;
    public static int selMusic;

    /**
     * Each of these holds the index of the row currently marked in its list, so a click can unmark
     * that row before marking the new one.
     */
    private int filterOldPosition = 0;
    private int tranOldPosition = 0;
    private int musicOldPosition = 0;

    /**
     * Static accessor for the presenter. It returns null once onDestroy has run.
     */
    public static MoviePresenter getMoviePresenter(MusicAlbumActivity activity) {
        return activity.mMoviePresenter;
    }

    @Override
    public int onCreate() {
        return 2131492930;
    }

    /**
     * Puts all three tab icons back to their unselected images and hides every panel. Each tab
     * click calls this first, so only the clicked panel ends up visible.
     */
    private void clearView() {
        mDataBinding.ivMusic.setImageResource(2131231514);
        mDataBinding.ivTrans.setImageResource(2131231521);
        mDataBinding.ivFilter.setImageResource(2131231511);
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
        musicItems.add(new MusicItem(2131755010, 2131231497, getString(2131821141)));
        musicItems.add(new MusicItem(2131755011, 2131231499, getString(2131821142)));
        musicItems.add(new MusicItem(2131755012, 2131231501, getString(2131821143)));
        musicItems.add(new MusicItem(2131755013, 2131231503, getString(2131821144)));
        musicItems.add(new MusicItem(2131755014, 2131231505, getString(2131821145)));
        musicItems.add(new MusicItem(2131755015, 2131231507, getString(2131821146)));
        musicItems.add(new MusicItem(2131755016, 2131231508, getString(2131821147)));
        musicItems.add(new MusicItem(2131755017, 2131231509, getString(2131821148)));
        musicItems.add(new MusicItem(2131755018, 2131231510, getString(2131821149)));
        mDataBinding.rvAlbumMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvAlbumMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
        musicAdapter.setList(musicItems);
        // The stored index must match the row marked selected, or the next click would unmark the
        // wrong row.
        musicOldPosition = selMusic;
        musicAdapter.getItem(selMusic).selected = true;
        musicAdapter.notifyDataSetChanged();
        // Starts the chosen track at once, so the preview has music before any click.
        setMusic(musicItems.get(selMusic).musicId);

        List<TransitionItem> tranItems = new ArrayList<>();
        tranItems.add(new TransitionItem(2131231577, getString(2131821369), PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
        tranItems.add(new TransitionItem(2131231489, getString(2131821367), PhotoMovieFactory.PhotoMovieType.GRADIENT));
        tranItems.add(new TransitionItem(2131231612, getString(2131821370), PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
        tranItems.add(new TransitionItem(2131231494, getString(2131821368), PhotoMovieFactory.PhotoMovieType.THAW));
        mDataBinding.rvAlbumTran.setLayoutManager(new GridLayoutManager(mContext, 4));
        tranAdapter = new TranAdapter();
        mDataBinding.rvAlbumTran.setAdapter(tranAdapter);
        tranAdapter.setOnItemClickListener(this);
        tranAdapter.setList(tranItems);
        tranOldPosition = selTran;
        tranAdapter.getItem(selTran).selected = true;
        tranAdapter.notifyDataSetChanged();
        // mMoviePresenter is only created in initView, so this line relies on initView having run
        // before initData.
        mMoviePresenter.setTransition(tranItems.get(selTran).tranType);

        List<FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new FilterItem(2131231116, "无", FilterType.NONE));
        filterItems.add(new FilterItem(2131231118, "黑白", FilterType.GRAY));
        filterItems.add(new FilterItem(2131231119, "下雪", FilterType.SNOW));
        filterItems.add(new FilterItem(2131231120, "水彩", FilterType.KUWAHARA));
        filterItems.add(new FilterItem(2131231121, "复古", FilterType.LUT1));
        filterItems.add(new FilterItem(2131231122, "油墨", FilterType.LUT2));
        filterItems.add(new FilterItem(2131231123, "石雕", FilterType.CAMEO));
        filterItems.add(new FilterItem(2131231124, "浓烈", FilterType.LUT3));
        filterItems.add(new FilterItem(2131231125, "淡雅", FilterType.LUT5));
        filterItems.add(new FilterItem(2131231117, "减色", FilterType.LUT4));
        mDataBinding.rvAlbumFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new MusicFilterAdapter();
        mDataBinding.rvAlbumFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(filterItems);
        // The filter list always starts on "无" (FilterType.NONE), matching the initial
        // filterOldPosition of 0. No filter is pushed to the renderer here.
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
        // The presenter is only created once, but attach runs every time initView does.
        if (mMoviePresenter == null) {
            mMoviePresenter = new MoviePresenter(mContext, this);
        }
        mMoviePresenter.attach(this);
        // The picture paths arrive as a serializable list under "picPathList".
        List<String> picPathList = (List<String>) getIntent().getSerializableExtra("picPathList");
        mMoviePresenter.setPictures(picPathList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_export:
                // The export button is disabled before starting, so a second tap cannot start
                // another export.
                mDataBinding.exportView.setEnabled(false);
                mMoviePresenter.export(new MusicAlbumExportCallback(this));
                break;
            case R.id.iv_music:
                clearView();
                mDataBinding.ivMusic.setImageResource(2131231515);
                mDataBinding.rvAlbumMusic.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_trans:
                clearView();
                mDataBinding.ivTrans.setImageResource(2131231522);
                mDataBinding.rvAlbumTran.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_filter:
                clearView();
                mDataBinding.ivFilter.setImageResource(2131231512);
                mDataBinding.rvAlbumFilter.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stops the preview and lets go of this screen.
        mMoviePresenter.detach();
        // After this, item clicks and getMoviePresenter see a null presenter.
        mMoviePresenter = null;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // All three lists share this handler, and the adapter's identity decides which setting
        // changes. Clicking the already-marked row unmarks it and then marks it again, so it stays
        // selected.
        if (adapter == musicAdapter) {//音乐
            musicAdapter.getItem(musicOldPosition).selected = false;
            musicOldPosition = position;
            musicAdapter.getItem(position).selected = true;
            musicAdapter.notifyDataSetChanged();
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
            // The renderer may not exist yet. In that case the list shows the new filter, but
            // nothing is applied to the movie.
            GLMovieRenderer renderer = this.mMoviePresenter.movieRenderer;
            if (renderer != null) {
                renderer.setMovieFilter(item.initFilter());
            }
        }
    }

    /**
     * Both outcomes of picture preparation, success and error, close the dialog opened in
     * onPreparingPhoto.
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
        showDialog(getString(2131821064));
    }

    /**
     * Builds an android.resource URI from the raw resource id, shows a dialog and hands the
     * loading to SetMusicCallback in the background.
     */
    public void setMusic(int resId) {
        //设置背景音乐
        Uri source = Uri.parse("android.resource://" + this.getPackageName() + "/" + resId);
        if (source == null) {
            return;
        }
        showDialog(getString(2131821063));
        RxUtil.create(new SetMusicCallback(this, source));
    }

}
