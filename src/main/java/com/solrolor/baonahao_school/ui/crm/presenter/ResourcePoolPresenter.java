/*
 * Loads one page of resource-pool records filtered by the public fields the screen sets, then
 * shows them or an empty state. The page's row count is tracked in loadedCount. requestPage reads
 * the filter fields at the moment it builds the request, so they must be assigned before a refresh
 * or the next page is requested.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetZiYuanGongHaiListParams;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.view.ZiYuanGongHaiListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ResourcePoolPresenter extends PagedPresenter<ZiYuanGongHaiListView>{

    /**
     * Of these fields, requestPage sends only keyword, phone, source, sourceIds, courseIds and
     * sortType.
     */
    public List<String> courseIds ;
    public List<String> sourceIds ;
    public String sortType ;
    public String startDate ;
    public String endDate ;
    public String keyword;
    public String phone ;
    public String source ;
    public List<SaiXuanAdapter.FilterItem> sourceOptions;
    public List<SaiXuanAdapter.FilterItem> stageOptions;
    public List<SaiXuanAdapter.FilterItem> statusOptions;
    public List<SaiXuanAdapter.FilterItem> courseOptions;
    public List<SaiXuanAdapter.FilterItem> levelOptions;

    @Override
    protected void requestPage(final int pageNum) {
        GetZiYuanGongHaiListParams param = new GetZiYuanGongHaiListParams.Builder()
                .setData(keyword,phone,source,sourceIds,courseIds,sortType )
                .pageInfo( pageNum, pageSize)
                .build();

        ApiRequests.getZiYuanGongHaiList(param).subscribe(new PageCallback<GetZiYuanGongHaiListResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(GetZiYuanGongHaiListResponse result) {
                // The total arrives as text and is parsed here. Text that is not a plain integer
                // makes Integer.parseInt throw NumberFormatException inside onSuccess.
                if (Integer.parseInt(result.result.total) == 0) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else if (result.result.data == null || result.result.data.size() == 0) {
                    // As in the other paged presenters, an empty page shows EmptyData only while
                    // refreshing, so rows from earlier pages stay in place.
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    getView().showItems(result.result.data, refreshing);
                }
                // For example, a total of "40" with 15 rows on this page shows those rows and sets
                // loadedCount to 15. A null list sets it to 0.
                loadedCount = result.result.data != null ? result.result.data.size() : 0;
            }

        });
    }
}
