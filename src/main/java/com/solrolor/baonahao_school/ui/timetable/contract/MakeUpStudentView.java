/*
 * Screen for make-up students: the presenter passes the loaded student list, or chooses which
 * empty-page state to display.
 */
package com.solrolor.baonahao_school.ui.timetable.contract;

import com.solrolor.baonahao_school.data.model.response.GetMakeUpStudentResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface MakeUpStudentView extends MvpView {

    void showStudents(List<GetMakeUpStudentResponse.Result.Data> students);

    void setEmptyPageListener(EmptyPageLayout.EmptyType showProgress);
}
