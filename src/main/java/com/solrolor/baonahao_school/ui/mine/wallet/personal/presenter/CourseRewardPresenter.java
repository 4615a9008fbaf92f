/*
 * Requests course-reward records in pages of pageSize and feeds them to a CourseRewardRecordsView.
 * refresh clears paging back to page 1 and loadMore continues from currentPage. Both go through
 * loadPage and one BaseResponseSubscriber. onStart resets lastPageSize, onSuccess renders or shows
 * the empty page and records the row count, and onComplete hands that count to updatePageState.
 * isRefreshing decides both whether failures take over the screen and how the page advances.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.model.params.LoadCourseRewardRecordsParams;
import com.solrolor.baonahao_school.data.model.response.GetCourseRewardRecordsResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.CourseRewardRecordsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class CourseRewardPresenter extends BasePresenterDecorator<CourseRewardRecordsView> {
    /**
     * Only refresh sets this true. updatePageState clears it after the next completed request.
     */
    private boolean isRefreshing = false;
    private int currentPage = 1;
    /**
     * Fixed at 10. It is sent with each request, and only an empty page stops currentPage from
     * moving on.
     */
    private int pageSize = 10;
    private int lastPageSize;

    /**
     * 刷新
     */
    public void refresh(boolean showDialog) {
        if (showDialog) {
            getView().showProgress(R.string.progress_loading);
        }
        isRefreshing = true;
        // Back to page 1 so the next completed request with rows sets page 2.
        currentPage = 1;
        loadPage(currentPage);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Cleared before the request so the callbacks append rather than show the empty page.
        isRefreshing = false;
        loadPage(currentPage);
    }

    private void loadPage(int page) {
        LoadCourseRewardRecordsParams params = new LoadCourseRewardRecordsParams();
        params.setPageInfo(page, pageSize);
        ApiRequests.loadCourseRewardRecords(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().showContent();
                        getView().showLoading();
                        // hideLoadingMore ends any running load-more indicator before the new
                        // request's results arrive.
                        getView().hideLoadingMore();
                        // A response that never sets this keeps the value 0, so updatePageState
                        // leaves currentPage alone.
                        lastPageSize = 0;
                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        handleCourseRewardResponse((GetCourseRewardRecordsResponse) sModel);
                    }

                    private void handleCourseRewardResponse(GetCourseRewardRecordsResponse sModel) {
                        // The emptiness check uses the total. On a load-more a zero total just
                        // adds nothing.
                        if (sModel.getResult().getTotal() == 0) {
                            if (isRefreshing) {
                                getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            getView().renderRecords(sModel.getResult().getData(),
                                    sModel.getResult().getAmount(), isRefreshing);
                        }
                        // The next page is chosen from this count. For example, 4 rows on page 2
                        // move the next load-more to page 3.
                        lastPageSize = sModel.getResult().getData().size();
                    }

                    @Override
                    public void onError(Exception e) {
                        // Error pages replace the list only on refresh. A failed load-more keeps
                        // prior rows and the same page.
                        if (isRefreshing) {
                            getView().setEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorCode, String dialogTip, String topTip) {
                        if (isRefreshing) {
                            getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // updatePageState runs only from this callback, once per completed
                        // request.
                        updatePageState(lastPageSize);
                    }
                });
    }

    /**
     * A refresh with rows sets page 2. For example, 10 rows on page 1 means loadMore next requests
     * 2, and afterwards 3. An empty refresh keeps 1. A load-more adds one only when it returned
     * rows.
     */
    private void updatePageState(int lastPageSize) {
        if (isRefreshing) {
            if (lastPageSize != 0) {
                this.currentPage = 2;
            }
        } else if (lastPageSize != 0) {
            this.currentPage++;
        }
        this.isRefreshing = false;
    }
}
