/* Stand-in for the EpMedia video library (VideoHandle, not served by any registry): what an edit
 * reports back while Debian's ffmpeg runs it. */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress runs from 0 to 1. */
    void onProgress(float progress);
}
