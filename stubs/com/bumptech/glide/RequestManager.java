/* Stand-in for the Glide image loader (com.bumptech.glide, not served by any registry):
 * starts a load. */
package com.bumptech.glide;

public final class RequestManager {
    RequestManager() {
    }

    /** A picture file, or a video file whose first frame is shown. */
    public RequestBuilder load(String path) {
        return new RequestBuilder(path);
    }
}
