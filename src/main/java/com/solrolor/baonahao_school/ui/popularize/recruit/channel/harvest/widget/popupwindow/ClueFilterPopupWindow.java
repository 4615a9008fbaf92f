/*
 * Clue variant of the filter popup, with its own layout that adds intent and clue status panels,
 * each with pending and committed values. Each hook it overrides for reset, commit, rollback and
 * setup also runs the base version and handles the two extra choices, so the base
 * rollback-on-cancel rules cover them too. Confirm goes to a separate detailed listener that
 * receives all five choices.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.ClueStatusFilterPanel;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.IntentFilterPanel;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate.IntentFilterSelectedDelegate;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate.StatusSelectedDelegate;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.callbacks.HarvestDetailedListener;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelPopupOption;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.StatusType;
import com.solrolor.www.lib.tools.DensityUtils;

import java.util.List;

public class ClueFilterPopupWindow extends ApplyFilterPopupWindow {
    @Bind(R.id.intentFilter)
    IntentFilterPanel intentFilter;

    @Bind(R.id.clueStatusFilter)
    ClueStatusFilterPanel clueStatusFilter;

    /**
     * Pending extra choices, returned to these same defaults by resetSelections.
     */
    protected ChannelPopupOption intentType = ChannelPopupOption.DEFAULT;
    protected StatusType clueStatus = StatusType.STAGE_1;

    /**
     * Committed copies of the extra choices, taken on confirm and used for rollback.
     */
    private ChannelPopupOption committedIntentType = intentType;
    private StatusType committedClueStatus = clueStatus;

    private HarvestDetailedListener clueConfirmListener;

    public ClueFilterPopupWindow(Activity activity, List<Channel> channels) {
        super(activity, channels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_clue_filter;
    }

    @Override
    protected void initViews(View container) {
        super.initViews(container);
    }

    @Override
    protected void setupPopup() {
        // Once laid out, the panel is capped at three fifths of the screen height. With a 1920 px
        // screen, max is 1920 * 3 / 5 = 1152. If the root is taller and the tag and action area
        // are 100 and 150 px, filterArea gets 1152 - 100 - 150 = 902 px. Shorter roots are left as
        // laid out.
        animateRoot.post(new Runnable() {
            @Override
            public void run() {
                int max = DensityUtils.getScreenHeight() * 3 / 5;
                if (animateRoot.getHeight() > max) {
                    View filterAreaView = animateRoot.findViewById(R.id.filterArea);
                    ViewGroup.LayoutParams layoutParams = filterAreaView.getLayoutParams();
                    layoutParams.height = max - filterTag.getHeight() - animateRoot.findViewById(R.id.actionArea).getHeight();
                    filterAreaView.setLayoutParams(layoutParams);
                }
            }
        });

        // Base setup attaches the time, channel, status, ok, reset and shade listeners.
        super.setupPopup();
        intentFilter.setIntentFilterSelectedDelegate(new IntentFilterSelectedDelegate() {
            @Override
            public void onIntentFilterSelected(ChannelPopupOption type) {
                intentType = type;
            }
        });

        clueStatusFilter.setOnClueStatusFilterSelectedDelegate(new StatusSelectedDelegate() {
            @Override
            public void onStatusSelected(StatusType status) {
                clueStatus = status;
            }
        });
    }

    public void setClueConfirmListener(HarvestDetailedListener clueConfirmListener) {
        this.clueConfirmListener = clueConfirmListener;
    }

    @Override
    protected void confirm() {
        // Replaces the base confirm and reads only clueConfirmListener, so without it ok does
        // nothing.
        if (clueConfirmListener != null) {
            needsReset = false;

            animateOut();
            // The overridden commitSelections saves all five choices before the listener receives
            // them.
            commitSelections();
            clueConfirmListener.onChannelPickedDetailed(timeRange, channelSelection, intentType, clueStatus, statusFilter);
        }
    }

    @Override
    protected void resetFilters() {
        // super.resetFilters resets the base panels, sets needsReset and calls the overridden
        // resetSelections, so intentType and clueStatus are already defaulted; only the two extra
        // panels remain.
        super.resetFilters();
        intentFilter.resetSelection();
        clueStatusFilter.resetSelection();
    }

    @Override
    protected void resetSelections() {
        super.resetSelections();
        intentType = ChannelPopupOption.DEFAULT;
        clueStatus = StatusType.STAGE_1;
    }

    @Override
    protected void commitSelections() {
        super.commitSelections();
        intentFilter.saveSelection();
        clueStatusFilter.saveSelection();
        committedIntentType = intentType;
        committedClueStatus = clueStatus;
    }

    /**
     * Restores this popup's panels and pending fields, then lets the base class restore its own.
     */
    @Override
    protected void createContentView() {
        // This check comes before super runs, because the base method clears needsReset; calling
        // super first would skip this restore.
        if (needsReset) {
            intentFilter.restoreSelection();
            clueStatusFilter.restoreSelection();
            intentType = committedIntentType;
            clueStatus = committedClueStatus;
        }
        super.createContentView();
    }
}
