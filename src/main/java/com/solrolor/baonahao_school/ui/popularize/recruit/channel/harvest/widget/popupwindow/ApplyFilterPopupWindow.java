/*
 * Top-anchored filter popup for time range, channel and status that keeps two copies of each
 * choice: pending fields, which the panels' callbacks overwrite on every pick, and committed
 * fields, which are captured only on confirm. Opening slides the root down and fades the shade in.
 * Closing runs animateOut, whose end calls dismiss, whose listener calls createContentView. If
 * needsReset is set by then, the panels and pending fields roll back to the committed copy, so
 * picks made without pressing ok are dropped. The dismissing flag keeps requestDismiss from
 * starting a second close animation while one is running.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.callbacks.HarvestPopupListener;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelFilterType;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelOption;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelSelection;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.AOStatusFilterPanel;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.ChannelFilterPanel;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.TimeFilterPanel;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate.SourceSelectedDelegate;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate.TimeFilterSelectedDelegate;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.source.animation.ShadeAnimator;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.source.animation.listener.AnimationEndListener;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

import java.util.List;

public class ApplyFilterPopupWindow extends BasePopupWindow {
    @Bind(R.id.filterTag)
    public TextView filterTag;
    @Bind(R.id.shade)
    public View shade;
    @Bind(R.id.animateRoot)
    public View animateRoot;
    @Bind(R.id.timeFilter)
    public TimeFilterPanel timeFilter;
    @Bind(R.id.channelFilter)
    public ChannelFilterPanel channelFilter;

    @Bind(R.id.sroStatusFilter)
    public AOStatusFilterPanel sroStatusFilter;
    @Bind(R.id.ok)
    public TextView ok;
    @Bind(R.id.reset)
    public TextView reset;

    /**
     * Pending choices, rewritten by each panel callback; they start at the same defaults that
     * resetSelections applies.
     */
    protected ChannelSelection timeRange = ChannelSelection.RANGE_1;
    protected ChannelOption channelSelection = ChannelOption.getInstance();
    protected ChannelFilterType statusFilter = ChannelFilterType.ALL;

    /**
     * Last confirmed choices, used to roll back the pending values when the popup closes without
     * confirming; field initialisers run in order, so these start equal to the pending defaults.
     */
    private ChannelSelection committedTimeRange = timeRange;
    private ChannelOption committedChannelSelection = channelSelection;
    private ChannelFilterType committedStatusFilter = statusFilter;

    private HarvestPopupListener confirmListener;

    /**
     * needsReset means the next dismiss must roll back to the committed state; dismissing means a
     * close animation has started and the dismiss listener has not yet cleared it.
     */
    protected boolean needsReset = false;
    protected boolean dismissing = false;

    /**
     * channelFilter is used right after super(activity), so the panels must already be bound by
     * then. The list stored here is what the channel click callback indexes into.
     */
    public ApplyFilterPopupWindow(Activity activity, List<Channel> channels) {
        super(activity);
        this.channels = channels;
        channelFilter.setChannels(channels);
    }

    private List<Channel> channels;

    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_apply_filter;
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        // Every dismiss, however it is triggered, clears dismissing and lets createContentView
        // roll back uncommitted picks.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissing = false;
                createContentView();
            }
        });
        setFocusable(false);
    }

    /**
     * Restores from the committed copy only when needsReset is set, then clears the flag so that a
     * later dismiss does not restore again. Example: the committed range is RANGE_1, the user
     * picks another range and taps the shade; needsReset is true, so on dismiss timeRange returns
     * to RANGE_1.
     */
    protected void createContentView() {
        if (needsReset) {
            needsReset = false;
            timeFilter.restoreSelection();
            channelFilter.restoreSelection();
            sroStatusFilter.restoreSelection();
            timeRange = committedTimeRange;
            channelSelection = committedChannelSelection;
            statusFilter = committedStatusFilter;
        }
    }

    @Override
    protected void initViews(View container) {
        // Views must be bound before setupPopup, which attaches listeners to them.
        ButterKnife.bind(this, container);
        setupPopup();
    }

    protected void setupPopup() {
        timeFilter.setTimeFilterSelectedDelegate(new TimeFilterSelectedDelegate() {
            @Override
            public void onTimeFilterSelected(ChannelSelection selection) {
                timeRange = selection;
            }
        });

        channelFilter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, long id) {
                // Position i indexes the channels list, so the panel's item order must match that
                // list; each pick wraps the chosen channel in a new ChannelOption.
                channelSelection = new ChannelOption(channels.get(i));
            }
        });

        sroStatusFilter.setOnAOStatusFilterSelectedDelegate(new SourceSelectedDelegate() {
            @Override
            public void onSourceSelected(ChannelFilterType type) {
                statusFilter = type;
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetFilters();
            }
        });

        adjustFilterTagMargin();

        // A tap on the shade cancels: the picks are marked for rollback, and dismissing is set so
        // that requestDismiss does not start another animation.
        shade.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                needsReset = true;
                dismissing = true;
                animateOut();
            }
        });

        // 主要用来抵消shade的clickListener
        animateRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    protected void adjustFilterTagMargin() {
        LinearLayout.LayoutParams filterTagLayoutParams = (LinearLayout.LayoutParams) filterTag.getLayoutParams();
        // The left margin is 2.5 percent of the screen width, so 1080 px gives (int)(1080 * 2.5 /
        // 100) = 27 px. The cast requires filterTag to sit inside a LinearLayout.
        filterTagLayoutParams.leftMargin = (int) (DensityUtils.getScreenWidth() * 2.5f / 100);
        filterTag.setLayoutParams(filterTagLayoutParams);
    }

    /**
     * Only this class's confirm reads this listener.
     */
    public void setConfirmListener(HarvestPopupListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Does nothing when no listener is set. After reset, the pending values already hold defaults
     * or later picks. Clearing needsReset means onDismiss will not undo the commit made
     * just below, since dismiss runs only when the animation ends.
     */
    protected void confirm() {
        if (confirmListener != null) {
            needsReset = false;

            animateOut();
            commitSelections();
            // The listener receives the pending values, which now equal the committed ones just
            // stored.
            confirmListener.onChannelPicked(timeRange, channelSelection, statusFilter);
        }
    }

    /**
     * Sets only the pending fields to their defaults; the panels and the committed fields are left
     * as they are.
     */
    protected void resetSelections() {
        timeRange = ChannelSelection.RANGE_1;
        channelSelection = ChannelOption.getInstance();
        statusFilter = ChannelFilterType.ALL;
    }

    /**
     * The panels save what they show, and the pending fields are copied to the committed ones. The
     * subclass extends this and calls super first.
     */
    protected void commitSelections() {
        timeFilter.saveSelection();
        channelFilter.saveSelection();
        sroStatusFilter.saveSelection();
        committedTimeRange = timeRange;
        committedChannelSelection = channelSelection;
        committedStatusFilter = statusFilter;
    }

    /**
     * Clears what the panels show and the pending fields. The panels and pending fields are
     * restored if the popup closes without confirming.
     */
    protected void resetFilters() {
        timeFilter.resetSelection();
        channelFilter.selectFirst();
        sroStatusFilter.resetSelection();
        // resetSelections is overridable, so any pending fields a subclass adds are reset here as
        // well.
        resetSelections();
        needsReset = true;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The animation starts after super shows the popup, so the views are attached by then.
        animateIn();
    }

    private void animateIn() {
        // Posted so that it runs after layout, when getHeight returns the measured height; before
        // layout it can still be 0, and the slide would not move.
        animateRoot.post(new Runnable() {
            @Override
            public void run() {
                // Slides from one full height above down to rest over 500 ms, and setFillAfter
                // keeps the end position. The shade fades in over 300 ms, so it finishes first.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -animateRoot.getHeight(), 0.0f);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                animateRoot.startAnimation(translateAnimation);
                ShadeAnimator.fadeIn(shade, 300);
            }
        });
    }

    /**
     * Slides up by the root's current height. dismiss is called only when the slide ends, so the
     * dismiss listener and any rollback run about 500 ms after this call.
     */
    protected void animateOut() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -animateRoot.getHeight());
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }
        });
        ShadeAnimator.fadeOut(shade, 300);
        animateRoot.startAnimation(translateAnimation);
    }

    /**
     * An outside request to close counts as a cancel. needsReset is set even if a close is already
     * running, but animateOut starts only when none is, so repeated calls start a single
     * animation.
     */
    public void requestDismiss() {
        needsReset = true;
        if (!dismissing) {
            dismissing = true;
            animateOut();
        }
    }
}
