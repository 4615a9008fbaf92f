/*
 * Loads pages of goods for the current employee, optionally filtered by category and goods type,
 * and passes them to a RecommendGoodsView. requestPage builds the request from both filters, the
 * employee id and the page index and size from the PagedPresenter base. The callback then chooses
 * between showing items and the empty state and records the count received in loadedCount.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetGoodsLibParams;
import com.solrolor.baonahao_school.data.model.response.GetGoodsLibResponse;
import com.solrolor.baonahao_school.data.repository.HomeRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.RecommendGoodsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class GoodsLibPresenter extends PagedPresenter<RecommendGoodsView> {
    /**
     * Null means no category filter is set; the value is passed to the params builder as is.
     */
    private String categoryId = null;

    public void setCategoryId(String id) {
        this.categoryId = id;
    }

    /**
     * Like categoryId, read on each requestPage, so set both filters before the page they should
     * apply to.
     */
    public String goodsType = null;

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    @Override
    protected void requestPage(final int pageIndex) {
        final GetGoodsLibParams params = new GetGoodsLibParams.Builder()
            .getData(categoryId, UserSession.getEmployeeId(), goodsType)
            .pageInfo(pageIndex, pageSize)
            .build();
        HomeRepository.getInstance().fetchGoodsLib(params)
            .subscribe(new PageCallback<GetGoodsLibResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(GetGoodsLibResponse response) {
                    // total arrives here as text. Only the exact string "0" takes the empty
                    // branch; any other value leaves the decision to the data list.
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
                    // Null data records 0; a returned list of 7 goods records 7.
                    loadedCount = response.result.data == null ? 0 : response.result.data.size();

                }
            });

    }
}
