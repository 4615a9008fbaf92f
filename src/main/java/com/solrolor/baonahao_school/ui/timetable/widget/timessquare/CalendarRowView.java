package com.solrolor.baonahao_school.ui.timetable.widget.timessquare;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * One week: seven CalendarCellViews of equal width.
 */
public class CalendarRowView extends LinearLayout {
    public CalendarRowView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
