/*
 * Three equal-width tabs; a tap becomes a date range from the start of the current week, month or
 * year up to now. The range goes to the delegate before the tapped tab is marked selected. Taps
 * are ignored while setLoading is true or after setTabsEnabled(false).
 */
package com.solrolor.baonahao_school.ui.statistics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Tabs of the statistics screens that pick a date range (this week, this month, this year) and
 * hand it to the delegate. reset clears the selection; tabs take no taps while loading or when
 * disabled.
 */
public class TabBar extends LinearLayout implements View.OnClickListener {

    public interface TabBarActionDelegate {
        void onDateRangeChanged(Date startDate, Date endDate);
    }

    /**
     * TABS and FIELDS are read by the same index, so their order must match.
     */
    private static final String[] TABS = {"本周", "本月", "本年"};
    private static final int[] FIELDS = {Calendar.DAY_OF_WEEK, Calendar.DAY_OF_MONTH, Calendar.DAY_OF_YEAR};

    private TabBarActionDelegate delegate;
    private boolean loading;
    private boolean tabsEnabled = true;

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TABS[i]);
            tab.setTag(i);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.statistics_tab_text));
            tab.setOnClickListener(this);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setTabBarActionDelegate(TabBarActionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // A tap on the tab already selected is ignored, so the same range is never sent twice in a
        // row.
        if (loading || !tabsEnabled || v.isSelected()) {
            return;
        }
        if (delegate != null) {
            Calendar start = Calendar.getInstance();
            int field = FIELDS[(Integer) v.getTag()];
            // Only the chosen field moves; the clock time stays. For example, on the 20th at 15:30
            // the month tab gives the 1st at 15:30 up to now. The week tab uses the calendar's
            // first day of the week.
            start.set(field, field == Calendar.DAY_OF_WEEK ? start.getFirstDayOfWeek() : 1);
            delegate.onDateRangeChanged(start.getTime(), new Date());
        }
        // Clearing all tabs before selecting this one keeps at most one selected; the tab is
        // selected even when no delegate is set.
        reset();
        v.setSelected(true);
    }

    public void reset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setTabsEnabled(boolean enabled) {
        tabsEnabled = enabled;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }
}
