package com.solrolor.baonahao_school.ui.popularize.advertisement.myads.view;

import com.solrolor.baonahao_school.api.result.AdvertiseResult;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Contract between PopularizeAdvertisePresenter and PopularizeAdvertiseActivity.
 */
public interface PopularizeAdvertiseView extends MvpView {

    /**
     * refresh true replaces the rows; false appends them.
     */
    void showAdvertises(List<AdvertiseResult.Advertise.AdvertiseData> advertises, boolean refresh);

    void showEmptyPage(EmptyPageLayout.EmptyType type);

    void stopRefresh();

    void stopLoadMore();

    /**
     * The permission request itself failed.
     */
    void showPermissionEmpty(EmptyPageLayout.EmptyType type);

    void showUserPermission(boolean networkSuccess, int retCode);
}
