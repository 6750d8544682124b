/* Stand-in for androidx.core (an AAR no registry here serves): view calls across platform versions. */
package androidx.core.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
