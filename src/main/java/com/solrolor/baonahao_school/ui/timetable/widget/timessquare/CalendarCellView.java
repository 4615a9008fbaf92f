/*
 * A day label whose colours and underline are recomputed from three flags (today, marked and
 * selected) whenever any of them changes.
 */
package com.solrolor.baonahao_school.ui.timetable.widget.timessquare;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One day of the month. Today shows in blue, a day with lessons underlined in orange, the selected
 * day white on blue.
 */
public class CalendarCellView extends TextView {
    private boolean today;
    private boolean marked;

    public CalendarCellView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp.
        setPadding(0, 16, 0, 16);
    }

    public boolean isToday() {
        return today;
    }

    void setToday(boolean today) {
        this.today = today;
        refreshState();
    }

    void setMarked(boolean marked) {
        this.marked = marked;
        refreshState();
    }

    @Override
    public void setSelected(boolean selected) {
        // The state must be set before refreshState reads isSelected.
        super.setSelected(selected);
        refreshState();
    }

    private void refreshState() {
        setBackgroundColor(isSelected() ? Color.parseColor("#037cff") : Color.TRANSPARENT);
        setTextColor(isSelected() ? Color.WHITE : today ? Color.parseColor("#037cff") : Color.parseColor("#333333"));
        getPaint().setUnderlineText(marked);
        // Marked beats today: an unselected marked today shows orange, not blue; selection
        // overrides both.
        if (marked && !isSelected()) {
            setTextColor(Color.parseColor("#fb8c00"));
        }
        invalidate();
    }
}
