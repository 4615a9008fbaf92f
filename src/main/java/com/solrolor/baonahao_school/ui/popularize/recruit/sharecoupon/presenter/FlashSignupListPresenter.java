/*
 * Loads a paged list of marketing goods of type 1 for one category and tracks which page to ask
 * for next. refresh and resetAndLoad request page 1 with isRefreshing set, and loadNextPage
 * requests pageIndex with the flag cleared. The response callbacks hand the items to the view
 * together with that flag and record how many came back. onComplete then turns that count into the
 * next pageIndex and clears the flag. Empty and error states appear only during a refresh, so a
 * failed load-more leaves the shown list as it is.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetMerchantGoodsClassOtmMarketingParams;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.MarketingGoodsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class FlashSignupListPresenter extends BasePresenterDecorator<MarketingGoodsView> {
    public FlashSignupListPresenter() {

    }

    /**
     * Tells the response callbacks whether the running request is a first-page load. It changes
     * how empty results and errors are shown and how pageIndex moves.
     */
    private boolean isRefreshing = false;
    private int pageIndex = 1;
    private int pageSize = 10;
    private int lastPageSize;
    private int categoryId;

    /**
     * Setting the flag here has no lasting effect, because refresh, loadNextPage and resetAndLoad
     * each set it again before loading.
     */
    public void setCategoryId(int categoryId) {
        isRefreshing = true;
        this.categoryId = categoryId;
    }

    private void loadPage(int i) {
        Employee employee = UserSession.getEmployee();
        // Role type "1" sends an empty employee id. Any other role limits the query to the
        // signed-in employee's own id.
        String employee_id = !"1".equals(employee.getRole_type()) ? employee.getId() : "";
        // The third argument, 1, is what separates this list from GroupSignupListPresenter, which
        // sends 2 with otherwise identical parameters.
        GetMerchantGoodsClassOtmMarketingParams params = new GetMerchantGoodsClassOtmMarketingParams(employee_id, UserSession.getMerchantId(), 1, categoryId, i, pageSize);
        ApiRequests.getMerchantGoodsClassOtmMarketing(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                handleMarketingResponse((GetMerchantGoodsClassOtmMarketingResponse) model);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                getView().stopLoadMore();
                getView().stopRefresh();
                // The count is reset before each request, so a request that ends without a
                // successful response leaves 0 and pageIndex does not advance.
                lastPageSize = 0;
            }

            @Override
            public void onError(Exception error) {
                if (isRefreshing)
                    getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
            }

            public void handleMarketingResponse(GetMerchantGoodsClassOtmMarketingResponse response) {
                // A total of 0 shows the empty-data state only on a refresh. A load-more past the
                // last page changes nothing on screen.
                if (response.getResult().getTotal() == 0) {
                    if (isRefreshing)
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                } else {
                    getView().showCourseList(response.getResult().getData(), isRefreshing);
                }

                lastPageSize = response.getResult().getData().size();
            }

            @Override
            public void onFailure(String url, String errorCode, String errorMessage, String resultJson) {
                if (isRefreshing)
                    getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
            }

            @Override
            public void onComplete() {
                // The count recorded by handleMarketingResponse is turned into the next page
                // number.
                updatePageIndex(lastPageSize);
            }
        });
    }

    // after a refresh that returned data the next page is 2; a load-more that returned data advances by one
    private void updatePageIndex(int pageSize) {
        // Example: a refresh returning 10 items sets pageIndex to 2. A load-more then returning 10
        // makes it 3, and one returning 0 leaves it at 3. A refresh returning 0 leaves pageIndex
        // at its old value.
        if (isRefreshing) {
            if (pageSize != 0) {
                pageIndex = 2;
            }
        } else if (pageSize != 0) {
            pageIndex++;
        }
        isRefreshing = false;
    }

    public void refresh() {
        isRefreshing = true;
        loadPage(1);
    }

    public void loadNextPage() {
        isRefreshing = false;
        loadPage(pageIndex);
    }

    public void resetAndLoad() {
        isRefreshing = true;
        // An empty text is passed, so the view shows its loading UI without a message.
        getView().showLoadingMessage("");
        loadPage(1);
    }
}
