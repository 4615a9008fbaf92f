/*
 * View contract for a student's lesson-count detail; its empty-page type comes from the library's
 * EmptyPageLayout.Builder, not from the app widget EmptyPageLayout used by the other views.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountDetailResponse;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.List;

public interface StudentLessonCountView extends MvpView {
    void showEmptyPage(EmptyPageLayout.Builder.EmptyType emptyType);

    void showLessonCounts(List<GetStudentLessonCountDetailResponse.Result.Data> data);
}
