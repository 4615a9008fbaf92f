package com.solrolor.baonahao_school.ui.timetable.widget.timessquare;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The weeks of one month, one CalendarRowView per week.
 */
public class CalendarGridView extends LinearLayout {
    public CalendarGridView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
