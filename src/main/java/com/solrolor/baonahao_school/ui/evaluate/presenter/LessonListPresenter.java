/*
 * Loads pages of lessons for the signed-in employee at the selected campus and feeds them to a
 * WaitLessonView through the PagedPresenter2 base. The base calls loadPage and supplies pageSize.
 * Each reply updates three pieces of base state: the size of the current page, the data list and
 * the overall total. API errors and empty replies are shown as two different empty-state images.
 */
package com.solrolor.baonahao_school.ui.evaluate.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.params.GetLessonListParams;
import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.baonahao_school.data.repository.CommentRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter2;
import com.solrolor.baonahao_school.ui.evaluate.view.WaitLessonView;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.net.ApiException;

import io.reactivex.disposables.Disposable;

public class LessonListPresenter extends PagedPresenter2<WaitLessonView, GetLessonListResponse.Result.Data> {


    @Override
    protected void loadPage(int page) {
        // Without an employee id only a toast appears and no request is made, so the paging state
        // stays as it was.
        if (UserSession.getEmployeeId() == null) {
            getView().showToast("无权限");
            return;
        }

        GetLessonListParams params = new GetLessonListParams.Builder()
                .getData(UserSession.getEmployeeId(), XiaoQuPopupWindow.getSelectedCampusId())
                .pageInfo(page, pageSize)
                .build();
        CommentRepository.getInstance()
                .getLessonList(params)
                .subscribe(new PageSubscriber<GetLessonListResponse>() {

                    @Override
                    protected void onData(SModel result) {
                        handleLessonList((GetLessonListResponse) result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // API errors show the "oops" empty image, which keeps them apart from the
                    // no-data image used by onEmpty.
                    @Override
                    protected void handleApiError(ApiException e) {
                        getView().setEmptyState(ImageOptions.emptyOopsPage);
                    }

                    @Override
                    protected void onEmpty() {
                        getView().setEmptyState(ImageOptions.emptyNoDataPage);
                    }

                    protected void handleLessonList(GetLessonListResponse response) {
                        // A null response or result changes no counts and no data, leaving the
                        // previous paging state in place.
                        if (response != null && response.result != null) {
                            if (response.result.data != null) {
                                // For example, a page of 10 items from a total of 35 sets nowCount
                                // to 10, hands the 10 items to setDataList and sets allCount to
                                // 35.
                                setNowCount(response.result.data.size());
                                setDataList(response.result.data);
                            } else {
                                // A null data list sets the page count to 0 without calling
                                // setDataList.
                                setNowCount(0);
                            }
                            // The total is set whether or not data was present, so the base class
                            // always receives the server's overall count.
                            setAllCount(Integer.valueOf(response.result.total));
                        }
                    }
                });
    }
}
