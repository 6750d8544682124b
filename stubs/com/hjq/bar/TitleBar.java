/* Stand-in for the TitleBar library (com.hjq.bar, not served by any registry): a plain bar that
 * holds its child views. */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Listens for one layout only: the bar's children are placed by then. */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
    }
}
