/* Stand-in for the EpMedia video library (VideoHandle, not served by any registry): one input video
 * and the pictures to burn over it. */
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    private final String videoPath;
    private final List<EpDraw> epDraws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public EpVideo addDraw(EpDraw epDraw) {
        epDraws.add(epDraw);
        return this;
    }

    public List<EpDraw> getEpDraws() {
        return epDraws;
    }
}
