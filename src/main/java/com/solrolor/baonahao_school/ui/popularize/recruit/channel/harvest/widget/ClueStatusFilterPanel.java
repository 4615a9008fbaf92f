/*
 * Single-choice clue status filter. Four child views act as options, the chosen one carries the
 * selected state, and a change goes to a StatusSelectedDelegate as one of four StatusType stages.
 * selectedId holds the current option and savedId a snapshot for restoreSelection. Reset, save and
 * restore update only the visuals and do not call the delegate.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate.StatusSelectedDelegate;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.StatusType;
import com.solrolor.www.lib.tools.DensityUtils;

public class ClueStatusFilterPanel extends LinearLayout {

    @Bind(R.id.statusTag)
    TextView statusTag;

    private int selectedId;
    private int savedId = R.id.all;

    public ClueStatusFilterPanel(Context context) {
        this(context, null);
    }

    public ClueStatusFilterPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClueStatusFilterPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_clue_status_filter, this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyLeftMargin();
        // The all option starts selected. This runs only for a panel inflated from a layout file,
        // so a panel built in code starts with nothing selected.
        setSelectedItem(R.id.all);
    }

    private void applyLeftMargin() {
        LayoutParams params = (LayoutParams) statusTag.getLayoutParams();
        // 2.5% of screen width, truncated: 1440 pixels gives 36. The params cast needs statusTag's
        // parent to be a LinearLayout.
        params.leftMargin = (int) (2.5f * DensityUtils.getScreenWidth() / 100f);
        statusTag.setLayoutParams(params);
    }

    private void setSelectedItem(int id) {
        try {
            // An unknown id yields a null view; the exception is caught silently and selectedId is
            // left unchanged.
            findViewById(id).setSelected(true);
            this.selectedId = id;
        } catch (Exception ignored) {}
    }

    private void clearSelectedItem() {
        try {
            findViewById(this.selectedId).setSelected(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.all, R.id.sale, R.id.bought, R.id.boughtFree})
    public void onClick(View view) {
        // Repeated taps on the chosen option are ignored. The mapping is all to STAGE_1, sale to
        // STAGE_2, bought to STAGE_3 and boughtFree to STAGE_4.
        if (view.getId() != this.selectedId) {
            clearSelectedItem();
            setSelectedItem(view.getId());
            if (statusDelegate != null) {
                switch (view.getId()) {
                    case R.id.all:
                        statusDelegate.onStatusSelected(StatusType.STAGE_1);
                        break;
                    case R.id.sale:
                        statusDelegate.onStatusSelected(StatusType.STAGE_2);
                        break;
                    case R.id.bought:
                        statusDelegate.onStatusSelected(StatusType.STAGE_3);
                        break;
                    case R.id.boughtFree:
                        statusDelegate.onStatusSelected(StatusType.STAGE_4);
                        break;
                }
            }
        }
    }

    private StatusSelectedDelegate statusDelegate;

    public void setOnClueStatusFilterSelectedDelegate(StatusSelectedDelegate delegate) {
        this.statusDelegate = delegate;
    }

    /**
     * Returns to the all option silently.
     */
    public void resetSelection() {
        clearSelectedItem();
        setSelectedItem(R.id.all);
    }

    public void saveSelection() {
        savedId = selectedId;
    }

    /**
     * Example: choose bought, save, choose sale, restore. Bought is selected again, and the
     * delegate's last status stays STAGE_2.
     */
    public void restoreSelection() {
        clearSelectedItem();
        setSelectedItem(savedId);
    }
}
