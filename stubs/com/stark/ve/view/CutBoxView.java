/* Stand-in for the maker's video editing library com.stark.ve (not served by any registry): the frame
 * laid over the video while cutting it, kept on the video's edges by margins. */
package com.stark.ve.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CutBoxView extends View {

    public CutBoxView(Context context) {
        super(context);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.setMargins(left, top, right, bottom);
        setLayoutParams(params);
    }
}
