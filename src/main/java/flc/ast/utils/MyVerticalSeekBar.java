/*
 * Draws a seek bar that stands vertically, with its maximum at the top, and handles touches on it.
 * Sizes are swapped when measuring and laying out, and the canvas is rotated when drawing. Touches
 * set the progress from the vertical position.
 */
package flc.ast.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MyVerticalSeekBar extends AppCompatSeekBar {

    public MyVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas c) {
        // 将SeekBar转转90度
        c.rotate(-90);
        // 将旋转后的视图移动回来
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with the specs swapped and then swapping the result makes the length of the
        // horizontal bar follow the height of the view.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_DOWN:
                // Progress falls linearly from max at the top to 0 at the bottom. With max 100,
                // height 400 and y 100, progress is 100 - 25 = 75.
                int i = getMax() - (int) (getMax() * event.getY() / getHeight());
                setProgress(i);
                int height = getHeight();
                int width = getWidth();
                // Calls the parent's size handler with width and height swapped, just as
                // onSizeChanged does.
                super.onSizeChanged(height, width, 0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Every event is consumed while the bar is enabled, including cancel.
        return true;
    }
}
