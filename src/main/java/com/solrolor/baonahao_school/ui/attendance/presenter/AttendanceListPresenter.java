/*
 * Pages through today's attendance classes with an optional keyword, ten rows per request, and
 * passes each page to LessonListView together with the firstPage flag. loadFirstPage resets the
 * paging state and the keyword, loadNextPage continues from nextPageIndex, and both go through
 * loadPage. Its subscriber records the received row count in lastPageSize so that onComplete can
 * hand it to updatePageState. firstPage also decides whether empty or error pages are shown. A
 * separate path, loadData2 and the permission callbacks, gates loading on a merchant id and tracks
 * the refreshing flag.
 */
package com.solrolor.baonahao_school.ui.attendance.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AttendanceClassesParams;
import com.solrolor.baonahao_school.data.model.response.AttendanceClassesResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.attendance.view.LessonListView;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.utils.DateUtils2;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.disposables.Disposable;

import java.util.Date;

public class AttendanceListPresenter extends BasePresenterDecorator<LessonListView> {

    /**
     * Set by loadFirstPage and cleared by loadNextPage and updatePageState. The callbacks read it
     * when they fire, so a new call started before an earlier response arrives changes how that
     * earlier response is handled.
     */
    private boolean firstPage = true;
    private String keyword;
    /**
     * 1-based index of the page that the next loadNextPage will request.
     */
    private int nextPageIndex = 1;
    private int pageSize = 10;
    /**
     * Row count of the most recent successful response, reset to 0 in onStart.
     */
    private int lastPageSize;
    private boolean refreshing;

    public void loadFirstPage(boolean loading) {
        loadFirstPage(loading, "");
    }

    public void loadFirstPage(boolean loading, String keyword) {
        if (loading) getView().showLoadingMessage(R.string.progress_loading);
        this.keyword = keyword;
        firstPage = true;
        nextPageIndex = 1;
        loadPage(nextPageIndex);
    }

    private void loadPage(int pageIndex) {
        AttendanceClassesParams params = new AttendanceClassesParams();
        // The date is always the current day, formatted with the yyyy_MM_dd pattern. keyword is
        // still null if loadNextPage runs before any loadFirstPage.
        params.setParams(DateUtils2.formatDate(new Date(), DateUtils2.DateFormatPattern.yyyy_MM_dd), keyword);
        params.setPageInfo(pageIndex , pageSize);
        ApiRequests.getAttendanceClasses(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel data) {
                        AttendanceClassesResponse response = (AttendanceClassesResponse) data;
                        // When total is 0, a later page leaves the view unchanged, and only a
                        // first page shows the empty-data page.
                        if (response.getResult().getTotal() == 0) {
                            if (firstPage)
                                getView().setEmptyPageListener(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().showLessons(response.getResult().getData(), firstPage);
                        }
                        // getData() is read here even when total is 0, so the result must carry a
                        // non-null list in that case too.
                        lastPageSize = response.getResult().getData().size();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                        getView().stopRefreshing();
                        getView().stopLoadingMore();
                        // Because of this reset, if onSuccess does not run before onComplete,
                        // updatePageState receives 0 and the page index does not advance.
                        lastPageSize = 0;
                    }

                    @Override
                    public void onError(Exception e) {
                        if (firstPage)
                            getView().setEmptyPageListener(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    @Override
                    public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        if (firstPage)
                            getView().setEmptyPageListener(EmptyPageLayout.EmptyType.EmptyData);
                    }

                    @Override
                    public void onComplete() {
                        // The page index advances only here, after the subscriber finishes, not
                        // when the request is sent.
                        updatePageState(lastPageSize);
                    }
                });
    }

    /**
     * On the first page the index moves to 2 only if rows came back: 10 rows gives 2, while 0 rows
     * leaves 1. On later pages it goes up by one only if rows came back, so loading page 2 with
     * rows leads to 3. firstPage is cleared afterwards.
     */
    private void updatePageState(int size) {
        if (firstPage) {
            if (size != 0) {
                nextPageIndex = 2;
            }
        } else if (size != 0) {
            nextPageIndex++;
        }
        firstPage = false;
    }

    public void loadNextPage() {
        // Clearing the flag first keeps an empty or failed later page from showing the empty or
        // error page over the current list. Example: after a first page of 10 rows nextPageIndex
        // is 2, so this requests page 2.
        firstPage = false;
        loadPage(nextPageIndex);
    }

    @Override
    protected String getDataType() {
        return "6d883d856d0c8214fa9eeeb7c4c9170d";
    }

    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    public void loadData2() {
        refreshing = false;
        // Without a merchant id no request is made and the selected count is set to 0. Otherwise
        // the loading message is shown and the base class refresh runs.
        if (Validator.isEmpty(UserSession.getMerchantId())) {
            getView().showSelectedCount(0);
        } else {
            getView().showLoadingMessage(R.string.progress_loading);
            super.refreshData2();
        }
    }

    @Override
    public void onHasPermission() {
        // refreshing becomes true only in this callback, and it is cleared again at the start of
        // each loadData2 call.
        refreshing = true;
        getView().showEmptyState();
    }

    @Override
    public void onNoPermission(int permission) {
        // This callback and onRequestError both hide the loading message shown in loadData2.
        getView().hideLoading();
        getView().showSelectedCount(permission);
    }

    @Override
    public void onRequestError() {
        getView().hideLoading();
        getView().setErrorPageListener(EmptyPageLayout.EmptyType.NetworkError);
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
