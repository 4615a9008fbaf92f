/*
 * Shows a ListAdapter's views as tags flowing left to right in rows that wrap, and keeps which
 * positions are chosen. setAdapter registers a DataSetObserver, so the first call and every later
 * adapter change run reload, which rebuilds all children and reseeds the chosen positions from the
 * adapter. Taps go to onTagClick, which edits that list by check mode, syncs each child's selected
 * state and hands a copy to the listener. onMeasure and onLayout share one wrapping rule, so the
 * rows drawn match the rows measured.
 */
package com.solrolor.baonahao_school.widget.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the adapter's tag views in rows that wrap. In single (1) or multiple (2) check mode a
 * tap chooses tags (the chosen views are selected) and the listener hears the chosen positions;
 * mode 0 only shows the tags.
 */
public class FlowTagLayout extends ViewGroup {
    /**
     * Check modes for setTagCheckedMode; any other value acts like multiple choice, since
     * onTagClick only tests for none and single.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private int checkedMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Chosen adapter positions; they double as child indices because reload adds one child per
     * position, in order.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Rebuilds the tags on each notifyDataSetChanged of the adapter, which also drops taps made so
     * far in favour of the adapter's own choice.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int mode) {
        this.checkedMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Detaching the old adapter keeps its later changes from rebuilding this layout.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reload();
    }

    private void reload() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No view is offered for reuse, since all old children were just removed.
            View child = adapter.getView(i, null, this);
            // A FlowTagSelector is asked first, then a SelectedPositionChecker; an adapter that is
            // neither starts with nothing chosen.
            boolean chosen = adapter instanceof FlowTagSelector ? ((FlowTagSelector) adapter).isSelected(i)
                    : adapter instanceof SelectedPositionChecker && ((SelectedPositionChecker) adapter).isSelectedPosition(i);
            if (chosen) {
                selected.add(i);
            }
            child.setSelected(chosen);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
            addView(child);
        }
    }

    private void onTagClick(int position) {
        if (checkedMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        // Tapping a chosen tag unchooses it in either mode; in single mode a new tag first clears
        // the old one, e.g. chosen [2], tap 5 gives [5], tap 5 again gives [].
        if (selected.contains(position)) {
            // Integer.valueOf forces remove(Object); remove(int) would treat the position as a
            // list index, e.g. with only [3] chosen, remove(3) would throw.
            selected.remove(Integer.valueOf(position));
        } else {
            if (checkedMode == FLOW_TAG_CHECKED_SINGLE) {
                selected.clear();
            }
            selected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
        if (onTagSelectListener != null) {
            // The listener gets a copy, so keeping or editing it doesn't touch the layout's own
            // list.
            onTagSelectListener.onTagSelect(this, new ArrayList<>(selected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured against the full spec with nothing marked as used; the rows
            // are worked out here afterwards.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child starts a new row when it would overflow a row that already holds something,
            // so one too wide for any row still gets a row of its own. E.g. maxWidth 300 and tags
            // 120 wide: the third gives 240 + 120 > 300 and wraps, so width ends at 240 and height
            // is the two row heights.
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, counted from the left padding, so children land in the
            // rows that were measured.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params throughout, since onMeasure and onLayout cast every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
