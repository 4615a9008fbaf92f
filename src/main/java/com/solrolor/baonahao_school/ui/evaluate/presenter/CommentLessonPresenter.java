/*
 * Loads pages of lessons for the signed-in employee at the selected campus and passes them to a
 * LessonListView. requestPage is driven by the PagedPresenter base, which supplies pageSize and
 * refreshing; each successful reply either shows items or, on a refresh, the empty-data state, and
 * then updates loadedCount.
 */
package com.solrolor.baonahao_school.ui.evaluate.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetLessonListParams;
import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.baonahao_school.data.repository.CommentRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.evaluate.view.LessonListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;

import io.reactivex.disposables.Disposable;

public class CommentLessonPresenter extends PagedPresenter<LessonListView> {


    @Override
    protected void requestPage(int page) {
        // A missing employee id only shows a toast and sends no request, so whatever the list
        // already shows is left unchanged.
        if (UserSession.getEmployeeId() == null) {
            getView().showToast("无权限");
            return;
        }

        // The same employee and campus pair as the class list is used, paged by the base class's
        // pageSize.
        GetLessonListParams params = new GetLessonListParams.Builder()
                .getData(UserSession.getEmployeeId(), XiaoQuPopupWindow.getSelectedCampusId())
                .pageInfo(page, pageSize)
                .build();
        CommentRepository.getInstance()
                .getLessonList(params)
                .subscribe(new PageCallback<GetLessonListResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetLessonListResponse response) {
                        // Empty replies replace the screen only when refreshing; while paging
                        // further, an empty page adds nothing.
                        if (response.result.total == 0) {
                            if (refreshing)
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else if (response.result.data == null || response.result.data.size() == 0) {
                            if (refreshing)
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().showItems(response.result.data, refreshing);
                        }
                        // A null data list counts as 0 loaded items; otherwise the count is this
                        // page's size, for example 15.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();
                    }
                });
    }
}
