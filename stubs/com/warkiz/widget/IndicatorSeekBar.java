/* Stand-in for the IndicatorSeekBar library (com.warkiz.widget, not served by any registry): a plain
 * view in its place. */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorSeekBar extends View {
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
