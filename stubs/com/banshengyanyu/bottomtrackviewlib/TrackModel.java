/* Stand-in for the bottom track view library (com.banshengyanyu.bottomtrackviewlib, not served by any
 * registry): the modes of a track. */
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    /** OPERATION: the user may drag the sliders. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** CLIP: the two sliders choose the part of the video to keep. */
    public enum ClipMode {
        CLIP
    }
}
