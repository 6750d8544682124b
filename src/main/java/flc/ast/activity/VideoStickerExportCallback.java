/*
 * Burns the sticker layer into the current video in two stages. doBackground renders
 * stickerContainer to a bitmap and saves it as a PNG, and accept then overlays that image on the
 * video with EpEditor if the save succeeded. The outputPath field carries the PNG path between the
 * stages, so accept depends on doBackground having run first.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoStickerExportCallback implements RxUtil.Callback<Boolean> {
    public final VideoStickerActivity activity;
    public String outputPath;

    public VideoStickerExportCallback(VideoStickerActivity videoStickerActivity) {
        this.activity = videoStickerActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter<Boolean> observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(((ActivityVideoStickerBinding) this.activity.mDataBinding).stickerContainer);
        String generateFilePath = FileUtil.generateFilePath("/image", this.activity.getString(R.string.image_suffix));
        this.outputPath = generateFilePath;
        observableEmitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(generateFilePath), Bitmap.CompressFormat.PNG));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(Boolean bool) {
        VideoStickerActivity videoStickerActivity = this.activity;
        ((ActivityVideoStickerBinding) videoStickerActivity.mDataBinding).btnSave.setEnabled(true);
        if (bool.booleanValue()) {
            // The overlay starts at the top-left corner and is stretched to the width and height
            // recorded when the player was prepared, so the container's contents cover the whole
            // frame.
            EpDraw epDraw = new EpDraw(this.outputPath, 0, 0, VideoStickerActivity.getVideoWidth(videoStickerActivity), VideoStickerActivity.getVideoHeight(videoStickerActivity), false);
            epDraw.setRotate(0.0f);
            String generateFilePath = FileUtil.generateFilePath("/myVideo", videoStickerActivity.getString(R.string.video_suffix));
            EpVideo epVideo = new EpVideo(VideoStickerActivity.getVideoPath(videoStickerActivity));
            epVideo.addDraw(epDraw);
            // The export writes to a new /myVideo path, which is also handed to
            // callback.TaskHolder together with 7 and this callback.
            EpEditor.exec(epVideo, new EpEditor.OutputOption(generateFilePath), new callback.TaskHolder(7, this, generateFilePath));
        }
    }
}
