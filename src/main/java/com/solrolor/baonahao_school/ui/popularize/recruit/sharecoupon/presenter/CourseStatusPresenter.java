/*
 * Runs the same access-checked loading flow as the other page presenters, with no bus
 * subscription. loadData2 shows a loading dialog and calls refreshData2 on the base class. Each
 * result callback hides the loading indicator, then shows the content, a page type chosen from the
 * permission code, or a network-error empty state.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.PageContentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class CourseStatusPresenter extends BasePresenterDecorator<PageContentView> {

    public CourseStatusPresenter() {
    }

    @Override
    protected String getDataType() {
        return "";
    }

    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    public void loadData2() {
        getView().showLoadingDialog();
        super.refreshData2();
    }


    @Override
    public void onHasPermission() {
        getView().hideLoading();
        getView().showContent();
    }

    @Override
    public void onNoPermission(int permissionCode) {
        getView().hideLoading();
        getView().setPageType(permissionCode);
    }

    @Override
    public void onRequestError() {
        getView().hideLoading();
        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
    }
}
