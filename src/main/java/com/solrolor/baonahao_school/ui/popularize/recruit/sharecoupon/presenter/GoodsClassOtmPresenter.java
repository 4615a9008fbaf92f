/*
 * Pages through goods classes for the signed-in employee, filtered by keyword, status, campus and
 * search text, and loads the campus list for a filter picker. Each public entry point sets
 * refreshing and then calls requestPage. A refresh asks for page 1 and replaces the list, while a
 * load-more asks for the stored pageIndex and appends to it. When a request completes, onComplete
 * passes the row count to updatePageState, which moves pageIndex and clears refreshing. Filters
 * stay in fields between calls, so refresh and loadMore reuse the last keyword, status, campus and
 * search text.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetGoodsClassOtmParams;
import com.solrolor.baonahao_school.data.model.params.LoadAssociateCampusParams;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.GetGoodsClassOtmResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.GoodsClassOtmView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class GoodsClassOtmPresenter extends BasePresenterDecorator<GoodsClassOtmView> {
    /**
     * True while a page-1 request is pending. It decides whether an empty or failed result shows
     * the empty page, and whether the view replaces or appends rows.
     */
    private boolean refreshing = false;
    /**
     * Next page for loadMore. It is changed only after a request completes, never when one is
     * sent.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private String keyword;
    private int status;
    private String campusId;
    private String categoryId;

    /**
     * Row count of the last successful page. It is reset when each request starts and read in
     * onComplete.
     */
    private int loadedCount;

    /**
     * Starts a new query. It clears the campus and category filters and requests page 1 as a
     * refresh.
     */
    public void loadGoodsClasses(String keyword, int status) {
        this.keyword = keyword;
        this.categoryId = "";
        this.campusId = "";
        this.status = status;
        refreshing = true;
        getView().showLoadingMessage(R.string.progress_loading);
        // Page 1 is passed explicitly, so the pageIndex field is untouched until the request
        // completes.
        requestPage(1);
    }

    /**
     * The parameter shadows the pageIndex field, so the request uses whatever page the caller
     * passed in.
     */
    private void requestPage(int pageIndex) {
        // Throws if the session has no employee, because getRole_type is called on the result
        // directly.
        Employee employee= UserSession.getEmployee();
        // Role type "1" queries without an employee filter
        String employeeId = !"1".equals(employee.getRole_type()) ? employee.getId() : "";
        // The campus filter goes out as campus_id and the searched text (held in categoryId) as
        // keyword, the order the params' constructor takes them in.
        GetGoodsClassOtmParams params = new GetGoodsClassOtmParams(employeeId, this.keyword, this.status, this.campusId, this.categoryId, pageIndex,
                pageSize);
        // The member id is attached to the params object before it is sent.
        ApiRequests.getGoodsClassOtm(params.memberId(UserSession.getMemberId()))
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel model) {
                        handleGetGoodsClassOtmResponse((GetGoodsClassOtmResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFailure(String status, String code, String desc, String debug) {
                        // A failed load-more shows nothing, so the rows already on screen stay
                        // visible.
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onStart() {
                        // Hides the loading dialog and stops both the refresh and load-more
                        // indicators before any result is handled.
                        getView().hideLoading();
                        getView().stopLoadMore();
                        getView().stopRefresh();
                        // Only the success handler sets this again. The page update therefore
                        // counts 0 rows unless data arrived.
                        loadedCount = 0;
                    }

                    @Override
                    public void onError(Exception e) {
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    public void handleGetGoodsClassOtmResponse(GetGoodsClassOtmResponse result) {
                        // Emptiness is judged by the server's total, not by the size of the
                        // returned page.
                        if (result.getResult().getTotal() == 0) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            // Passing refreshing lets the view decide whether to replace the list
                            // or append to it.
                            getView().showCourseList(result.getResult().getData(), refreshing);
                        }

                        // The returned page's size, for example 10 for a full page or 4 for the
                        // last partial one.
                        loadedCount = result.getResult().getData().size();
                    }

                    @Override
                    public void onComplete() {
                        // Runs the page bookkeeping with this request's row count.
                        updatePageState(loadedCount);
                    }
                });
    }

    // After a refresh that returned data the next page is 2; a load-more advances one page
    private void updatePageState(int loadedCount) {
        // Trace: a refresh with 10 rows sets pageIndex to 2. A load-more of page 2 with 10 rows
        // moves it to 3. A load-more of page 3 with 0 rows leaves it at 3, so the next load-more
        // asks for page 3 again.
        if (refreshing) {
            // A refresh that loaded 0 rows leaves pageIndex as it was.
            if (loadedCount != 0) {
                pageIndex = 2;
            }
        } else if (loadedCount != 0) {
            // Advances only if this page returned rows, for example from 2 to 3.
            pageIndex++;
        }
        // After any completed request, the next call counts as a load-more unless an entry point
        // sets refreshing again.
        refreshing = false;
    }

    /**
     * Reloads page 1 with all current filters and shows no loading dialog.
     */
    public void refresh() {
        refreshing = true;
        requestPage(1);
    }

    /**
     * Requests the stored next page without resetting it. Two quick calls can both ask for the
     * same page.
     */
    public void loadMore() {
        refreshing = false;
        requestPage(pageIndex);
    }

    /**
     * Only the campus filter changes; keyword, status and search text are kept.
     */
    public void filterByCampus(String campusId) {
        refreshing = true;
        getView().showLoadingMessage(R.string.progress_loading);
        this.campusId = campusId;
        requestPage(1);
    }

    /**
     * The campus filter is kept. Results restart from page 1 with the loading dialog shown.
     */
    public void filterByKeyword(String keyword) {
        refreshing = true;
        getView().showLoadingMessage(R.string.progress_loading);
        this.categoryId = keyword;
        requestPage(1);
    }

    /**
     * Same request as refresh, but with the loading dialog shown, for example to retry from an
     * error page.
     */
    public void reload() {
        refreshing = true;
        getView().showLoadingMessage(R.string.progress_loading);
        requestPage(1);
    }

    /**
     * Inserts an entry with an empty id, named 全部, at index 0 of the list it is given, and returns
     * that same list. For example, [A, B] becomes [全部, A, B]. Choosing it passes an empty campus
     * id, the same value loadGoodsClasses resets to.
     */
    private List<AwardDataLoadedResponse.ResultBean.AssociateCampus> prependAllCampusOption(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> data) {
        AwardDataLoadedResponse.ResultBean.AssociateCampus all = new AwardDataLoadedResponse.ResultBean.AssociateCampus();
        all.setId("");
        all.setName("全部");
        data.add(0, all);
        return data;
    }

    /**
     * Requests campuses linked to the session's member and merchant ids. The view receives them
     * with the all-campuses entry first.
     */
    public void loadAssociateCampuses() {
        LoadAssociateCampusParams params = new LoadAssociateCampusParams();
        params.member_id = UserSession.getMemberId();
        params.merchant_id = UserSession.getMerchantId();
        ApiRequests.loadAssociateCampus(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                handleAssociateCampusResponse((AssociateCampusLoadedResponse) model);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFailure(String status, String code, String desc, String debug) {
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            public void handleAssociateCampusResponse(AssociateCampusLoadedResponse response) {
                // An empty result counts as a failure and shows the network-error toast.
                if (Validator.isNotEmpty(response.getResult())) {
                    getView().showCampusList(prependAllCampusOption(response.getResult().getCampuslist()));
                } else {
                    getView().showToast(R.string.errorInternet);
                }
            }
        });
    }
}
