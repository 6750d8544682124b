/*
 * Routes back and toggle taps through one click listener, where the int code given at construction
 * picks the cast applied to the stored target and the action taken. Codes 0 to 19 finish the
 * matching editing activity. Codes 20 to 22 ask the PictureSelectActivity hosting a selection
 * fragment to refresh its positions. Any other code treats the target as a VideoPlayFragment and
 * flips it between playing and paused. Each code must be paired with a target of the matching
 * type, because a mismatch throws ClassCastException on the tap, not at construction.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;
import com.stark.ve.VideoPlayFragment;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; it is final and never changes after construction.
     */
    public final int type;
    /**
     * Held as Object and cast per branch, so the compiler cannot check it against the code.
     */
    public final Object target;

    /**
     * Target comes first and the code second; for example, VideoStickerActivity passes (this, 17)
     * so that its back button finishes it.
     */
    public FinishClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((MusicAlbumActivity)this.target).finish();
                return;
            case 1:
                ((PictureCutActivity)this.target).finish();
                return;
            case 2:
                ((PictureDrawActivity)this.target).finish();
                return;
            case 3:
                ((PictureNineActivity)this.target).finish();
                return;
            case 4:
                ((PictureOriActivity)this.target).finish();
                return;
            case 5:
                ((PictureStickerActivity)this.target).finish();
                return;
            case 6:
                ((PictureTextActivity)this.target).finish();
                return;
            case 7:
                ((SelPictureActivity)this.target).finish();
                return;
            case 8:
                ((SelVideoActivity)this.target).finish();
                return;
            case 9:
                ((SettingActivity)this.target).finish();
                return;
            case 10:
                ((ShotActivity)this.target).finish();
                return;
            case 11:
                ((ShotResultActivity)this.target).finish();
                return;
            case 12:
                ((VideoCutActivity)this.target).finish();
                return;
            case 13:
                ((VideoFilterActivity)this.target).finish();
                return;
            case 14:
                ((VideoRotateActivity)this.target).finish();
                return;
            case 15:
                ((VideoSpeedActivity)this.target).finish();
                return;
            case 16:
                ((VideoSplitActivity)this.target).finish();
                return;
            case 17:
                ((VideoStickerActivity)this.target).finish();
                return;
            case 18:
                ((VideoTextActivity)this.target).finish();
                return;
            case 19:
                ((VideoUpendActivity)this.target).finish();
                return;
            // For the fragment codes the refresh goes to the hosting activity, so getActivity()
            // must be a PictureSelectActivity at tap time; a detached fragment returns null and
            // the call fails.
            case 20:
                ((PictureSelectActivity)((SelectAllFragment)this.target).getActivity()).refreshAllPosition();
                return;
            case 21:
                SelectPhotoFragment selectPhotoFragment = (SelectPhotoFragment)this.target;
                ((PictureSelectActivity)selectPhotoFragment.getActivity()).refreshAllPosition();
                return;
            case 22:
                SelectVideoFragment selectVideoFragment = (SelectVideoFragment)this.target;
                ((PictureSelectActivity)selectVideoFragment.getActivity()).refreshAllPosition();
                return;
            // Any code outside 0 to 22, negatives included, lands here, and isPlaying() decides
            // between pause and play.
            default:
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment)this.target;
                if (videoPlayFragment.isPlaying()) {
                    videoPlayFragment.pause();
                    return;
                } else {
                    videoPlayFragment.play();
                    return;
                }
        }
    }
}
