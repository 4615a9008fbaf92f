/*
 * View contract for commenting on students in a selection mode: it enters or exits that mode,
 * selects or checks all, and receives a page list alongside a total list.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.CommentStudentListResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface CommentStudentView extends MvpView {
    void exitSelectMode();

    void showComments(List<CommentStudentListResponse.Result.Data> dataList, List<CommentStudentListResponse.Result.Data> totalResultList);

    void selectAllStudents();

    void checkAllStudents();

    void enterSelectMode();
}
