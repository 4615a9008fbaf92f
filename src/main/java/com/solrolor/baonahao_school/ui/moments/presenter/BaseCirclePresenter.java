package com.solrolor.baonahao_school.ui.moments.presenter;

import com.solrolor.baonahao_school.model.ShareReportTask;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.moments.view.MomentsStatusView;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows share reports from the event bus that match this screen's circle type. Subclasses supply
 * the type.
 */
public abstract class BaseCirclePresenter<V extends MomentsStatusView> extends BasePresenterDecorator<V> {

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        // Subscribed on each attach; the Disposable is passed to addDisposable with the
        // presenter's other subscriptions.
        Disposable reportSubscribe = EventBus.subscribe(ShareReportTask.class, new Consumer<ShareReportTask>() {
            @Override
            public void accept(ShareReportTask shareReportTask) throws Exception {
                // Reports for other circle types are ignored, so only the screen that started the
                // share reacts.
                if (getCircleType() == shareReportTask.getType()) {
                    showMessage(shareReportTask.getMsgId());
                }
            }
        });
        addDisposable(reportSubscribe);
    }

    /**
     * Circle type of this screen; share reports of other types are ignored.
     *
     * @return the circle type
     */
    public abstract int getCircleType();

    public void showMessage(String message) {
        getView().showMessage(message);
    }
}
