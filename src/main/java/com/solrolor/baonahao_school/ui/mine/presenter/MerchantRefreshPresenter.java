/*
 * Refreshes merchant data whenever a RefreshMerchantEvent arrives on the bus while the view is
 * attached. Each event triggers a getMerchant request through SilentCallback. On success, the view
 * updates its account status and a MerchantUpdatedEvent is posted for other subscribers. Both the
 * bus subscription and each request's disposable go through addDisposable, and errors give no
 * feedback.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.bus.event.MerchantUpdatedEvent;
import com.solrolor.baonahao_school.bus.event.RefreshMerchantEvent;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.MerchantParams;
import com.solrolor.baonahao_school.data.model.response.MerchantResponse;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.RefreshView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MerchantRefreshPresenter extends BasePresenterDecorator<RefreshView> {

    @Override
    protected void onViewAttached() {
        addDisposable(EventBus.subscribe(RefreshMerchantEvent.class, new Consumer<RefreshMerchantEvent>() {
            @Override
            public void accept(RefreshMerchantEvent event) throws Exception {
                handleRefreshEvent(event);
            }

            public void handleRefreshEvent(RefreshMerchantEvent event) throws Exception {
                // No field of the event is read, so every event triggers the same request.
                refreshMerchants();
            }
        }));
    }

    private void refreshMerchants() {
        // No loading indicator is shown for this request.
        ApiRequests.getMerchant(new MerchantParams()).subscribe(new SilentCallback() {
            @Override
            public void onSuccess(SModel sModel) {
                handleResponse((MerchantResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Exception e) {}

            public void handleResponse(MerchantResponse response) {
                // The response payload is not passed on. The view is told to show the account
                // status, and then the update event is posted.
                getView().showAccountStatus();
                notifyMerchantUpdate();
            }
        });
    }

    private void notifyMerchantUpdate() {
        EventBus.post(new MerchantUpdatedEvent());
    }
}
