/*
 * Shows the load-more footer's state for a swipe-to-load layout with a text, a progress bar and a
 * success icon, which the layout's callbacks switch between. During a drag, onMove picks the text
 * by how far the footer has been pulled against a fixed pixel height. onLoadMore shows the
 * progress bar, and onComplete swaps it for the success icon. onPrepare and onReset hide that icon
 * again.
 */
package com.solrolor.www.lib.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.solrolor.www.lib.R;

public class ClassicLoadMoreFooter extends SwipeLoadMoreFooterLayout {

    private ImageView successIcon;

    private ProgressBar progressBar;

    private TextView loadMoreText;

    private int footerHeight;

    public ClassicLoadMoreFooter(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_widget_classic_pulltorefresh_footer, this, true);
        // Pixel threshold for onMove: a pull of at least this distance switches the text.
        footerHeight = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);
    }

    @Override
    protected void onFinishInflate() {
        // When inflated from XML, this runs after the constructor has added the inflated children,
        // so the lookups find them; every callback below uses these fields.
        super.onFinishInflate();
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
        // Skipped once complete, so the text and icon set by onComplete stay while isComplete is
        // true.
        if (!isComplete) {
            successIcon.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            // The offset is negated before comparing, so with footerHeight 60, yScrolled -80 gives
            // libLodingMore and -30 gives libRefreshUp.
            if (-yScrolled >= footerHeight) {
                loadMoreText.setText(R.string.libLodingMore);
            } else {
                loadMoreText.setText(R.string.libRefreshUp);
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadMoreText.setText(R.string.libLodingFight);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        loadMoreText.setText(R.string.libLodingFinish);
        progressBar.setVisibility(GONE);
        successIcon.setVisibility(VISIBLE);
    }

    @Override
    public void onReset() {
        successIcon.setVisibility(GONE);
    }
}
