/*
 * Pages through the current employee's assessment list for the view's selected assessment type and
 * reloads it whenever a refresh event arrives. loadPage overrides the paging base's hook and sends
 * each request through the assessment repository. Every response goes to AssessListSubscriber,
 * which writes counts and items back into this presenter.
 */
package com.solrolor.baonahao_school.ui.chengzhang.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.AssessGetListParams;
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.baonahao_school.data.repository.AssessRepository;
import com.solrolor.baonahao_school.event.bus.RefreshEvent;
import com.solrolor.baonahao_school.ui.base.PagedPresenter2;
import com.solrolor.baonahao_school.ui.chengzhang.view.AssessListView;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AssessListPresenter extends PagedPresenter2<AssessListView, AssessGetListResponse.Result.Data> {

    private Disposable refreshDisposable;

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        // A live subscription from an earlier attach is reused, so re-attaching does not register
        // a second refresh listener.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            return;
        }
        refreshDisposable = EventBus.subscribe(RefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleEvent((RefreshEvent) o);
            }

            public void handleEvent(RefreshEvent event) throws Exception {
                try {
                    // Any exception thrown by refresh is caught here and does not propagate out of
                    // the consumer.
                    refresh();
                } catch (Exception ignore) {
                }
            }
        });
        addDisposable(refreshDisposable);
    }

    @Override
    protected void loadPage(int page) {
        String employeeId = UserSession.getEmployeeId();
        // The assessment type is read from the view at request time, and pageSize comes from the
        // paging base class.
        AssessRepository.getInstance().getAssessList(new AssessGetListParams.Builder().getData(employeeId,
                getView().getAssessType()).pageInfo(page, pageSize).build())
                .subscribe(new AssessListSubscriber(this));
    }
}
