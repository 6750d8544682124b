package listener;

/**
 * What a video track view reports while its sliders are dragged. Each call gives the time the
 * slider points at, the range it now marks and the range it marked before the drag, all in ms.
 */
public interface ClipVideoListener {

    void cropFirstLeftSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime);

    void cropFirstRightSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime);

    void cropSecondLeftSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime);

    void cropSecondRightSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime);

    void clipLeftSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime);

    void clipRightSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime);

    void splitFirstSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime);

    void splitSecondSliderChange(long time, long startTime, long endTime, long originalStartTime, long originalEndTime);
}
