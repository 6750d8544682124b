/* Stand-in for the maker's image editing library com.stark.imgedit (not served by any registry): a
 * crop box drawn over the picture that the user moves and resizes by touch. */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final RectF mCropRect = new RectF();
    /** The box stays inside this rect: the picture as set by setCropRect. */
    private final RectF mLimitRect = new RectF();
    private final Paint mMaskPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchRadius;
    private final float mMinSize;
    private int mMode = NONE;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMinSize = 3 * mTouchRadius;
        mMaskPaint.setColor(Color.parseColor("#99000000"));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
    }

    public void setCropRect(RectF rect) {
        mLimitRect.set(rect);
        mCropRect.set(rect);
        invalidate();
    }

    /** A copy of the crop box, in this view's coordinates. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mMaskPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mMaskPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mMaskPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mMaskPaint);
        canvas.drawRect(mCropRect, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = hitTest(x, y);
                mLastX = x;
                mLastY = y;
                return mMode != NONE;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                if (mMode == MOVE) {
                    moveBy(dx, dy);
                } else if (mMode != NONE) {
                    resizeBy(dx, dy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMode = NONE;
                return true;
            default:
                return true;
        }
    }

    private int hitTest(float x, float y) {
        boolean nearLeft = Math.abs(x - mCropRect.left) <= mTouchRadius;
        boolean nearRight = Math.abs(x - mCropRect.right) <= mTouchRadius;
        boolean nearTop = Math.abs(y - mCropRect.top) <= mTouchRadius;
        boolean nearBottom = Math.abs(y - mCropRect.bottom) <= mTouchRadius;
        if (nearLeft && nearTop) {
            return LEFT_TOP;
        } else if (nearRight && nearTop) {
            return RIGHT_TOP;
        } else if (nearLeft && nearBottom) {
            return LEFT_BOTTOM;
        } else if (nearRight && nearBottom) {
            return RIGHT_BOTTOM;
        } else if (mCropRect.contains(x, y)) {
            return MOVE;
        }
        return NONE;
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(mLimitRect.left - mCropRect.left, Math.min(dx, mLimitRect.right - mCropRect.right));
        dy = Math.max(mLimitRect.top - mCropRect.top, Math.min(dy, mLimitRect.bottom - mCropRect.bottom));
        mCropRect.offset(dx, dy);
    }

    private void resizeBy(float dx, float dy) {
        float minW = Math.min(mMinSize, mLimitRect.width());
        float minH = Math.min(mMinSize, mLimitRect.height());
        if (mMode == LEFT_TOP || mMode == LEFT_BOTTOM) {
            mCropRect.left = clamp(mCropRect.left + dx, mLimitRect.left, mCropRect.right - minW);
        } else {
            mCropRect.right = clamp(mCropRect.right + dx, mCropRect.left + minW, mLimitRect.right);
        }
        if (mMode == LEFT_TOP || mMode == RIGHT_TOP) {
            mCropRect.top = clamp(mCropRect.top + dy, mLimitRect.top, mCropRect.bottom - minH);
        } else {
            mCropRect.bottom = clamp(mCropRect.bottom + dy, mCropRect.top + minH, mLimitRect.bottom);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
