package com.solrolor.baonahao_school.ui.popularize.presenter;

import com.solrolor.baonahao_school.common.event.PermissionRefreshEvent;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.view.PopularizeView;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;

public class PopularizePresenter extends BasePresenterDecorator<PopularizeView> {

    @Override
    protected void onViewAttached() {
        // Each call adds another subscription. On every PermissionRefreshEvent the view's
        // refreshPermissionView runs, which in PopularizeFragment re-checks the merchant permission.
        addDisposable(EventBus.subscribe(PermissionRefreshEvent.class, new Consumer<PermissionRefreshEvent>() {
            @Override
            public void accept(PermissionRefreshEvent event) throws Exception {
                getView().refreshPermissionView();
            }
        }));
    }
}
