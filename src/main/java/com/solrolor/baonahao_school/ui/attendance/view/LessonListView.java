/*
 * Declares what the lesson list screen must support: refresh/load-more completion, showing lessons
 * with optional search-history hiding, a selected count, and empty and error pages.
 */
package com.solrolor.baonahao_school.ui.attendance.view;

import com.solrolor.baonahao_school.data.model.response.Lesson;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface LessonListView extends MvpView {
    void stopLoadingMore();
    void stopRefreshing();

    void showSelectedCount(int number);
    void setEmptyPageListener(EmptyPageLayout.EmptyType listener);
    void showLessons(List<Lesson> responseLessons, boolean hideSearchHistory);
    void setErrorPageListener(EmptyPageLayout.EmptyType listener);
    void showEmptyState();
}
