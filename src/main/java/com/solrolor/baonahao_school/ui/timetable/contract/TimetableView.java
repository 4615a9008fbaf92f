/*
 * Screen contract whose only call asks the timetable screen to reload its data.
 */
package com.solrolor.baonahao_school.ui.timetable.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface TimetableView extends MvpView {
    void refreshData();
}
