// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): pull down to refresh, pull up to load more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds a refresh header, the scrolling target and a load-more footer (told apart by their
 * types). A drag past the header's (footer's) height, or setRefreshing(true) (setLoadingMore(true)),
 * runs the header's (footer's) callbacks and then the listener; setRefreshing(false)
 * (setLoadingMore(false)) completes and resets it.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;

    private SwipeRefreshHeaderLayout header;
    private SwipeLoadMoreFooterLayout footer;
    private View target;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    /** Positive: the header is pulled out by this many pixels; negative: the footer. */
    private int offset;
    private float downY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are told apart by type here, with the first other child as the target, while
        // the library finds them by the ids swipe_refresh_header, swipe_target and
        // swipe_load_more_footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeRefreshHeaderLayout) {
                header = (SwipeRefreshHeaderLayout) child;
            } else if (child instanceof SwipeLoadMoreFooterLayout) {
                footer = (SwipeLoadMoreFooterLayout) child;
            } else if (target == null) {
                target = child;
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setRefreshing(boolean refresh) {
        if (refresh) {
            if (!refreshEnabled || refreshing || loadingMore) {
                return;
            }
            if (header != null) {
                header.onPrepare();
            }
            // The header's measured height is always the point where the header rests while
            // refreshing, while the library lets the trigger offset be set and uses the header
            // height only by default.
            startRefresh(headerHeight());
        } else if (refreshing) {
            refreshing = false;
            if (header != null) {
                header.onComplete();
                header.onMove(offset, true, true);
                header.onReset();
            }
            moveTo(0);
        }
    }

    public void setLoadingMore(boolean loadMore) {
        if (loadMore) {
            if (!loadMoreEnabled || loadingMore || refreshing) {
                return;
            }
            if (footer != null) {
                footer.onPrepare();
            }
            startLoadMore(-footerHeight());
        } else if (loadingMore) {
            loadingMore = false;
            if (footer != null) {
                footer.onComplete();
                footer.onMove(offset, true, true);
                footer.onReset();
            }
            moveTo(0);
        }
    }

    private void startRefresh(int to) {
        refreshing = true;
        moveTo(to);
        if (header != null) {
            header.onMove(offset, false, true);
            header.onRefresh();
        }
        // The listener runs once the header has settled, as after the scroll animation.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    private void startLoadMore(int to) {
        loadingMore = true;
        moveTo(to);
        if (footer != null) {
            footer.onMove(offset, false, true);
            footer.onLoadMore();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadingMore && loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private int footerHeight() {
        return footer == null ? 0 : footer.getMeasuredHeight();
    }

    /**
     * Jumps straight to the new offset with no animation, while the library scrolls there with a
     * Scroller animation.
     */
    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (target == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshEnabled && header != null && !target.canScrollVertically(-1)) {
                    dragging = true;
                    header.onPrepare();
                } else if (dy < -touchSlop && loadMoreEnabled && footer != null && !target.canScrollVertically(1)) {
                    dragging = true;
                    footer.onPrepare();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && target != null;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int moved = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (header != null && moved > 0 && refreshEnabled) {
                    moveTo(moved);
                    header.onMove(offset, false, false);
                } else if (footer != null && moved < 0 && loadMoreEnabled) {
                    moveTo(moved);
                    footer.onMove(offset, false, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset > 0 && header != null) {
                    header.onRelease();
                    if (offset >= headerHeight()) {
                        startRefresh(headerHeight());
                    } else {
                        header.onReset();
                        moveTo(0);
                    }
                } else if (offset < 0 && footer != null) {
                    footer.onRelease();
                    if (-offset >= footerHeight()) {
                        startLoadMore(-footerHeight());
                    } else {
                        footer.onReset();
                        moveTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == target) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only one arrangement is laid out: the target moves by the offset, the header sits just
        // above it and the footer just below. The library also offers other swipe styles that
        // place the header and footer differently.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (target != null) {
            target.layout(left, top + offset, left + target.getMeasuredWidth(), top + offset + target.getMeasuredHeight());
        }
        if (header != null) {
            int headerTop = top + Math.max(offset, 0) - header.getMeasuredHeight();
            header.layout(left, headerTop, left + header.getMeasuredWidth(), headerTop + header.getMeasuredHeight());
        }
        if (footer != null) {
            int footerTop = bottom + Math.min(offset, 0);
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + footer.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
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
