/*
 * Requests pages of recommended goods for the signed-in employee, building on PagedPresenter,
 * which supplies the pageSize, refreshing and loadedCount fields used here. requestPage builds the
 * parameters and fetches through HomeRepository. It then shows the items or, on refresh, the empty
 * page.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetRecommendGoodsParams;
import com.solrolor.baonahao_school.data.model.response.GetRecommendGoodsResponse;
import com.solrolor.baonahao_school.data.repository.HomeRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.RecommendGoodsListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class RecommendGoodsPresenter extends PagedPresenter<RecommendGoodsListView> {

    @Override
    protected void requestPage(int page) {
        // The builder takes the employee id from UserSession, the requested page number and the
        // inherited pageSize.
        final GetRecommendGoodsParams params = new GetRecommendGoodsParams.Builder()
                .getData(UserSession.getEmployeeId())
                .pageInfo(page, pageSize)
                .build();
        HomeRepository.getInstance().fetchRecommendGoods(params)
                .subscribe(new PageCallback<GetRecommendGoodsResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RecommendGoodsPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(GetRecommendGoodsResponse response) {

                        // The total arrives as a string and is compared with "0". Whether the
                        // total is zero or the data list is null or empty, a refresh shows the
                        // empty page and a later page leaves the list as it is.
                        if (response.result.total.equals("0")) {
                            if (refreshing) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            if (response.result.data == null || response.result.data.size() == 0) {
                                if (refreshing) {
                                    getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                                }
                            } else {
                                getView().showItems(response.result.data, refreshing);
                            }
                        }

                        // A null data list counts as 0 items, so the stored count is never taken
                        // from a missing list.
                        loadedCount = response.result.data == null ? 0 : response.result.data.size();
                    }

                });
    }

}
