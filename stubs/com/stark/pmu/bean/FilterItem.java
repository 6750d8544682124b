/* Stand-in for the maker's photo movie UI library com.stark.pmu (not served by any registry): one row
 * of the filter list: its icon, its name, its filter and whether it is chosen. */
package com.stark.pmu.bean;

import com.stark.photomovie.filter.MovieFilter;

public class FilterItem {
    private final int icon;
    private final String name;
    private final FilterType type;
    private boolean selected;

    public FilterItem(int icon, String name, FilterType type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** A new filter for the renderer, of this row's type. */
    public MovieFilter initFilter() {
        return new MovieFilter(type.name());
    }
}
