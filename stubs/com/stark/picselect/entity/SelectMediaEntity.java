/* Stand-in for the maker's media picker library com.stark.picselect (not served by any registry): one
 * picture or video found on the device: its path and, for a video, its length in ms. */
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private String path;
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
