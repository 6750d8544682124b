/* Stand-in for the maker's photo movie library com.stark.photomovie (not served by any registry): a
 * filter for the movie's preview; with no GL here it only carries the effect's name. */
package com.stark.photomovie.filter;

public class MovieFilter {
    public final String name;

    public MovieFilter(String name) {
        this.name = name;
    }
}
