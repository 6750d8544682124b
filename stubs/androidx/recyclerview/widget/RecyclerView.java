/* Stand-in for androidx.recyclerview (an AAR no registry here serves): a list view that creates one row
 * per adapter item and lays the rows out in a line or a grid, as its LayoutManager says, and scrolls
 * along the line when dragged. It does not recycle; every row is a child view. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Measures each row unbounded along the line and, in a grid, at an equal share of the cross size,
 * places the rows line by line, and scrolls on a drag by scrolling this view itself; the library's
 * RecyclerView instead moves its child views and keeps scrolling with a fling after the finger
 * lifts.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final int mTouchSlop;
    /** Where the rows end along the line, padding included. */
    private int mContentEnd;
    private float mLastMotion;
    private boolean mDragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        adapter.mRecyclerView = this;
        rebuildRows();
    }

    /** Drops all rows and creates and binds one row per adapter item. */
    @SuppressWarnings("unchecked")
    void rebuildRows() {
        removeAllViews();
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = mAdapter.onCreateViewHolder(this, type);
            holder.mItemViewType = type;
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private boolean isHorizontal() {
        return mLayout instanceof LinearLayoutManager
                && ((LinearLayoutManager) mLayout).getOrientation() == HORIZONTAL;
    }

    private int spans() {
        return mLayout instanceof GridLayoutManager ? ((GridLayoutManager) mLayout).getSpanCount() : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = isHorizontal();
        int spans = spans();
        int crossSpec = horizontal ? heightMeasureSpec : widthMeasureSpec;
        int crossPadding = horizontal ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / spans;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell,
                crossMode == MeasureSpec.EXACTLY && spans > 1 ? MeasureSpec.EXACTLY : crossMode);
        int mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int main = 0;
        int cross = 0;
        int lineMain = 0;
        int lineCross = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int hMargins = lp.leftMargin + lp.rightMargin;
            int vMargins = lp.topMargin + lp.bottomMargin;
            if (horizontal) {
                child.measure(getChildMeasureSpec(mainSpec, hMargins, lp.width),
                        getChildMeasureSpec(cellSpec, vMargins, lp.height));
            } else {
                child.measure(getChildMeasureSpec(cellSpec, hMargins, lp.width),
                        getChildMeasureSpec(mainSpec, vMargins, lp.height));
            }
            int childMain = horizontal ? child.getMeasuredWidth() + hMargins : child.getMeasuredHeight() + vMargins;
            int childCross = horizontal ? child.getMeasuredHeight() + vMargins : child.getMeasuredWidth() + hMargins;
            lineMain = Math.max(lineMain, childMain);
            lineCross += spans > 1 ? cell : childCross;
            if (i % spans == spans - 1 || i == count - 1) {
                main += lineMain;
                cross = Math.max(cross, lineCross);
                lineMain = 0;
                lineCross = 0;
            }
        }
        int width = horizontal ? main + getPaddingLeft() + getPaddingRight() : cross + crossPadding;
        int height = horizontal ? cross + crossPadding : main + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = isHorizontal();
        int spans = spans();
        int crossSize = horizontal ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int cell = Math.max(0, crossSize) / spans;
        int lineStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int crossPos = 0;
        int lineMain = 0;
        int end = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            int top;
            if (horizontal) {
                left = lineStart + lp.leftMargin;
                top = getPaddingTop() + crossPos + lp.topMargin;
                lineMain = Math.max(lineMain, w + lp.leftMargin + lp.rightMargin);
                crossPos += spans > 1 ? cell : h + lp.topMargin + lp.bottomMargin;
            } else {
                left = getPaddingLeft() + crossPos + lp.leftMargin;
                top = lineStart + lp.topMargin;
                lineMain = Math.max(lineMain, h + lp.topMargin + lp.bottomMargin);
                crossPos += spans > 1 ? cell : w + lp.leftMargin + lp.rightMargin;
            }
            child.layout(left, top, left + w, top + h);
            end = Math.max(end, horizontal ? left + w + lp.rightMargin : top + h + lp.bottomMargin);
            if (i % spans == spans - 1) {
                lineStart += lineMain;
                lineMain = 0;
                crossPos = 0;
            }
        }
        mContentEnd = end + (horizontal ? getPaddingRight() : getPaddingBottom());
        scrollAlong(0);
    }

    /** How far the rows run past the list's end: the most it scrolls. */
    private int maxScroll() {
        return Math.max(0, mContentEnd - (isHorizontal() ? getWidth() : getHeight()));
    }

    /** Scrolls the rows by delta along the line, kept between the first row and the last. */
    private void scrollAlong(int delta) {
        boolean horizontal = isHorizontal();
        int to = Math.max(0, Math.min(maxScroll(), (horizontal ? getScrollX() : getScrollY()) + delta));
        // The library's RecyclerView does not support scrollTo and only logs a warning; this stub
        // scrolls through it, so getScrollX or getScrollY carry the offset.
        scrollTo(horizontal ? to : 0, horizontal ? 0 : to);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /**
     * Follows a finger along the line: once it has moved past the touch slop the list takes the
     * touch from its rows and scrolls with it. True while dragging.
     */
    private boolean drag(MotionEvent event) {
        float position = isHorizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotion = position;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && maxScroll() > 0 && Math.abs(position - mLastMotion) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    scrollAlong((int) (mLastMotion - position));
                    mLastMotion = position;
                }
                break;
            // An up or cancel only ends the drag; the library would fling on here with the
            // finger's speed.
            default:
                mDragging = false;
        }
        return mDragging;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Places the rows: a LinearLayoutManager in a line, a GridLayoutManager in a grid. */
    public abstract static class LayoutManager {
    }

    /** Makes and binds the rows of a RecyclerView. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Re-creates and re-binds every row of the list this adapter is set on. */
        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.rebuildRows();
            }
        }
    }

    /** One row: its view and where it sits in the list. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition;
        int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }
}
