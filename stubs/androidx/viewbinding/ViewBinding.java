/* Stand-in for androidx.viewbinding (an AAR no registry here serves): the binding contract. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
