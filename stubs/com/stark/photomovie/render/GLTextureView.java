/* Stand-in for the maker's photo movie library com.stark.photomovie (not served by any registry): the
 * surface the movie preview is drawn on. A plain view: the GL preview is not reproduced here. */
package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLTextureView extends View {

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
