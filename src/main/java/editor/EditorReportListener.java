package editor;

import VideoHandle.OnEditorListener;

import videoedit.ExportListener;

/** Hands what an EpEditor edit reports on to a VideoEditor, which tells the listener. */
public final class EditorReportListener implements OnEditorListener {
    /** 4: an edit that writes outPath, reported to listener through editor (on the main thread). */
    public final int kind;
    public final String outPath;
    public final VideoEditor editor;
    public final ExportListener listener;

    public EditorReportListener(int kind, String outPath, VideoEditor editor, ExportListener listener) {
        this.kind = kind;
        this.outPath = outPath;
        this.editor = editor;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        editor.success(listener, outPath);
    }

    @Override
    public void onFailure() {
        editor.failure(listener);
    }

    @Override
    public void onProgress(float progress) {
        editor.progress(listener, progress);
    }
}
