/* Stand-in for the maker's photo movie library com.stark.photomovie (not served by any registry): the
 * GL renderer of the movie preview. A plain stand-in: it keeps its surface and filter and draws nothing. */
package com.stark.photomovie.render;

import com.stark.photomovie.filter.MovieFilter;

public class GLMovieRenderer {
    private final GLTextureView mTextureView;
    private MovieFilter mMovieFilter;

    public GLMovieRenderer(GLTextureView textureView) {
        mTextureView = textureView;
    }

    public void setMovieFilter(MovieFilter filter) {
        mMovieFilter = filter;
    }
}
