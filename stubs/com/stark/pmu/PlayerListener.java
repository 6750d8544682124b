/* Stand-in for the maker's photo movie UI library com.stark.pmu (not served by any registry): hears
 * how the preview player's preparation of the pictures goes. */
package com.stark.pmu;

public interface PlayerListener {

    void onPreparing(float progress);

    void onPrepared(int prepared, int total);

    void onPreparedError();
}
