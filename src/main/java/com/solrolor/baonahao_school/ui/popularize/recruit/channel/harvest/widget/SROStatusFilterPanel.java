/*
 * A row of four filter options that acts as a single-choice group: one option view at a time
 * carries the selected state, tracked by id in selectedId. Choosing a different option reports the
 * matching SROStatus to the registered delegate. Inflation from XML sets the tag margin and
 * selects all in onFinishInflate. saveSelection and restoreSelection use defaultId to remember and
 * bring back a choice, while resetSelection returns to all; none of these three notifies the
 * delegate.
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

import cn.aft.tools.Screen;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.data.model.SROStatus;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate.OnSROStatusFilterSelectedDelegate;

/**
 * @desc SRO状态筛选面板
 */
public class SROStatusFilterPanel extends LinearLayout {

    /**
     * Starts as all, so calling restoreSelection before any saveSelection selects all.
     */
    private int defaultId = R.id.all;
    private int selectedId;
    @Bind(R.id.sroStatusTag)
    TextView sroStatusTag;

    private OnSROStatusFilterSelectedDelegate selectedDelegate;

    /**
     * The layout is inflated into the panel itself and then bound, so sroStatusTag and the option
     * click listeners exist before onFinishInflate runs. That callback comes only from XML
     * inflation.
     */
    public SROStatusFilterPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_sro_status_filter, this, true);
        ButterKnife.bind(this);
    }

    public SROStatusFilterPanel(Context context) {
        this(context, null);
    }

    public SROStatusFilterPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        adjustTagMargin();
        setSelectedItem(R.id.all);
    }

    private void adjustTagMargin() {
        LinearLayout.LayoutParams layoutParams = (LayoutParams) sroStatusTag.getLayoutParams();
        // The left margin is 2.5% of Screen.getWidth. For a width of 1080 that is 1080 * 2.5 / 100
        // = 27, truncated by the int cast. The cast to LinearLayout.LayoutParams requires the
        // tag's parent to hand out LinearLayout params.
        layoutParams.leftMargin = (int) (Screen.getWidth(this.getContext()) * 2.5f / 100);
        sroStatusTag.setLayoutParams(layoutParams);
    }

    private void setSelectedItem(int id) {
        try {
            findViewById(id).setSelected(true);
            selectedId = id;
        } catch (Exception e) {
        }
    }

    private void clearSelection() {
        try {
            findViewById(selectedId).setSelected(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.all, R.id.campusEmployee, R.id.invited, R.id.others})
    public void onClick(View view) {
        // Clicking the option that is already selected does nothing, so the delegate hears only
        // about changes. Otherwise the old option is unselected before the new one is selected.
        if (view.getId() != selectedId) {
            clearSelection();
            setSelectedItem(view.getId());
            if (selectedDelegate != null) {
                switch (view.getId()) {
                    case R.id.all:
                        selectedDelegate.onSROStatusSelected(SROStatus.ALL);
                        break;
                    case R.id.invited:
                        selectedDelegate.onSROStatusSelected(SROStatus.INVITED);
                        break;
                    case R.id.campusEmployee:
                        selectedDelegate.onSROStatusSelected(SROStatus.CAMPUS_EMPLOYEE);
                        break;
                    case R.id.others:
                        selectedDelegate.onSROStatusSelected(SROStatus.OTHERS);
                        break;
                }
            }
        }
    }

    public void setOnSROStatusFilterSelectedDelegate(OnSROStatusFilterSelectedDelegate delegate) {
        this.selectedDelegate = delegate;
    }

    public void resetSelection() {
        clearSelection();
        setSelectedItem(R.id.all);
    }

    // 记住当前选中项，供 restoreSelection 恢复
    public void saveSelection() {
        defaultId = selectedId;
    }

    public void restoreSelection() {
        clearSelection();
        setSelectedItem(defaultId);
    }
}
