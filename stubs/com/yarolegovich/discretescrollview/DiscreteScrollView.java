/* Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview, not served by any
 * registry): a plain view in its place. */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DiscreteScrollView extends View {
    /** The default position. */
    public static final int g = 0;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the view for its current item. */
    public void b() {
        invalidate();
    }
}
