/*
 * Keeps a summary view current by listening for refresh events on the event bus once a view
 * attaches. Each RefreshEvent makes the view show its summary. The subscription is kept in a field
 * so repeated attaches reuse a live one, and it is also handed to the presenter's disposables.
 */
package com.solrolor.baonahao_school.ui.chengzhang.presenter;

import com.solrolor.baonahao_school.event.bus.RefreshEvent;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangSummaryView;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AssessEventPresenter extends BasePresenterDecorator<ChengZhangSummaryView> {
    private Disposable refreshSubscription;

    @Override
    protected void onViewAttached() {
        super.onViewAttached();

        // Subscribes only when no live listener exists; the listener is tracked for disposal
        // with the presenter.
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            return;
        }
        refreshSubscription = EventBus.subscribe(RefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The raw Consumer receives Object, so this cast relies on the bus delivering only
                // RefreshEvent to this subscription.
                handleEvent((RefreshEvent) o);
            }

            public void handleEvent(RefreshEvent event) throws Exception {
                getView().showSummary();
            }
        });
        addDisposable(refreshSubscription);
    }
}
