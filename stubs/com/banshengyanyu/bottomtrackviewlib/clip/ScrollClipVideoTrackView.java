/* Stand-in for the bottom track view library (com.banshengyanyu.bottomtrackviewlib, not served by any
 * registry): a track of the video's length with two sliders the user drags to choose a part of it. */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import listener.ClipVideoListener;

public class ScrollClipVideoTrackView extends View {
    /** The shortest part the sliders can choose, in ms. */
    private static final long MIN_CLIP = 1000L;

    private final Paint trackPaint = new Paint();
    private final Paint rangePaint = new Paint();
    private final Paint sliderPaint = new Paint();
    private final float sliderWidth;
    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private ClipVideoListener clipVideoListener;
    private long duration;
    private long startTime;
    private long endTime;
    /** The range marked when the drag began. */
    private long dragStartTime;
    private long dragEndTime;
    /** The slider being dragged: 1 left, 2 right, 0 none. */
    private int dragging;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.DKGRAY);
        rangePaint.setColor(Color.argb(120, 255, 255, 255));
        sliderPaint.setColor(Color.WHITE);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    /**
     * The track spans duration ms, both sliders at its ends. The video itself and originalDuration
     * would give the real track its thumbnails; this one draws none.
     */
    public void setVideoData(String videoPath, long duration, long originalDuration) {
        this.duration = duration;
        startTime = 0;
        endTime = duration;
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener clipVideoListener) {
        this.clipVideoListener = clipVideoListener;
    }

    private float trackWidth() {
        return getWidth() - 2 * sliderWidth;
    }

    private float xOf(long time) {
        return sliderWidth + (duration == 0 ? 0 : trackWidth() * time / duration);
    }

    private long timeAt(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - sliderWidth) / trackWidth()));
        return (long) (fraction * duration);
    }

    /**
     * In OPERATION mode a touch takes the nearer slider and drags it; it stays at least MIN_CLIP
     * (or the whole track, when shorter) from the other one. Each move in CLIP mode is reported to
     * the listener with the slider's time, the range now marked and the range marked when the
     * drag began.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clipVideoMode != TrackModel.ClipVideoMode.OPERATION || duration <= 0 || trackWidth() <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(x - xOf(startTime)) <= Math.abs(x - xOf(endTime)) ? 1 : 2;
                dragStartTime = startTime;
                dragEndTime = endTime;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (dragging != 0) {
                    moveSlider(timeAt(x));
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragging = 0;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return true;
        }
    }

    private void moveSlider(long time) {
        long gap = Math.min(MIN_CLIP, duration);
        if (dragging == 1) {
            startTime = Math.max(0, Math.min(time, endTime - gap));
        } else {
            endTime = Math.min(duration, Math.max(time, startTime + gap));
        }
        invalidate();
        if (clipVideoListener == null || mode != TrackModel.ClipMode.CLIP) {
            return;
        }
        if (dragging == 1) {
            clipVideoListener.clipLeftSliderChange(startTime, startTime, endTime, dragStartTime, dragEndTime);
        } else {
            clipVideoListener.clipRightSliderChange(endTime, startTime, endTime, dragStartTime, dragEndTime);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = xOf(startTime);
        float right = xOf(endTime);
        canvas.drawRect(sliderWidth, 0, getWidth() - sliderWidth, getHeight(), trackPaint);
        canvas.drawRect(left, 0, right, getHeight(), rangePaint);
        canvas.drawRect(left - sliderWidth, 0, left, getHeight(), sliderPaint);
        canvas.drawRect(right, 0, right + sliderWidth, getHeight(), sliderPaint);
    }
}
