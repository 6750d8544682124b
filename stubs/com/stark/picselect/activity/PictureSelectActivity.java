/* Stand-in for the maker's media picker library com.stark.picselect (not served by any registry): the
 * picker screen whose pages (all, photos, videos) share one selection. A plain stand-in: it keeps no
 * selection, so a refresh of the selection's numbering has nothing to renumber. */
package com.stark.picselect.activity;

public class PictureSelectActivity extends BaseSelectActivity {

    /** Renumbers the selected media on every page after a page changed the selection. */
    public void refreshAllPosition() {
    }
}
