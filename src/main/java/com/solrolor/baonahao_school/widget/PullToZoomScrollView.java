/*
 * Lets a pull down at the top stretch a header instead of over-scrolling the ScrollView. The
 * header is the first child of the first child. onMeasure fixes its height to zoomHeight once.
 * onTouchEvent turns a downward drag at the top into setT calls that add a quarter of the finger
 * distance, and on release an ObjectAnimator drives setT back to zero. Between pulls,
 * onScrollChanged scrolls the header's own content along with the page. onInterceptTouchEvent
 * takes a gesture away from the children once it passes the paging touch slop.
 */
package com.solrolor.baonahao_school.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.solrolor.baonahao_school.R;

/**
 * 可伸缩头部的ScrollView
 */
public class PullToZoomScrollView extends ScrollView {
	static final String TAG = PullToZoomScrollView.class.getSimpleName();
	/** 缩放高度,默认250dip */
	private int zoomHeight = 0;
	/** 头部View */
	private ViewGroup header;
	/** 内容View */
	private ViewGroup content;
	private boolean headerInitialized;
	/** 缩放动画 */
	private ObjectAnimator zoomAnimator;

	private int scrollY = 0;
	private float downY = 0.0f;
	private boolean touchStarted;
	private boolean pulling;
	private float pullDistance = 0.0f;

	public PullToZoomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Over-scroll effects are off because the stretching header gives the feedback at the top
		// instead.
		setOverScrollMode(OVER_SCROLL_NEVER);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.PullToZoomScrollView);
		if (typedArray != null) {
			float defaultPixels = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 250, getContext()
							.getResources().getDisplayMetrics());
			// Without the header height the default is 250dp in pixels, e.g. 500px at density 2.0.
			zoomHeight = (int) typedArray.getDimension(R.styleable.PullToZoomScrollView_zoomHeight, defaultPixels);
			typedArray.recycle();
		}
		// Catches a zoomHeight attribute set explicitly to 0, which would otherwise leave a header
		// with no height.
		if (zoomHeight == 0) {
			zoomHeight = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 250, getContext()
							.getResources().getDisplayMetrics());
		}
        final ViewConfiguration configuration = ViewConfiguration.get(context);
		// onInterceptTouchEvent uses this slop to decide when a move becomes a drag.
		touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);

    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Runs only on the first measure. The first child must be a ViewGroup whose first child is
		// also a ViewGroup, or the casts fail. The height is set after super.onMeasure, so this
		// pass measured the header with the layout's own height.
		if (!headerInitialized) {
			content = (ViewGroup) getChildAt(0);
			header = (ViewGroup) content.getChildAt(0);
			header.getLayoutParams().height=this.zoomHeight;
			headerInitialized=true;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Acts only when the view is scrolled to the top; scrollY is kept up to date by
                // onScrollChanged.
                if (scrollY <= 0) {
                    if (touchStarted != true) {
                        // The baseline is the first move seen at the top, not ACTION_DOWN. A drag
                        // that scrolls back to the top therefore starts its pull from the point
                        // where it reached the top.
                        downY = ev.getY();
                        touchStarted = true;
                    }
                    pullDistance = ev.getY() - downY;
                    if (pullDistance > 0) {
                        pulling = true;
                        // The cast binds before the division. A pull of 100.7 px gives (int)
                        // -100.7 = -100, then -100 / 4 = -25, so the header grows by 25 px.
                        setT((int) (-pullDistance) / 4);
                    }

                }
                break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				if (pulling) {
					// pulling is cleared right after the animation starts, so onScrollChanged
					// resumes moving the header.
					animateRecover();
					pulling = false;
				}
				touchStarted = false;
				break;
			default:
				break;
		}

		// The base class still handles every event, and setT pins the scroll at 0 during a pull.
		return super.onTouchEvent(ev);
	}

	/**
	 * 头部View拉伸,offset为负时增加头部高度
	 */
	public void setT(int offset) {
		// Keeps the content pinned at the top while the header stretches; only offsets of zero
		// or below change the height.
		scrollTo(0, 0);
		if (offset <= 0) {
			// The height is zoomHeight minus the offset: with zoomHeight 500 and offset -25 it
			// becomes 525. requestLayout is needed because changing the params alone does not lay
			// the view out again.
			header.getLayoutParams().height = zoomHeight - offset;
			header.requestLayout();
		}
	}

	/**
	 * 缩放动画
	 */
	private void animateRecover() {
		// A release while an animation is still running starts no second one.
		if (zoomAnimator == null || !zoomAnimator.isRunning()) {
			// ObjectAnimator finds setT from the property name "t", so setT must stay public under
			// that name. It animates from the last stretch offset back to 0, returning the header
			// to zoomHeight in 150 ms.
			zoomAnimator = ObjectAnimator.ofInt(this, "t", (int) (-pullDistance) / 4, 0);
			zoomAnimator.setDuration(150);
			zoomAnimator.start();
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// onTouchEvent reads this to know whether the view is at the top.
		scrollY = t;
		// While not pulling, the header scrolls with the scroll position, only within
		// 0..zoomHeight.
		if (t <= zoomHeight && t >= 0 && !pulling) {
			// Shifts the header's content by the page scroll; for example, t = 120 scrolls the
			// header's children by 120 px.
			header.scrollTo(0, t);
		}

		if (pulling)
			scrollTo(0, 0);
		if (scrollChangedDelegate != null)
			scrollChangedDelegate.onScroll(l, t, oldl, oldt);

    }

	/** 滚动监听 */
	private ScrollChangedDelegate scrollChangedDelegate;

	public interface ScrollChangedDelegate {
		public void onScroll(int l, int t, int oldl, int oldt);
	}

	public void setOnScrollChangedDelegate(ScrollChangedDelegate delegate) {
		this.scrollChangedDelegate = delegate;
	}

	@Override
	protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
		// ScrollView uses this delta to bring a focused child or a requested rectangle into view;
		// returning 0 stops those automatic scrolls.
		return 0;
	}

    /**
     * Set once a move exceeds the paging touch slop; the next intercept call then takes the event.
     */
    private boolean mIsDragging;
    float touchDownX;
    float touchDownY;

    private int touchSlop;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is cleared as it is used, so it forces a single intercept. Once this returns
        // true, the child gets ACTION_CANCEL and the rest of the gesture goes to onTouchEvent.
        if (mIsDragging) {
            mIsDragging = false;
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                float dx = x - touchDownX;
                float dy = y - touchDownY;

                // Either axis counts. With a slop of 16, dx 3 and dy -20 give a maximum of 20,
                // which sets the flag.
                if (Math.max(Math.abs(dx), Math.abs(dy)) > touchSlop) {
                    mIsDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsDragging = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
