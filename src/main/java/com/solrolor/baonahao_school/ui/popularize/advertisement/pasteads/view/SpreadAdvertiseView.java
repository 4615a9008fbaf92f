/*
 * Declares the callbacks SpreadAdvertisePresenter uses to hand ad rows, loading indicators, empty
 * states and the permission result to the screen.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.view;

import com.solrolor.baonahao_school.api.result.SpreadAdvertiseResult;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Contract between SpreadAdvertisePresenter and SpreadAdvertiseActivity.
 */
public interface SpreadAdvertiseView extends MvpView {

    /**
     * isRefresh true replaces the rows; false appends them.
     */
    void showAdvertises(List<SpreadAdvertiseResult.Advertise.AdvertiseData> adsList, boolean isRefresh);

    void hideRefreshing();

    void hideLoadingMore();

    void showEmptyState(EmptyPageLayout.EmptyType type);

    /**
     * Called when the permission request itself fails, as opposed to showEmptyState, which covers
     * the ad list.
     */
    void showGlobalEmptyState(EmptyPageLayout.EmptyType type);

    void showPermissionState(boolean hasPermission, int permissionCode);
}
