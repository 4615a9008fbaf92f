/*
 * Action bar with a status action and an award action, each forwarded to an ActionBarDelegate. The
 * constructors chain into the three-argument one, which inflates the layout and binds the views. A
 * delegate set with setSroActionDelegate receives onStatusClick or onAwardClick depending on which
 * container was tapped; without one, taps are ignored.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget;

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

public class SRODetailActionBar extends LinearLayout {
    @Bind(R.id.sroActionStatus)
    TextView sroActionStatus;
    @Bind(R.id.awardStatus)
    TextView awardStatus;
    @Bind(R.id.awardAction)
    LinearLayout awardAction;
    @Bind(R.id.statusAction)
    LinearLayout statusAction;
    @Bind(R.id.divider)
    View divider;
    private ActionBarDelegate delegate;

    public SRODetailActionBar(Context context) {
        this(context, null);
    }

    public SRODetailActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SRODetailActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_ad_detail_action_bar, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.statusAction, R.id.awardAction})
    public void onClick(View view) {
        if (delegate != null) {
            switch (view.getId()) {
                case R.id.statusAction:
                    delegate.onStatusClick();
                    break;
                case R.id.awardAction:
                    delegate.onAwardClick();
                    break;
            }
        }
    }

    public void setSroActionDelegate(ActionBarDelegate delegate) {
        this.delegate = delegate;
    }

    public void setSROStatus(String status) {
        this.sroActionStatus.setText(status);
    }

    /**
     * A disabled award container gets no click dispatched by Android, so onAwardClick is not
     * reached; the label is toggled too so its enabled state matches the container's.
     */
    public void setAwardStatus(boolean isEnable) {
        awardAction.setEnabled(isEnable);
        awardStatus.setEnabled(isEnable);
    }

    /**
     * GONE removes the status action and its divider from layout instead of leaving blank space;
     * nothing in this class makes them visible again.
     */
    public void hideStatusAction() {
        statusAction.setVisibility(GONE);
        divider.setVisibility(GONE);
    }

    public interface ActionBarDelegate {
        void onStatusClick();

        void onAwardClick();
    }
}
