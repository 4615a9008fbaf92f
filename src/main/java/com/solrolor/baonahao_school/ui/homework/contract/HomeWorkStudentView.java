/*
 * Student list contract for one homework: the presenter either passes the student rows to
 * showStudents or passes showEmptyPage the reason none are shown.
 */
package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.baonahao_school.data.model.response.GetHomeWorkStudentListResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface HomeWorkStudentView extends MvpView{
    void showStudents(List<GetHomeWorkStudentListResponse.Result.Data> data);

    void showEmptyPage(EmptyPageLayout.EmptyType emptyError);
}
