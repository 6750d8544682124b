/* Stand-in for the maker's framework stark.common.basic (not served by any registry): an image view with
 * rounded corners; here a plain ImageView. */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
