/*
 * Runs one of many small UI, ad-cleanup and statistics actions as a Runnable, chosen by an integer
 * kind fixed at construction. Each instance carries one target object, and run() casts it to the
 * type its kind expects, so the creator must pair kind and target correctly or the cast throws
 * ClassCastException. Most branches act once. Kinds 21 to 27 repost this same instance every 500
 * ms, and kinds 11 and 20 post a separate task held by their activity every second. Kind 12 builds
 * and shows a toast from a CharSequence, and any kind not listed falls through to the bidding-ad
 * branch.
 */
package app.toast;

import adapter.CallbackTask;
import adapter.KsFullVideoLoader;
import adapter.KsInterstitialLoader;
import adapter.KsNativeAdWrapper;
import adapter.KsRewardVideoLoader;
import adapter.MainThreadTask;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.Q_2;
import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.a_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.picselect.activity.BaseSelectActivity;
import com.stark.pmu.PlayerEventHandler;
import com.stark.pmu.PlayerListener;
import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import flc.ast.R;
import flc.ast.activity.PictureCutActivity;
import flc.ast.activity.PictureNineActivity;
import flc.ast.activity.PictureStickerActivity;
import flc.ast.activity.PictureTextActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.databinding.ActivityPictureCutBinding;
import flc.ast.databinding.ActivityPictureNineBinding;
import flc.ast.databinding.ActivityPictureStickerBinding;
import flc.ast.databinding.ActivityShotBinding;
import flc.ast.databinding.ActivityShotResultBinding;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoFilterBinding;
import flc.ast.databinding.ActivityVideoRotateBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSplitBinding;
import flc.ast.databinding.ActivityVideoUpendBinding;
import flc.ast.databinding.FragmentMyBinding;
import flc.ast.fragment.MyFragment;

import identifier.IdentifierStatistics;

import mediation.BiddingAdWrapper;

import java.lang.ref.WeakReference;

import stark.common.basic.utils.StkCacheUtils;
import stark.common.basic.utils.TimeUtil;

import vms.VmsDatabase;

/**
 * Instances hold no mutable state of their own. Every effect lands on the target or on static
 * fields of other classes, so one instance can be posted again and again without reset.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the switch branch in run(). Values 0 to 28 have their own case, and every other int,
     * including negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must match what that branch casts it to:
     * for example, kind 9 needs a MyFragment and kind 12 needs a CharSequence.
     */
    public final Object target;
    /**
     * Stores both values without checking them, so a wrong kind/target pair fails only later, when
     * run() casts the target.
     */
    public DispatchTask(Object descriptor, int kind) {
        this.kind = kind;
        target = descriptor;
    }

    @Override
    public final void run() {
        // Each case ends with return, so exactly one branch runs per call and no case falls into
        // the next.
        switch (kind) {

            case 0:
                ((TitleBar)target).addOnLayoutChangeListener(((TitleBar)target));
                return;

            case 1: {
                ((MainThreadTask)target).execute();
                return;
            }


            case 2: {
               CallbackTask callbackTask = (CallbackTask)target;
                callbackTask.execute();
                return;
            }

            case 3: {
                // Cases 3 to 6 share one pattern: detach the listener and then drop the reference.
                // The null check makes a second run a no-op instead of a NullPointerException.
                KsNativeAdWrapper nativeAdWrapper = (KsNativeAdWrapper) target;
                if (nativeAdWrapper.nativeAd != null) {
                    nativeAdWrapper.nativeAd.setVideoPlayListener(null);
                    nativeAdWrapper.nativeAd = null;
                }
                return;
            }
            case 4: {
                KsFullVideoLoader fullVideoLoader = (KsFullVideoLoader) target;
         {
                // The log line is written on every run, even when the ad was already released by
                // an earlier run.
                MediationApiLog.i( "TMe", "ks_KsFullVideoLoader onDestroy");
                if (fullVideoLoader.fullScreenVideoAd != null) {
                    fullVideoLoader.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullVideoLoader.fullScreenVideoAd  = null;
                }
            }
                return;
            }

            case 5: {
                KsInterstitialLoader interstitialLoader = (KsInterstitialLoader) target;
                if (interstitialLoader.interstitialAd != null) {
                    interstitialLoader.interstitialAd .setAdInteractionListener(null);
                    interstitialLoader.interstitialAd  = null;
                }
                return;
            }
            case 6: {
                KsRewardVideoLoader rewardVideoLoader = (KsRewardVideoLoader) target;
                if (rewardVideoLoader.rewardVideoAd != null) {
                    rewardVideoLoader.rewardVideoAd.setRewardAdInteractionListener(null);
                    rewardVideoLoader.rewardVideoAd = null;
                }
                return;
            }

            case 7: {
                ((IndicatorSeekBar)target).requestLayout();
                return;
            }

            case 8: {
                // The static value is read into a local before b() is called on the scroll view.
                int defaultValue = DiscreteScrollView.g;
                ((DiscreteScrollView)target).b();
                return;
            }

            case 9: {
                ((MyFragment)target).dismissDialog();
                // The toast is shown before the cache is cleaned. The label refresh below comes
                // after cleanAppIeCache, so it shows the size left once cleaning has finished.
                ToastUtils.showShort(R.string.clean_finish);
                StkCacheUtils.cleanAppIeCache();
                ((FragmentMyBinding)((MyFragment)target).mDataBinding).tvCacheSize.setText(StkCacheUtils.getAppIeCacheSizeStr());
                return;
            }

            case 10: {
                // Writes the accumulated id statistics to the VMS provider and resets the counters
                int oaidTotal = IdentifierStatistics.oaidQueries + IdentifierStatistics.oaidFailures + IdentifierStatistics.oaidCacheQueries + IdentifierStatistics.oaidCacheFailures;
                // Each total adds four counters, for example vaidQueries 2 plus vaidFailures 1
                // gives vaidTotal 3 when the cache counters are 0.
                int vaidTotal = IdentifierStatistics.vaidQueries + IdentifierStatistics.vaidFailures + IdentifierStatistics.vaidCacheQueries + IdentifierStatistics.vaidCacheFailures;
                int aaidTotal = IdentifierStatistics.aaidQueries + IdentifierStatistics.aaidFailures + IdentifierStatistics.aaidCacheQueries + IdentifierStatistics.aaidCacheFailures;
                // Nothing is written or reset when all twelve counters are 0. With oaidQueries 3
                // and every other counter 0, the sum is 3, so one row is written and then all
                // counters return to 0.
                if ((oaidTotal + (vaidTotal + aaidTotal)) > 0) {
                    // bulkInsert takes an array, and here it carries a single row holding the
                    // three keys oaid, vaid and aaid.
                    ContentValues[] contentValues = new ContentValues[1];
                    ContentValues contentValues1 = new ContentValues();
                    contentValues[0] = contentValues1;
                    contentValues1.put("oaid", IdentifierStatistics.formatCounts((IdentifierStatistics)target, IdentifierStatistics.oaidQueries, IdentifierStatistics.oaidFailures, IdentifierStatistics.oaidCacheQueries, IdentifierStatistics.oaidCacheFailures));
                    contentValues1.put("vaid",IdentifierStatistics.formatCounts((IdentifierStatistics)target, IdentifierStatistics.vaidQueries, IdentifierStatistics.vaidFailures, IdentifierStatistics.vaidCacheQueries, IdentifierStatistics.vaidCacheFailures));
                    contentValues1.put("aaid", IdentifierStatistics.formatCounts((IdentifierStatistics)target, IdentifierStatistics.aaidQueries, IdentifierStatistics.aaidFailures, IdentifierStatistics.aaidCacheQueries, IdentifierStatistics.aaidCacheFailures));
                    VmsDatabase database = IdentifierStatistics.database;
                    // getClass() on a null database throws NullPointerException here, before any
                    // provider call is made.
                    database.getClass();
                    Uri parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if(parse != null) {
                        try {
                            // The logged number is bulkInsert's return value. Any exception from
                            // the resolver is caught and only logged, so the counters below are
                            // still reset and the unsent counts are dropped.
                            Log.d("VMS_SDK_DB", "insert:" + ((Context) database.context).getContentResolver().bulkInsert(parse, contentValues));
                        } catch (Exception ex) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // The reset sits inside the sum check, so counts gathered while the sum stays
                    // above zero are cleared only after an insert attempt.
                    IdentifierStatistics.aaidFailures = 0;
                    IdentifierStatistics.aaidQueries = 0;
                    IdentifierStatistics.vaidFailures = 0;
                    IdentifierStatistics.vaidQueries = 0;
                    IdentifierStatistics.oaidFailures = 0;
                    IdentifierStatistics.oaidQueries = 0;
                    IdentifierStatistics.aaidCacheFailures = 0;
                    IdentifierStatistics.aaidCacheQueries = 0;
                    IdentifierStatistics.vaidCacheFailures = 0;
                    IdentifierStatistics.vaidCacheQueries = 0;
                    IdentifierStatistics.oaidCacheFailures = 0;
                    IdentifierStatistics.oaidCacheQueries = 0;
                }

                return;
            }

            case 11: {
                CameraActivity ca = (CameraActivity) target;
                // The count is in seconds: it goes up by one per tick and is shown as
                // milliseconds, so 59 becomes 60 and is passed as 60000.
                ++ca.mRecordTime;
                ((ActivityCkCameraBinding)ca.mDataBinding).tvRecordTime.setText(TimeUtil.getMmss(1000L * (long)ca.mRecordTime));
                // Reschedules the activity's own update task one second later, not this instance.
                // The timer keeps running only while that task keeps posting.
                ca.mHandler.postDelayed(ca.mUpdateRecordTimeTask, 1000L);
                return;
            }

            case 12: {
                // Builds and shows a toast with the given text
                ThreadUtils.runOnUiThread(new a_2(1));
                CharSequence text = ((CharSequence)target);
                Q_2 toast;
                // Branch order matters. For example, on API 30 with notifications disabled and no
                // overlay permission, the first three tests fail and the last branch is taken. On
                // API 24, any case that misses the first test takes the TYPE_TOAST branch.
                if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
                        && !Settings.canDrawOverlays(Utils.getApp())) {
                    toast = new U_2(ToastUtils.DEFAULT_MAKER);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                    toast = new T_2(WindowManager.LayoutParams.TYPE_TOAST);
                } else if (Settings.canDrawOverlays(Utils.getApp())) {
                    // TYPE_APPLICATION_OVERLAY exists only from API 26 (O), so API 25 with overlay
                    // permission falls back to TYPE_PHONE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        toast = new T_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    } else {
                        toast = new T_2(WindowManager.LayoutParams.TYPE_PHONE);
                    }
                } else {
                    toast = new T_2(ToastUtils.DEFAULT_MAKER, 0);
                }
                // Held only weakly, so this static field does not keep the toast and its views
                // alive after they are otherwise released.
                ToastUtils.sWeakToast = new WeakReference<>(toast);
                ToastUtils maker = toast.b;
                // Throws NullPointerException if the chosen toast carries no maker, before any
                // view is built.
                maker.getClass();
                String darkMode = "dark";
                boolean isDark = darkMode.equals(null);
                View root = null;
                View toastView;
                // Because both equals(null) calls return false, this comes down to one rule: the
                // custom layout is inflated only when at least one of maker.mIcons[0..3] is set.
                if (!isDark && !"light".equals(null) && maker.mIcons[0] == null && maker.mIcons[1] == null && maker.mIcons[2] == null && maker.mIcons[3] == null) {
                    toastView = null;
                } else {
                    // The layout is inflated without a parent, so it must contain a TextView with
                    // android.R.id.message or the setText call below fails.
                    toastView = ((LayoutInflater)Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_app_toast_view, null);
                    TextView tvMessage = toastView.findViewById(android.R.id.message);
                    if (darkMode.equals(null)) {
                        ((GradientDrawable)toastView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        tvMessage.setTextColor(Color.WHITE);
                    }

                    tvMessage.setText(text);
                    View iconView;
                    // Each non-null slot of mIcons fills one icon view: [0] fills tvToastIcon10, [1]
                    // fills tvToastIcon11, [2] fills tvToastIcon01 and [3] fills tvToastIcon00. Icons
                    // for null slots keep their layout visibility.
                    if (maker.mIcons[0] != null) {
                        iconView = toastView.findViewById(R.id.tvToastIcon10);
                        ViewCompat.setBackground(iconView, maker.mIcons[0]);
                        iconView.setVisibility(View.VISIBLE);
                    }

                    if (maker.mIcons[1] != null) {
                        iconView = toastView.findViewById(R.id.tvToastIcon11);
                        ViewCompat.setBackground(iconView, maker.mIcons[1]);
                        iconView.setVisibility(View.VISIBLE);
                    }

                    if (maker.mIcons[2] != null) {
                        iconView = toastView.findViewById(R.id.tvToastIcon01);
                        ViewCompat.setBackground(iconView, maker.mIcons[2]);
                        iconView.setVisibility(View.VISIBLE);
                    }

                    if (maker.mIcons[3] != null) {
                        iconView = toastView.findViewById(R.id.tvToastIcon00);
                        ViewCompat.setBackground(iconView, maker.mIcons[3]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                }

                // A freshly built custom view replaces the toast's view outright. Otherwise the
                // existing view is reused when it already has a message TextView.
                if (toastView != null) {
                    toast.c = toastView;
                    toast.a.setView(toastView);
                    toast.c();
                } else {
                    root = toast.a.getView();
                    toast.c = root;
                    // Falls back to the custom layout when the toast has no view, or its view has
                    // no android.R.id.message. This guarantees that the findViewById below finds a
                    // TextView.
                    if (root == null || root.findViewById(android.R.id.message) == null) {
                        root = toast.c = ((LayoutInflater)Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_app_toast_view, null);
                        toast.a.setView(root);
                    }

                    TextView toastTextView = root.findViewById(android.R.id.message);
                    toastTextView.setText(text);
                    toast.c();
                }

                // Called on both paths, after the view and text have been set.
                toast.d();
                return;
            }

            case 13: {
                ((T_2)target).a();
                return;
            }

            case 14: {
                ((T_2)target).a();
                return;
            }

            case 15: {
                PlayerEventHandler eventHandler = (PlayerEventHandler)target;
                // A missing listener is skipped silently. When one is set, it must be a
                // PlayerListener or the cast fails.
                if (eventHandler.player.listener != null) {
                    ((PlayerListener) eventHandler.player.listener).onPreparedError();
                }
                return;
            }
            case 16: {
                PictureCutActivity pca = (PictureCutActivity) target;
                    // The crop rectangle is set to exactly the rectangle the image view reports
                    // for its bitmap. Run after layout, the view reports its real bounds.
                    RectF bitmapRect = ((ActivityPictureCutBinding)pca.mDataBinding).imageView.getBitmapRect();
                    ((ActivityPictureCutBinding)pca.mDataBinding).cropView.setCropRect(bitmapRect);
                return;
            }

            case 17: {
                PictureNineActivity pca = (PictureNineActivity) target;
                // Same step as kind 16, but on the nine-grid activity's binding.
                RectF bitmapRect = ((ActivityPictureNineBinding)pca.mDataBinding).imageView.getBitmapRect();
                ((ActivityPictureNineBinding)pca.mDataBinding).cropView.setCropRect(bitmapRect);
                return;
            }

            case 18: {
                PictureStickerActivity ca = (PictureStickerActivity) target;
                ((ActivityPictureStickerBinding)ca.mDataBinding).ivPictureStickerDel.setEnabled(false);
                PictureStickerActivity.saveImage(ca);
                return;
            }

            case 19: {
                // The whole save is handled by the activity's static saveImage, with the target as
                // its argument.
                PictureTextActivity.saveImage((PictureTextActivity) target);
                return;
            }
            case 20: {
                ShotActivity ca = (ShotActivity) target;
                // The seconds count is incremented first and then displayed in milliseconds. For
                // example, 4 becomes 5, which is passed to TimeUtils.millis2String as 5000 ms.
                ShotActivity.setRecordSeconds(ca, ShotActivity.getRecordSeconds(ca) + 1);
                ((ActivityShotBinding)ca.mDataBinding).tvRecordTime.setText(TimeUtils.millis2String(ShotActivity.getRecordSeconds(ca) * 1000L, "s") + "s");
                // Posts the activity's record task, not this instance, so the one-second loop
                // depends on that task reposting itself.
                ShotActivity.getHandler(ca).postDelayed(ShotActivity.getRecordTask(ca), 1000L);
                return;
            }
            case 21: {
                ShotResultActivity ca = (ShotResultActivity) target;

                    ((ActivityShotResultBinding)ca.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityShotResultBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format)));
                    ((ActivityShotResultBinding)ca.mDataBinding).sbProgress.setProgress(Integer.parseInt(TimeUtils.millis2String(((ActivityShotResultBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format_ms))));
                    // Reposting this same instance makes a 500 ms polling loop that repeats until
                    // its callbacks are removed from the activity's handler. Kinds 22 to 27 follow
                    // the same pattern for their own activities.
                    ShotResultActivity.getHandler(ca).postDelayed(this, 500L);

                return;
            }
            case 22: {
                VideoCutActivity ca = (VideoCutActivity) target;
                        ((ActivityVideoCutBinding)ca.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoCutBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format)));
                        ((ActivityVideoCutBinding)ca.mDataBinding).sbProgress.setProgress(Integer.parseInt(TimeUtils.millis2String(((ActivityVideoCutBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format_ms))));
                        // Same 500 ms refresh loop as kind 21, on the cut activity's binding and
                        // handler.
                        VideoCutActivity.getHandler(ca).postDelayed(this, 500L);

                return;
            }
            case 23: {
                VideoFilterActivity ca = (VideoFilterActivity) target;
            ((ActivityVideoFilterBinding)ca.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoFilterBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format)));
                        ((ActivityVideoFilterBinding)ca.mDataBinding).sbProgress.setProgress(Integer.parseInt(TimeUtils.millis2String(((ActivityVideoFilterBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format_ms))));
                        // Same 500 ms refresh loop, bound to the filter activity.
                        VideoFilterActivity.getHandler(ca).postDelayed(this, 500L);
                return;
            }
            case 24: {
                VideoRotateActivity ca = (VideoRotateActivity) target;

                ((ActivityVideoRotateBinding)ca.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoRotateBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format)));
                        ((ActivityVideoRotateBinding)ca.mDataBinding).sbProgress.setProgress(Integer.parseInt(TimeUtils.millis2String(((ActivityVideoRotateBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format_ms))));
                        // Same 500 ms refresh loop, bound to the rotate activity.
                        VideoRotateActivity.getHandler(ca).postDelayed(this, 500L);
                return;
            }
            case 25: {
                VideoSpeedActivity ca = (VideoSpeedActivity) target;
            ((ActivityVideoSpeedBinding)ca.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoSpeedBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format)));
                ((ActivityVideoSpeedBinding)ca.mDataBinding).sbProgress.setProgress(Integer.parseInt(TimeUtils.millis2String(((ActivityVideoSpeedBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format_ms))));
                // Same 500 ms refresh loop, bound to the speed activity.
                VideoSpeedActivity.getHandler(ca).postDelayed(this, 500L);

                return;
            }
            case 26: {
                VideoSplitActivity ca = (VideoSplitActivity) target;

                ((ActivityVideoSplitBinding)ca.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoSplitBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format)));
                        ((ActivityVideoSplitBinding)ca.mDataBinding).sbProgress.setProgress(Integer.parseInt(TimeUtils.millis2String(((ActivityVideoSplitBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format_ms))));
                        // Same 500 ms refresh loop, bound to the split activity.
                        VideoSplitActivity.getHandler(ca).postDelayed(this, 500L);
                return;
            }
            case 27: {
                VideoUpendActivity ca = (VideoUpendActivity) target;

                ((ActivityVideoUpendBinding)ca.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoUpendBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format)));
                        ((ActivityVideoUpendBinding)ca.mDataBinding).sbProgress.setProgress(Integer.parseInt(TimeUtils.millis2String(((ActivityVideoUpendBinding)ca.mDataBinding).videoView.getCurrentPosition(), ca.getString(R.string.video_format_ms))));
                        // Same 500 ms refresh loop, bound to the upend activity.
                        VideoUpendActivity.getHandler(ca).postDelayed(this, 500L);
                return;
            }
            case 28:
                ((BaseSelectActivity)target).dismissLoadingDialog();
                return;
            // Catches every kind not matched above, so a wrong kind paired with a non-bidding
            // target ends here in a ClassCastException.
            default: {
                BiddingAdWrapper biddingAd =(BiddingAdWrapper)target;
                // The (int) cast drops any fraction, so if getCpm returns 12.9 the notification is
                // sent with 12.
                biddingAd.ad.sendWinNotification((int)biddingAd.getCpm());
            }
        }
    }

    /**
     * Sets kind 12 so run() takes the toast branch. The text is stored as given and read only when
     * run() executes.
     */
    public DispatchTask(CharSequence text) {
        kind = 12;
        target = text;
    }
}
