/*
 * One SeekBar listener is shared by several screens. type chooses what a change does, and target
 * is cast to the class that type expects, so a mismatched pair fails with ClassCastException.
 * While the bar moves, type 1 sets camera exposure, type 0 sets the drawing stroke width, and any
 * type outside 0 to 10 sets a playback speed on user moves only. Types 2 to 10 ignore progress
 * changes and instead seek their screen's video when the touch ends.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import camera.ShotHelper;

import com.stark.ve.databinding.FragmentVeSpeedOperationBinding;
import com.stark.ve.speed.SpeedOperationFragment;

import flc.ast.databinding.ActivityPictureDrawBinding;
import flc.ast.databinding.ActivityShotBinding;
import flc.ast.databinding.ActivityShotResultBinding;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoFilterBinding;
import flc.ast.databinding.ActivityVideoRotateBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSplitBinding;
import flc.ast.databinding.ActivityVideoStickerBinding;
import flc.ast.databinding.ActivityVideoTextBinding;
import flc.ast.databinding.ActivityVideoUpendBinding;

import stark.common.basic.utils.ProgressConvertUtil;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    // Selects the screen this listener serves; target is that screen (or its helper).
    public final int type;
    public final Object target;

    public SeekBarListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    private void progressStep1(final SeekBar seekBar, final int progress, final boolean fromUser) {}
    private void trackStep1(final SeekBar seekBar) {}

    private void progressStep2(final SeekBar seekBar, final int progress, final boolean fromUser) {}
    private void trackStep2(final SeekBar seekBar) {}

    private void progressStep3(final SeekBar seekBar, final int progress, final boolean fromUser) {}
    private void trackStep3(final SeekBar seekBar) {}

    private void progressStep4(final SeekBar seekBar, final int progress, final boolean fromUser) {}
    private void trackStep4(final SeekBar seekBar) {}

    private void progressStep5(final SeekBar seekBar, final int progress, final boolean fromUser) {}
    private void trackStep5(final SeekBar seekBar) {}

    private void progressStep6(final SeekBar seekBar, final int progress, final boolean fromUser) {}
    private void trackStep6(final SeekBar seekBar) {}

    private void progressStep7(final SeekBar seekBar, final int progress, final boolean fromUser) {}
    private void trackStep7(final SeekBar seekBar) {}

    private void progressStep8(final SeekBar seekBar, final int progress, final boolean fromUser) {}
    private void trackStep8(final SeekBar seekBar) {}

    private void progressStep9(final SeekBar seekBar, final int progress, final boolean fromUser) {}
    private void trackStep9(final SeekBar seekBar) {}

    private void trackStep10(final SeekBar seekBar) {}

    private void trackStep11(final SeekBar seekBar) {}

    private void trackStep12(final SeekBar seekBar) {}

    private void trackStep13(final SeekBar seekBar) {}

    private void trackStep14(final SeekBar seekBar) {}

    private void trackStep15(final SeekBar seekBar) {}

    @Override
    public void onProgressChanged(final SeekBar seekBar, int progress, final boolean fromUser) {
        switch (type) {
            case 1: {
                // Type 1 needs a ShotHelper whose activity is a ShotActivity.
                ActivityShotBinding dataBinding = (ActivityShotBinding) ((ShotActivity) ((ShotHelper) target).activity).mDataBinding;
                // Progress 20 is neutral: 0 gives -2.0, 20 gives 0.0 and 40 gives 2.0 exposure
                // correction, in steps of 0.1.
                float exposureScale = (progress - 20.f) / 10.f;
                dataBinding.cameraView.setExposureCorrection(exposureScale);
                break;
            }

            case 0: {
                // Progress 0 is raised to 1 so the paint width is never zero; other values pass
                // unchanged.
                if (progress == 0) {
                    progress = 1;
                }
                PictureDrawActivity activity = (PictureDrawActivity) target;
                PictureDrawActivity.setPaintWidth(activity, progress);
                ((ActivityPictureDrawBinding) activity.mDataBinding).paintView.setWidth(PictureDrawActivity.getPaintWidth(activity));
                break;
            }

            // Video screens react only when the touch ends, so changes during the drag do nothing.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                break;

            default:
                // Changes made in code rather than by the user are skipped, so only drags change
                // the speed.
                if (fromUser) {
                    // Progress is converted to a speed by ProgressConvertUtil with 0.25, 4.0 and
                    // 100. The result goes into the fragment's mCurSpeed and is shown through
                    // float concatenation, so 1.0 appears as "1.0".
                    float curProgress = ProgressConvertUtil.progress2value(progress, 0.25f, 4.0f, 100);
                    SpeedOperationFragment fragment = (SpeedOperationFragment) target;
                    fragment.mCurSpeed = curProgress;
                    ((FragmentVeSpeedOperationBinding) fragment.mDataBinding).speedText.setText("" + fragment.mCurSpeed);
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // Types 2 to 10 each cast target to their own video screen and seek its video view to the
        // bar's current progress, so the bar's scale must match what seekTo expects. Types 0, 1
        // and any other value do nothing here.
        switch (type) {
            case 2:
                ((ActivityShotResultBinding) ((ShotResultActivity) target).mDataBinding).videoView.seekTo(seekBar.getProgress());
                break;
            case 3:
                ((ActivityVideoCutBinding) ((VideoCutActivity) target).mDataBinding).videoView.seekTo(seekBar.getProgress());
                break;
            case 4:
                ((ActivityVideoFilterBinding) ((VideoFilterActivity) target).mDataBinding).videoView.seekTo(seekBar.getProgress());
                break;
            case 5:
                ((ActivityVideoRotateBinding) ((VideoRotateActivity) target).mDataBinding).videoView.seekTo(seekBar.getProgress());
                break;
            case 6:
                ((ActivityVideoSpeedBinding) ((VideoSpeedActivity) target).mDataBinding).videoView.seekTo(seekBar.getProgress());
                break;
            case 7:
                ((ActivityVideoSplitBinding) ((VideoSplitActivity) target).mDataBinding).videoView.seekTo(seekBar.getProgress());
                break;
            case 8:
                ((ActivityVideoStickerBinding) ((VideoStickerActivity) target).mDataBinding).videoView.seekTo(seekBar.getProgress());
                break;
            case 9:
                ((ActivityVideoTextBinding) ((VideoTextActivity) target).mDataBinding).videoView.seekTo(seekBar.getProgress());
                break;
            case 10:
                ((ActivityVideoUpendBinding) ((VideoUpendActivity) target).mDataBinding).videoView.seekTo(seekBar.getProgress());
                break;
            default:
                break;
        }
    }
}
