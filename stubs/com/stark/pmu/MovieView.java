/* Stand-in for the maker's photo movie UI library com.stark.pmu (not served by any registry): the
 * screen that shows the movie and hears how the pictures' preparation goes. */
package com.stark.pmu;

import com.stark.photomovie.render.GLTextureView;

public interface MovieView {

    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int prepared, int total);

    void onPreparedError();
}
