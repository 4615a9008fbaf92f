/*
 * View contract for a course library. It receives filter items along with a title and subject and
 * school ids. It also receives course pages with their page number, share parameters, messages, an
 * empty state with tip text, and separate calls ending a refresh or a load-more.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.CourseLibraryResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

public interface CourseLibraryView extends MvpView {
    void showItems(ArrayList<FilterItem> picItems, String title, int subjectId, int schoolId);

    void showShare(ShareParams shareParams);

    void showEmptyState(EmptyPageLayout.EmptyType emptyState, String emptyTip);

    void showCourseLibrary(List<CourseLibraryResponse.CourseLibraryResult.CourseLibrary> lists, int pageNumber, boolean hasData);

    void showMessage(String message);

    void stopRefresh();

    void stopLoadMore();
}
