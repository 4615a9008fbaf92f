/*
 * Loads the class list page by page and keeps the paging state across refresh and load-more
 * requests. refresh and reload request page 1 with isRefreshing set, and loadMore requests the
 * stored pageNumber. Each request is built from the session employee id, the keyword and the
 * campus selected in XiaoQuPopupWindow. The subscriber stores how many rows arrived in
 * loadedCount, and onComplete hands that count to updatePaging, which advances pageNumber and
 * clears isRefreshing. Empty pages are shown only while refreshing, so a load-more that returns
 * nothing leaves the current list on screen.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetClassListParams;
import com.solrolor.baonahao_school.data.model.response.GetClassListResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.MyClassesView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ClassListPresenter extends BasePresenterDecorator<MyClassesView> {

    /**
     * Starts true, so the first response counts as a refresh; refresh and reload set it, while
     * loadMore and updatePaging clear it.
     */
    private boolean isRefreshing = true;
    /**
     * Page that loadMore will request next; refresh and reload pass 1 themselves and never read
     * it.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Row count of the latest response: handleClassList writes it, onStart resets it, and
     * onComplete reads it.
     */
    private int loadedCount;

    /**
     * Setting it starts no request; the new keyword takes effect on the next load.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The parameter shadows the field: refresh and reload pass 1, and loadMore passes the field's
     * current value.
     */
    private void loadClassList(final int pageNumber) {
        final Employee employee = UserSession.getEmployee();
        String adviserId = null;
        if (!"1".equals(employee.getRole_type())) {
            adviserId = employee.getId();
        }
        ApiRequests.getClassList(new GetClassListParams.Builder()
                .getData(UserSession.getEmployeeId(), keyword, XiaoQuPopupWindow.getSelectedCampusId())
                .pageInfo(pageNumber, pageSize)
                .build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        getView().finishRefresh();
                        getView().finishLoadMore();
                        // Cleared so that a count from an earlier request is not carried into this
                        // request's paging.
                        loadedCount = 0;
                    }

                    @Override
                    public void onComplete() {
                        // Relies on handleClassList having already stored loadedCount for this
                        // response.
                        updatePaging(loadedCount);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Only a refresh swaps the list for the network-error page; a failed
                        // load-more keeps the rows already shown.
                        if (isRefreshing)
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    @Override
                    public void onFailure(String code, String errMsg, String tip, String status) {
                        if (isRefreshing)
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        GetClassListResponse response = (GetClassListResponse) sModel;
                        handleClassList(response);
                    }

                    private void handleClassList(GetClassListResponse response) {
                        // A total of 0 and an empty data list lead to the same empty page, and
                        // both do so only during a refresh.
                        if (response.result.total == 0) {
                            if (isRefreshing)
                                getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            if (response.result.data == null || response.result.data.size() == 0) {
                                if (isRefreshing)
                                    getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                            } else {
                                getView().showMyClasses(response.result.data, isRefreshing);
                            }
                        }
                        // A null data list counts as 0 rows, even when total is non-zero.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();
                    }
                }

                );
    }


    /**
     * Example: a refresh that returns 10 rows sets pageNumber to 2, and the next loadMore asks for
     * page 2 and then moves it to 3. A refresh that returns 0 rows leaves pageNumber unchanged. A
     * load-more always increments it, even when it returned no rows.
     */
    private void updatePaging(int loadedCount) {
        if (isRefreshing) {
            if (loadedCount != 0)
                pageNumber = 2;
        } else {
            ++pageNumber;
        }
        // Cleared after every completed request, so later responses count as load-more until
        // refresh or reload sets the flag again.
        isRefreshing = false;
    }

    public void refresh() {
        isRefreshing = true;
        loadClassList(1);
    }

    public void loadMore() {
        isRefreshing = false;
        loadClassList(pageNumber);
    }

    public void reload() {
        isRefreshing = true;
        // Unlike refresh, this shows a loading message before it requests page 1.
        getView().showLoadingMessage("加载中...");
        loadClassList(1);
    }
}
