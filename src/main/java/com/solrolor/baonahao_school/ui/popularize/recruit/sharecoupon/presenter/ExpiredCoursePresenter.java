/*
 * Drives an access-checked page whose view is a PageLoadView. loadData2 shows a loading dialog and
 * calls the base class's refreshData2, and its result arrives through one of three callbacks. Each
 * callback hides the loading indicator, then shows content, a permission-dependent page type, or a
 * network-error empty state. While the view is attached, any ExpiredCourseFinishEvent on the bus
 * finishes the host activity.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter;

import com.solrolor.baonahao_school.bus.event.ExpiredCourseFinishEvent;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.PageLoadView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;

public class ExpiredCoursePresenter extends BasePresenterDecorator<PageLoadView> {
    public ExpiredCoursePresenter() {
    }

    @Override
    protected void onViewAttached() {
        // The subscription starts on attach and goes to addDisposable, so it is tracked with the
        // presenter's other subscriptions.
        addDisposable(EventBus.subscribe(ExpiredCourseFinishEvent.class, new Consumer<ExpiredCourseFinishEvent>() {
            @Override
            public void accept(ExpiredCourseFinishEvent event) throws Exception {
                handleEvent(event);
            }

            public void handleEvent(ExpiredCourseFinishEvent event) throws Exception {
                getView().getHostActivity().finish();
            }
        }));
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
        // The permission code passes through unchanged, and the view maps it to a page layout.
        getView().setPageType(permissionCode);
    }

    @Override
    public void onRequestError() {
        getView().hideLoading();
        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
    }
}
