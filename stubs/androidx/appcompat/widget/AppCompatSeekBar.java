/* Stand-in for androidx.appcompat (an AAR no registry here serves): the tinted SeekBar; here a plain
 * SeekBar. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AppCompatSeekBar extends SeekBar {

    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
