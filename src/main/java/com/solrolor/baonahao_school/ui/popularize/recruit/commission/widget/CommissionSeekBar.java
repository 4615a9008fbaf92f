/*
 * Shows a two-option toggle between opening and closing the commission rate and reports user
 * choices to a delegate. The constructor inflates the layout into this view and binds the two
 * TextViews. Taps arrive in onClick, which highlights the tapped option and calls the matching
 * ActionDelegate method. selectOpenRate and selectCloseRate change only the highlight and do not
 * call the delegate. Both paths do nothing until setSeekBarActionDelegate has been given a
 * non-null delegate.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget;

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
 * 佣金SeekBar
 */
public class CommissionSeekBar extends LinearLayout {
    @Bind(R.id.openCommissionRate)
    TextView openCommissionRate;
    @Bind(R.id.closeCommissionRate)
    TextView closeCommissionRate;


    private ActionDelegate delegate;
    /**
     * Starts at an id that matches neither option, so the first tap on either view passes the
     * repeat check in onClick.
     */
    private int selectedId = R.id.subject;

    public CommissionSeekBar(Context context) {
        this(context, null);
    }

    public CommissionSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommissionSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true for attachToRoot puts the inflated children directly under this
        // LinearLayout, which is where ButterKnife.bind(this) then searches.
        LayoutInflater.from(context).inflate(R.layout.widget_commission_seekbar, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.openCommissionRate, R.id.closeCommissionRate})
    public void onClick(View view) {

        // Taps are ignored before a delegate is set and when the already selected option is tapped
        // again, so the delegate only hears about real changes.
        if (delegate == null || selectedId == view.getId()) {
            return;
        }
        switch (view.getId()) {
            case R.id.openCommissionRate:
                clearSelection();
                select(R.id.openCommissionRate);
                delegate.onOpenRate();
                break;
            case R.id.closeCommissionRate:
                clearSelection();
                select(R.id.closeCommissionRate);
                delegate.onCloseRate();
                break;
        }
    }

    private void select(int id) {
        selectedId = id;
        switch (selectedId) {
            case R.id.openCommissionRate:
                openCommissionRate.setSelected(true);
                closeCommissionRate.setSelected(false);
                break;
            case R.id.closeCommissionRate:
                closeCommissionRate.setSelected(true);
                openCommissionRate.setSelected(false);
                break;
        }
    }

    private void clearSelection() {
        openCommissionRate.setSelected(false);
        closeCommissionRate.setSelected(false);
    }

    /**
     * 设置拉杆事件代理
     */
    public void setSeekBarActionDelegate(ActionDelegate delegate) {
        this.delegate = delegate;
    }

    public void selectOpenRate() {
        if (delegate != null) {
            clearSelection();
            select(R.id.openCommissionRate);
        }
    }

    public void selectCloseRate() {
        if (delegate != null) {
            clearSelection();
            select(R.id.closeCommissionRate);
        }
    }

    public interface ActionDelegate {
        void onOpenRate();
        void onCloseRate();
    }

}
