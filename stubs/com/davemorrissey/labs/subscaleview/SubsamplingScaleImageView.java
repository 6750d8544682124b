/* Stand-in for the subsampling-scale-image-view library (com.davemorrissey.labs.subscaleview, not
 * served by any registry): a view that shows a whole picture fitted inside it. */
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(ImageSource imageSource) {
        setImageBitmap(imageSource.getBitmap());
    }
}
