/* Stand-in for the Glide image loader (com.bumptech.glide, not served by any registry):
 * the entry point. */
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    /** Loads for context; the load is done at once, so its lifecycle is not followed. */
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
