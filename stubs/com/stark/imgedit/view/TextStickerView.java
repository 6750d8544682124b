/* Stand-in for the maker's image editing library com.stark.imgedit (not served by any registry): a
 * line of text drawn over a picture in a chosen colour, which the user drags; a help box frames it. */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private boolean mShowHelpBox = true;
    /** The text's centre; until set, the middle of the view. */
    private float mCenterX = -1;
    private float mCenterY = -1;
    private float mLastX;
    private float mLastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                getResources().getDisplayMetrics()));
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        if (mCenterX < 0) {
            mCenterX = getWidth() / 2f;
            mCenterY = getHeight() / 2f;
        }
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(mText, 0, mText.length(), bounds);
        // The baseline is placed so that the text's bounds are centred on the centre point.
        float baseline = mCenterY - bounds.exactCenterY();
        canvas.drawText(mText, mCenterX, baseline, mTextPaint);
        if (mShowHelpBox) {
            float pad = mHelpPaint.getStrokeWidth() * 4;
            RectF box = new RectF(mCenterX - bounds.width() / 2f - pad, mCenterY - bounds.height() / 2f - pad,
                    mCenterX + bounds.width() / 2f + pad, mCenterY + bounds.height() / 2f + pad);
            canvas.drawRect(box, mHelpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mShowHelpBox = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mCenterX >= 0) {
            mCenterX += x - mLastX;
            mCenterY += y - mLastY;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
