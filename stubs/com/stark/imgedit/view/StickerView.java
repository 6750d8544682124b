/* Stand-in for the maker's image editing library com.stark.imgedit (not served by any registry): a
 * layer of picture stickers the user drags around; the touched sticker shows a help frame. */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StickerView extends View {
    /** The stickers by the order they were added in; later ones are drawn on top. */
    public LinkedHashMap<Integer, StickerItem> stickerMap = new LinkedHashMap<>();
    private int mNextId;
    private StickerItem mCurrentItem;
    private boolean mShowHelpToolFlag = true;
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds the bitmap as a new sticker in the middle of the view, at most half the view wide. */
    public void addSticker(Bitmap bitmap) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (getWidth() > 0 && w > getWidth() / 2f) {
            h = h * (getWidth() / 2f) / w;
            w = getWidth() / 2f;
        }
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        StickerItem item = new StickerItem(bitmap, new RectF(left, top, left + w, top + h));
        stickerMap.put(++mNextId, item);
        mCurrentItem = item;
        mShowHelpToolFlag = true;
        invalidate();
    }

    /** Shows or hides the frame around the current sticker. */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelpToolFlag = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : stickerMap.values()) {
            canvas.drawBitmap(item.bitmap, null, item.dstRect, null);
        }
        if (mShowHelpToolFlag && mCurrentItem != null) {
            canvas.drawRect(mCurrentItem.dstRect, mHelpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                List<StickerItem> items = new ArrayList<>(stickerMap.values());
                mCurrentItem = null;
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).dstRect.contains(x, y)) {
                        mCurrentItem = items.get(i);
                        break;
                    }
                }
                mShowHelpToolFlag = mCurrentItem != null;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentItem != null) {
                    mCurrentItem.dstRect.offset(x - mLastX, y - mLastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        return mCurrentItem != null;
    }

    /** One sticker: its picture and where it is drawn. */
    public static class StickerItem {
        public final Bitmap bitmap;
        public final RectF dstRect;

        public StickerItem(Bitmap bitmap, RectF dstRect) {
            this.bitmap = bitmap;
            this.dstRect = dstRect;
        }
    }
}
