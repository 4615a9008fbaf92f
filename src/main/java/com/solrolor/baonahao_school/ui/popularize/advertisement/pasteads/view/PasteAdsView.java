/*
 * Lists the screen operations PasteAdsPresenter calls: showing ad batches, the list and global
 * empty states, permission results and content, and stopping the swipe layout's refresh and
 * load-more indicators.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.view;

import com.solrolor.baonahao_school.data.model.response.PasteAdsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * 帖子广告界面View接口
 */
public interface PasteAdsView extends MvpView {
    void showEmptyState(EmptyPageLayout.EmptyType emptyType);
    void showAds(List<PasteAdsResponse.Result.PasteAdvertise> advertises, boolean isRefresh);
    void showGlobalEmptyState(EmptyPageLayout.EmptyType emptyType);
    void showPermissionDenied(int errorType);
    void stopRefresh();
    void stopLoadMore();
    void showContent();
}
