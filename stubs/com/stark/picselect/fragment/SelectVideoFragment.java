/* Stand-in for the maker's media picker library com.stark.picselect (not served by any registry): the
 * picker page that lists videos, hosted by PictureSelectActivity. */
package com.stark.picselect.fragment;

import android.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
