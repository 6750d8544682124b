/* Stand-in for the AndroidUtilCode library (com.blankj.utilcode, not served by any registry; its
 * classes here carry shrunk names): hands an edit's report on to the app's VideoEditor. */
package com.blankj.utilcode.util;

import VideoHandle.OnEditorListener;

import editor.VideoEditor;

import videoedit.ExportListener;

public final class m_2 implements OnEditorListener {
    /** 4: an edit that writes outPath, reported to listener through editor (on the main thread). */
    public final int kind;
    public final String outPath;
    public final VideoEditor editor;
    public final ExportListener listener;

    public m_2(int kind, String outPath, VideoEditor editor, ExportListener listener) {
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
