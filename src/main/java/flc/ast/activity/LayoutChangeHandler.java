/*
 * Reacts to a view's layout change in one of two ways, chosen by a type code fixed at
 * construction. Type 0 treats target as a VideoTextActivity and resizes its textContainer to the
 * new bounds; any other type treats target as a VideoPlayFragment and passes margins taken from
 * its video view.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.stark.ve.VideoPlayFragment;
import com.stark.ve.databinding.FragmentVeVideoPlayBinding;

import flc.ast.databinding.ActivityVideoTextBinding;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    /**
     * Chooses the branch in onLayoutChange and so also how target is cast; a mismatched pair
     * throws ClassCastException on the first layout change.
     */
    public final int type;

    public final Object target;

    public LayoutChangeHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (type) {
            // Sizes textContainer of the video-text screen to the changed view's bounds. For example,
            // left 0 and right 720 give a width of 720.
            case 0: {
                VideoTextActivity activity = (VideoTextActivity) target;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((ActivityVideoTextBinding) activity.mDataBinding).textContainer
                        .getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                ((ActivityVideoTextBinding) activity.mDataBinding).textContainer.setLayoutParams(layoutParams);
                break;
            }
            default: {
                VideoPlayFragment fragment = (VideoPlayFragment) target;
                // While showCutView is false the change is ignored; otherwise the video view's
                // current left and top, plus values derived from its right, bottom, width and
                // height, go to setMargin.
                if (fragment.showCutView) {
                    ((FragmentVeVideoPlayBinding) fragment.mDataBinding).a
                            .setMargin(fragment.mVideoView.getLeft(), fragment.mVideoView.getTop(),
                            fragment.mVideoView.getRight() - fragment.mVideoView.getWidth(),
                            fragment.mVideoView.getBottom() - fragment.mVideoView.getHeight());
                }
                break;
            }
        }
    }
}
