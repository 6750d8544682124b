package videoedit;

/**
 * What a video export reports: its progress in percent, then the path of the written file or a
 * failure.
 */
public interface ExportListener {

    void onFailure();

    /** progress runs from 0 to 100. */
    void onProgress(int progress);

    void onSuccess(String path);
}
