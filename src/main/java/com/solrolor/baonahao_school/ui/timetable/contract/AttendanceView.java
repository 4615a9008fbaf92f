/*
 * Defines what the attendance screen offers its presenter: progress and content visibility, error
 * and empty page states, a list of roll classes, a month calendar with marked dates, a course
 * count and a course list. The presenter drives the screen through these calls.
 */
package com.solrolor.baonahao_school.ui.timetable.contract;

import com.solrolor.baonahao_school.data.model.response.GetAtteCourseListResponse;
import com.solrolor.baonahao_school.data.model.response.GetOpenCourseDateResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public interface AttendanceView extends MvpView {

    void showProgress(boolean b);

    void showContent();

    void hideContent();

    void setErrorPageListener(EmptyPageLayout.EmptyType showProgress);

    void showRollClasses(List<GetOpenCourseDateResponse.Result.RollClass> rollClasses);

    void showCalendar(Date calendarTime, ArrayList<Calendar> calendars);

    void showCourseCount(int count);

    void setEmptyPageListener(EmptyPageLayout.EmptyType listener);

    void showCourseList(List<GetAtteCourseListResponse.Result.Data> data);
}
