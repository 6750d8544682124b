/* Stand-in for the maker's photo movie library com.stark.photomovie (not served by any registry): the
 * kinds of movie, named by the transition between pictures. */
package com.stark.photomovie;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        VERTICAL_TRANS,
        GRADIENT,
        HORIZONTAL_TRANS,
        THAW
    }
}
