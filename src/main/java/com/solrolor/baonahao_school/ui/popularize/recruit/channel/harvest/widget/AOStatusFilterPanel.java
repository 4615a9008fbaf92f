/*
 * Single-choice source filter row. Four child views act as options, the chosen one carries the
 * selected state, and a change goes to a SourceSelectedDelegate as a ChannelFilterType. selectedId
 * tracks the current option and savedId a snapshot for restoreSelection. Reset, save and restore
 * change only the visuals and never call the delegate.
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
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate.SourceSelectedDelegate;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelFilterType;
import com.solrolor.www.lib.tools.DensityUtils;

public class AOStatusFilterPanel extends LinearLayout {

    @Bind(R.id.sroStatusTag)
    TextView sroStatusTag;

    private int selectedId;
    private int savedId = R.id.all;

    public AOStatusFilterPanel(Context context) {
        this(context, null);
    }

    public AOStatusFilterPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AOStatusFilterPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the options into this panel and binds them, so sroStatusTag and the click
        // handlers exist before onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.widget_ad_status_filter, this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Android runs onFinishInflate only for a panel inflated from a layout file; a panel made
        // with new skips it, so no option starts selected.
        applyLeftMargin();
        setSelectedItem(R.id.all);
    }

    private void applyLeftMargin() {
        LayoutParams params = (LayoutParams) sroStatusTag.getLayoutParams();
        // The margin is 2.5% of screen width, truncated: a 1080-pixel screen gives 27 pixels. The
        // cast needs the tag's parent to be a LinearLayout.
        params.leftMargin = (int) (2.5f * DensityUtils.getScreenWidth() / 100f);
        sroStatusTag.setLayoutParams(params);
    }

    private void setSelectedItem(int id) {
        try {
            // For an id with no view, findViewById returns null; the exception is swallowed and
            // selectedId keeps its old value.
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

    @OnClick({R.id.all, R.id.campusEmployee, R.id.invited, R.id.others})
    public void onClick(View view) {
        // A tap on the current option does nothing, so the delegate is not called twice. Selection
        // still changes when no delegate is set.
        if (view.getId() != this.selectedId) {
            clearSelectedItem();
            setSelectedItem(view.getId());
            if (this.filterDelegate != null) {
                switch (view.getId()) {
                    case R.id.all:
                        this.filterDelegate.onSourceSelected(ChannelFilterType.ALL);
                        break;
                    case R.id.campusEmployee:
                        this.filterDelegate.onSourceSelected(ChannelFilterType.STAFF);
                        break;
                    case R.id.invited:
                        this.filterDelegate.onSourceSelected(ChannelFilterType.INVITED);
                        break;
                    case R.id.others:
                        this.filterDelegate.onSourceSelected(ChannelFilterType.OTHER);
                        break;
                }
            }
        }
    }

    private SourceSelectedDelegate filterDelegate;

    public void setOnAOStatusFilterSelectedDelegate(SourceSelectedDelegate delegate) {
        this.filterDelegate = delegate;
    }

    /**
     * Returns to the all option without telling the delegate.
     */
    public void resetSelection() {
        clearSelectedItem();
        setSelectedItem(R.id.all);
    }

    public void saveSelection() {
        savedId = selectedId;
    }

    /**
     * Example: pick invited, save, tap others, restore. Invited shows as selected again, while the
     * delegate last heard OTHER.
     */
    public void restoreSelection() {
        clearSelectedItem();
        setSelectedItem(savedId);
    }
}
