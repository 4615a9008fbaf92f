/*
 * View contract for a class's student list with two failure paths: a message string through
 * showError, or an EmptyPageLayout type through showEmptyPage.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ClassStudentsView extends MvpView {
    void showStudents(List<GetClassStudentsResponse.Result.Data> list);

    void showError(String message);

    void showEmptyPage(EmptyPageLayout.EmptyType errorType);
}
