/*
 * Finishes the host activity when a ValueHolder posted on the event bus carries the same value as
 * the view's code. The subscription is made when the view attaches, and its disposable goes to
 * addDisposable.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.ui.ValueHolder;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.CodeView;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;

public class CurrentMerchantFinishPresenter extends BasePresenterDecorator<CodeView> {

    @Override
    protected void onViewAttached() {
        addDisposable(EventBus.subscribe(ValueHolder.class, new Consumer<ValueHolder>() {
            @Override
            public void accept(ValueHolder valueHolder) throws Exception {
                // getCode() is the receiver of equals, so a null code from the view would throw,
                // while a null value simply fails to match.
                if (getView().getCode().equals(valueHolder.value)) {
                    getView().getHostActivity().finish();
                }
            }
        }));
    }
}
