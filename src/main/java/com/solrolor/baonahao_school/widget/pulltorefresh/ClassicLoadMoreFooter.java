/*
 * Shows the state of a pull-up load-more gesture with a text label, a progress spinner and a
 * success icon. The views change in response to the SwipeLoadMoreFooterLayout callbacks as the
 * user drags, loading starts, loading finishes and the footer resets. The three views are looked
 * up once the layout is inflated. footerHeight, read from a dimension resource, is the drag
 * distance at which the prompt text switches.
 */
package com.solrolor.baonahao_school.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.solrolor.baonahao_school.R;

public class ClassicLoadMoreFooter extends SwipeLoadMoreFooterLayout {
    private TextView loadMoreText;
    private ImageView successIcon;
    private ProgressBar progressBar;

    /**
     * Threshold in pixels; onMove compares the upward drag distance against it.
     */
    private int footerHeight;

    public ClassicLoadMoreFooter(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        footerHeight = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These fields stay null until this runs, so every callback below relies on the footer
        // having been inflated from a layout that holds these three ids.
        loadMoreText = (TextView) findViewById(R.id.tvLoadMore);
        successIcon = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {
        successIcon.setVisibility(GONE);
    }

    @Override
    public void onMove(int yScrolled, boolean isComplete, boolean automatic) {
        // Once complete, further movement leaves the finished text and the success icon as they
        // are.
        if (!isComplete) {
            successIcon.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            // yScrolled is negative while dragging up, so it is negated first. With a threshold of
            // 60 px, yScrolled of -75 gives 75 >= 60 and the past-threshold text, and -40 gives
            // the other text. Reaching the threshold exactly already counts as past it.
            if (-yScrolled >= footerHeight) {
                loadMoreText.setText("松开加载更多");
            } else {
                loadMoreText.setText("上拉加载");
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadMoreText.setText("努力加载中...");
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        loadMoreText.setText("加载完成");
        progressBar.setVisibility(GONE);
        successIcon.setVisibility(VISIBLE);
    }

    @Override
    public void onReset() {
        successIcon.setVisibility(GONE);
    }
}
