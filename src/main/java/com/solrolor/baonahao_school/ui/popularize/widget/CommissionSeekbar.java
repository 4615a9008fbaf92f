/*
 * Offers a two-way choice between an open and a closed commission rate, shown as two TextViews
 * whose selected state marks the active side. A click on the inactive side clears both views,
 * marks the clicked one, records its id in selectedId, and then tells the SeekBarActionDelegate
 * which side was chosen. Clicks are ignored until a delegate is set.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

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

/**
 * 招生处理佣金比例选择
 */

public class CommissionSeekbar extends LinearLayout {
    @Bind(R.id.openCommissionRate)
    TextView openCommissionRate;
    @Bind(R.id.closeCommissionRate)
    TextView closeCommissionRate;
    private SeekBarActionDelegate actionDelegate;
    /**
     * Starts at an id that belongs to neither button, so the first click on either side passes the
     * same-id guard in onClick.
     */
    private int selectedId = R.id.subject;

    public CommissionSeekbar(Context context) {
        this(context, null);
    }

    public CommissionSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommissionSeekbar(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_commission_seekbar, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.openCommissionRate, R.id.closeCommissionRate})
    public void onClick(View v) {
        // A second click on the side already selected does nothing, so the delegate hears only
        // real changes.
        if (actionDelegate == null || selectedId == v.getId()) {
            return;
        }
        switch (v.getId()) {
            case R.id.openCommissionRate:
                // Clearing before selecting keeps at most one side marked.
                clearSelection();
                selectRate(R.id.openCommissionRate);
                actionDelegate.onOpenRate();
                break;
            case R.id.closeCommissionRate:
                clearSelection();
                selectRate(R.id.closeCommissionRate);
                actionDelegate.onCloseRate();
                break;
        }
    }

    /**
     * Stores the id in selectedId and sets the matching view's selected flag. An id that matches
     * neither view changes only selectedId.
     */
    private void selectRate(int selectedId) {
        this.selectedId = selectedId;
        switch (this.selectedId) {
            case R.id.openCommissionRate:
                openCommissionRate.setSelected(true);
                break;
            case R.id.closeCommissionRate:
                closeCommissionRate.setSelected(true);
                break;
        }
    }

    private void clearSelection() {
        openCommissionRate.setSelected(false);
        closeCommissionRate.setSelected(false);
    }

    public void setSeekBarActionDelegate(SeekBarActionDelegate delegate) {
        actionDelegate = delegate;
    }

    public interface SeekBarActionDelegate {
        void onOpenRate();

        void onCloseRate();
    }
}
