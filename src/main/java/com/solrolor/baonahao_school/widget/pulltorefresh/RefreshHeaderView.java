/*
 * Renders a pull-down refresh header with an arrow, a progress spinner, a success image and a text
 * label. It reacts to the SwipeRefreshHeaderLayout callbacks as the user drags, a refresh runs,
 * the refresh finishes and the header resets. While dragging, onMove compares the distance with
 * headerHeight and turns the arrow with one of two preloaded rotation animations. flipped records
 * which way the arrow was last turned, so each animation starts only when the drag crosses the
 * threshold. onComplete and onReset set flipped back to false, so the next drag begins from the
 * unturned state.
 */
package com.solrolor.baonahao_school.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.solrolor.baonahao_school.R;

public class RefreshHeaderView extends SwipeRefreshHeaderLayout {
    private ImageView arrowImage;
    private ImageView successImage;
    private TextView refreshText;
    private ProgressBar progressBar;
    /**
     * Becomes true when the up rotation starts. It is cleared by the down rotation, onComplete or
     * onReset.
     */
    private boolean flipped = false;
    private int headerHeight;
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;

    /**
     * The other two constructors delegate here, so the threshold and both animations are always
     * loaded before any callback runs.
     */
    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_twitter);
        rotateUpAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDownAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refreshText = (TextView) findViewById(R.id.tvRefresh);
        arrowImage = (ImageView) findViewById(R.id.ivArrow);
        successImage = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onRefresh() {
        successImage.setVisibility(GONE);
        // Stops any rotation still running before the arrow is hidden.
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        refreshText.setText("刷新中...");
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onPrepare() {
        Log.d("TwitterRefreshHeader", "onPrepare()");
    }

    @Override
    public void onMove(int yScrolled, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            arrowImage.setVisibility(VISIBLE);
            successImage.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            // With headerHeight 100, a drag of 120 sets the past-threshold text and starts
            // rotateUpAnimation once. Later moves at 130 leave the arrow alone because flipped is
            // already true. Dropping back to 80 runs rotateDownAnimation and restores the other
            // text.
            if (yScrolled > headerHeight) {
                refreshText.setText("松开刷新内容");
                if (!flipped) {
                    // Clearing first cancels a rotation still in progress, so the new one starts
                    // from a settled arrow.
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    flipped = true;
                }
            } else if (yScrolled < headerHeight) {
                if (flipped) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateDownAnimation);
                    flipped = false;
                }
                refreshText.setText("下拉刷新");
            }
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        // Clearing flipped here keeps the next drag from skipping the up rotation.
        flipped = false;
        successImage.setVisibility(VISIBLE);
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        // refreshText stays visible so its done text is shown.
        refreshText.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        refreshText.setText("完成");
    }

    @Override
    public void onReset() {
        flipped = false;
        successImage.setVisibility(GONE);
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        refreshText.setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
