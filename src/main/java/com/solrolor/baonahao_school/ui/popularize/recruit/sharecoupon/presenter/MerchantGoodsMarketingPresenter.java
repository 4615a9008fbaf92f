/*
 * Pages through the merchant's marketing goods classes, sending 1 as the constructor's third
 * argument and the category chosen through setCategoryId. A refresh or reload asks for page 1 and
 * replaces the list, and a load-more asks for the stored pageIndex and appends to it.
 * updatePageIndex then moves the page from onComplete. After refreshOnPublish, two bus events each
 * trigger a refresh, and those subscriptions are held as presenter disposables. The view is never
 * asked to hide the loading message here.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.bus.event.HungerMarketingCreatedEvent;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetMerchantGoodsClassOtmMarketingParams;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.event.marketing.RefreshHungerMarketingEvent;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.MarketingListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MerchantGoodsMarketingPresenter extends BasePresenterDecorator<MarketingListView> {
    /**
     * Every entry point sets this before loading, so the starting value has no effect on requests.
     */
    private boolean refreshing = true;
    private int pageIndex = 1;

    private int pageSize = 10;

    private int loadedCount;
    /**
     * Defaults to 0 until setCategoryId is called. Each request sends the value current at that
     * moment.
     */
    private int categoryId;

    /**
     * Takes effect on the next request; nothing is reloaded here.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Builds the request from the session employee and merchant. A session without an employee
     * throws on the role check.
     */
    private void loadPage(int pageIndex) {
        Employee employee = UserSession.getEmployee();
        // Role type "1" queries without an employee filter
        String employeeId = !"1".equals(employee.getRole_type()) ? employee.getId() : "";
        // The third argument is fixed at 1 here, where the sibling presenter passes 2.
        GetMerchantGoodsClassOtmMarketingParams params = new GetMerchantGoodsClassOtmMarketingParams(employeeId,
                UserSession.getMerchantId(), 1, categoryId, pageIndex, pageSize);
        ApiRequests.getMerchantGoodsClassOtmMarketing(params)
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel model) {
                        handleGetMerchantGoodsClassOtmMarketingResponse((GetMerchantGoodsClassOtmMarketingResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFailure(String status, String code, String desc, String debug) {
                        // Only a failed page-1 load replaces the list with the empty page. A
                        // failed load-more leaves the rows shown.
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onStart() {
                        // Stops both list indicators and clears the row count that onComplete will
                        // read.
                        getView().stopLoadMore();
                        getView().stopRefresh();
                        loadedCount = 0;
                    }

                    @Override
                    public void onError(Exception e) {
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    public void handleGetMerchantGoodsClassOtmMarketingResponse(GetMerchantGoodsClassOtmMarketingResponse result) {
                        // The server's total decides the empty page, so a total of 0 with rows in
                        // data shows no rows.
                        if (0 == result.getResult().getTotal()) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            getView().showCourseList(result.getResult().getData(), refreshing);
                        }
                        // Takes the returned page size, for example 10 for a full page.
                        loadedCount = result.getResult().getData().size();
                    }

                    @Override
                    public void onComplete() {
                        // Runs the page bookkeeping with this request's row count.
                        updatePageIndex(loadedCount);
                    }
                });
    }

    // After a refresh that returned data the next page is 2; a load-more advances one page
    private void updatePageIndex(int loadedCount) {
        // Unlike a refresh, a load-more advances even when it returns 0 rows. For example, an
        // empty page 3 still sets pageIndex to 4.
        if (refreshing) {
            // A refresh with 0 rows leaves pageIndex unchanged.
            if (loadedCount != 0) {
                pageIndex = 2;
            }
        } else {
            pageIndex++;
        }
        refreshing = false;
    }

    /**
     * From now on a flash-sale campaign published from the create screen (HungerMarketingCreatedEvent)
     * or from the preview (RefreshHungerMarketingEvent) reloads the list from page 1. Called once the
     * list's views are bound (a lazy page has none before it is first shown).
     */
    public void refreshOnPublish() {
        // Each call adds a new pair of subscriptions, so calling it twice makes every event
        // refresh twice.
        addDisposable(EventBus.subscribe(HungerMarketingCreatedEvent.class, new Consumer<HungerMarketingCreatedEvent>() {
            @Override
            public void accept(HungerMarketingCreatedEvent event) throws Exception {
                refresh();
            }
        }));
        addDisposable(EventBus.subscribe(RefreshHungerMarketingEvent.class, new Consumer<RefreshHungerMarketingEvent>() {
            @Override
            public void accept(RefreshHungerMarketingEvent event) throws Exception {
                refresh();
            }
        }));
    }

    /**
     * Reloads page 1 with no loading message; pull-to-refresh and the bus events use this.
     */
    public void refresh() {
        refreshing = true;
        loadPage(1);
    }

    /**
     * Requests the stored next page; pageIndex moves only once the request completes.
     */
    public void loadMore() {
        refreshing = false;
        loadPage(pageIndex);
    }


    /**
     * Same as refresh, but first shows a literal loading text on the view.
     */
    public void reload() {
        refreshing = true;
        getView().showLoadingMessage("加载中...");
        loadPage(1);
    }

}
