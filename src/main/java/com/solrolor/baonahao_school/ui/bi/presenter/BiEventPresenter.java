package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.util.PageState;
import com.solrolor.baonahao_school.ui.bi.view.BIWrapperView;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;

public class BiEventPresenter extends BasePresenterDecorator<BIWrapperView> {
    /**
     * Listens for PageState events and switches the shown fragment for each one. The subscription
     * is kept through addDisposable.
     */
    @Override
    protected void onViewAttached() {
        //监听界面切换事件
        addDisposable(EventBus.subscribe(PageState.class, new Consumer<PageState>() {
            @Override
            public void accept(PageState pageState) throws Exception {
                getView().showFragment(pageState.enabled, pageState.position);
            }
        }));
    }
}
