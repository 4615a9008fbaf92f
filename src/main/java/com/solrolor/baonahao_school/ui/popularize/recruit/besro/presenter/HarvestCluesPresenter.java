/*
 * Loads the member's admission clues one page at a time, filtered by a time range and a purchase
 * status. start and setCategories show a loading message and call refresh; refresh asks for page
 * 1, and loadMore asks for whatever page updatePaging left in pageNo. The request callbacks share
 * isRefreshing and loadedCount with updatePaging, which onComplete calls after stopping the
 * indicators.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.model.params.LoadHarvestAdmissionsCluesParams;
import com.solrolor.baonahao_school.data.model.response.GetHarvestAdmissionsCluesResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.FilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.HarvestClueView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class HarvestCluesPresenter extends BasePresenterDecorator<HarvestClueView> {

    /**
     * True while a refresh is pending. It makes the view replace rather than append, and it allows
     * empty pages to be shown.
     */
    private boolean isRefreshing = false;

    private int pageNo = 1;
    private int pageSize = 10;

    private int loadedCount;

    /**
     * Both filters start at the first option of their lists until setCategories replaces them.
     */
    private FilterItem category = FilterOptions.getTimeRangeOptions().get(0);
    private FilterItem subCategory = FilterOptions.getPurchaseStatusOptions().get(0);

    public void start() {
        getView().showLoadingMessage(R.string.progress_loading);
        refresh();
    }

    private void requestClues(final int pageNo) {
        ApiRequests.loadHarvestAdmissionsClues(new LoadHarvestAdmissionsCluesParams(UserSession.getMemberId(), category, subCategory, pageNo, pageSize))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        HarvestCluesPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onComplete() {
                        // Here the indicators are stopped in onComplete, after the response is
                        // handled, and pageNo is then advanced from the stored count.
                        getView().hideLoading();
                        getView().stopLoadMore();
                        getView().stopRefresh();

                        updatePaging(loadedCount);
                    }

                    @Override
                    public void onSuccess(SModel response) {
                        onHarvestCluesResponse((GetHarvestAdmissionsCluesResponse) response);
                    }

                    public void onHarvestCluesResponse(GetHarvestAdmissionsCluesResponse response) {
                        loadedCount = 0;
                        // A total of 0 shows the empty page only on refresh. Otherwise the clues
                        // go to the view with isRefreshing, so the view can replace or append
                        // them.
                        if (response.getResult().getTotal() == 0) {
                            if (isRefreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            getView().showClues(response.getResult().getData(), isRefreshing);
                        }

                        // The size of the returned list is what updatePaging uses; an empty list
                        // leaves pageNo unchanged.
                        loadedCount = response.getResult().getData().size();
                    }

                    @Override
                    public void onFailure(String code, String message, String state, String url) {
                        // On refresh, a server failure shows the empty data page, while an
                        // exception shows the network error page. During load more, neither one
                        // replaces the list.
                        if (isRefreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (isRefreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }
                });
    }

    /**
     * After a refresh that returned items, the next load more asks for page 2. A refresh with 0
     * items leaves pageNo at 1. After a load more, pageNo increments only when items came back.
     * Example: refresh gives 2, then load more requests 2 and sets 3.
     */
    private void updatePaging(int lastLoadedCount) {
        if (isRefreshing) {
            if (lastLoadedCount != 0) {
                this.pageNo = 2;
            }
        } else if (lastLoadedCount != 0) {
            this.pageNo++;
        }
        isRefreshing = false;
    }

    /**
     * Stores both filters and reloads from page 1 so that results from the old filters are
     * replaced.
     */
    public void setCategories(FilterItem filterItem, FilterItem subFilterItem) {
        this.category = filterItem;
        this.subCategory = subFilterItem;
        getView().showLoadingMessage(R.string.progress_loading);
        refresh();
    }


    public void refresh() {
        isRefreshing = true;
        pageNo = 1;

        requestClues(pageNo);
    }

    /**
     * Reuses pageNo as updatePaging left it; for example, after a refresh with 10 clues this
     * requests page 2.
     */
    public void loadMore() {
        isRefreshing = false;

        requestClues(pageNo);
    }
}
