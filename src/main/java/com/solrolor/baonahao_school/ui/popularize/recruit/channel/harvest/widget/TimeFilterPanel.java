/*
 * Displays a seven-option time range filter that keeps one option marked selected and reports
 * choices to a delegate. Construction inflates the layout into the panel and binds its views, and
 * onFinishInflate then indents the tag and selects the all option. A click on an option that is
 * not already selected moves the selected state to it and, only if a delegate has been set, passes
 * the matching ChannelSelection constant, from RANGE_1 for all to RANGE_7 for nearYear.
 * saveSelection, restoreSelection and resetSelection move the marked option without calling the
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

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind.ChannelSelection;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.delegate.TimeFilterSelectedDelegate;
import com.solrolor.www.lib.tools.DensityUtils;

/**
 * Description:时间筛选面板
 */
public class TimeFilterPanel extends LinearLayout {

    @Bind(R.id.timeTag)
    TextView timeTag;
    /**
     * Id of the marked option, 0 until setSelectedItem first succeeds; onClick compares with it so
     * tapping the current option does nothing.
     */
    private int selectedId;
    /**
     * Defaults to the all option, so restoreSelection before any saveSelection returns to all.
     */
    private int savedId = R.id.all;
    private TimeFilterSelectedDelegate delegate;

    public TimeFilterPanel(Context context) {
        this(context, null);
    }

    public TimeFilterPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeFilterPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_time_filter, this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyTagMargin();
        setSelectedItem(R.id.all);
    }

    private void applyTagMargin() {
        LayoutParams params = (LayoutParams) timeTag.getLayoutParams();
        // The indent is 2.5% of screen width, so a 720-pixel screen gives 18 pixels, with any
        // fraction dropped by the int cast.
        params.leftMargin = (int) (DensityUtils.getScreenWidth() * 2.5f / 100);
        timeTag.setLayoutParams(params);
    }

    @OnClick({R.id.all, R.id.today, R.id.nearThreeDay, R.id.nearWeek, R.id.nearMonth, R.id.nearThreeMonth, R.id.nearYear})
    public void onClick(View view) {
        if (view.getId() != selectedId) {
            // The old option is cleared before the new one is marked, so two options are never
            // shown selected together.
            clearSelection();
            setSelectedItem(view.getId());
            if (delegate != null) {
                switch (view.getId()) {
                    case R.id.all:
                        delegate.onTimeFilterSelected(ChannelSelection.RANGE_1);
                        break;
                    case R.id.today:
                        delegate.onTimeFilterSelected(ChannelSelection.RANGE_2);
                        break;
                    case R.id.nearThreeDay:
                        delegate.onTimeFilterSelected(ChannelSelection.RANGE_3);
                        break;
                    case R.id.nearWeek:
                        delegate.onTimeFilterSelected(ChannelSelection.RANGE_4);
                        break;
                    case R.id.nearMonth:
                        delegate.onTimeFilterSelected(ChannelSelection.RANGE_5);
                        break;
                    case R.id.nearThreeMonth:
                        delegate.onTimeFilterSelected(ChannelSelection.RANGE_6);
                        break;
                    case R.id.nearYear:
                        delegate.onTimeFilterSelected(ChannelSelection.RANGE_7);
                        break;
                }
            }
        }
    }

    /**
     * If no view has this id, findViewById returns null and the resulting exception is caught
     * silently, leaving selectedId unchanged.
     */
    private void setSelectedItem(int id) {
        try {
            View selectedView = findViewById(id);
            selectedView.setSelected(true);
            selectedId = id;
        } catch (Exception e) {
        }
    }

    private void clearSelection() {
        try {
            View oldSelectedView = findViewById(selectedId);
            oldSelectedView.setSelected(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTimeFilterSelectedDelegate(TimeFilterSelectedDelegate delegate) {
        this.delegate = delegate;
    }

    public void resetSelection(){
        clearSelection();
        setSelectedItem(R.id.all);
    }

    public void saveSelection(){
        savedId = selectedId;
    }

    public void restoreSelection(){
        clearSelection();
        setSelectedItem(savedId);
    }
}
