/* Stand-in for the maker's photo movie UI library com.stark.pmu (not served by any registry): hears
 * the start, progress (in percent) and end of a movie export. */
package com.stark.pmu;

public interface MovieExportListener {

    void onStart();

    void onProgress(int percent);

    void onExportFinished(String filePath, boolean isSuccess);
}
