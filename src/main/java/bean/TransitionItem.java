package bean;

import com.stark.photomovie.PhotoMovieFactory;

/**
 * One transition of the album's transition list: its icon, its name, the movie type it sets and
 * whether it is chosen.
 */
public class TransitionItem {

    public int icon;
    public String name;
    public PhotoMovieFactory.PhotoMovieType tranType;
    public boolean selected;

    public TransitionItem(int icon, String name, PhotoMovieFactory.PhotoMovieType tranType) {
        this.icon = icon;
        this.name = name;
        this.tranType = tranType;
    }
}
