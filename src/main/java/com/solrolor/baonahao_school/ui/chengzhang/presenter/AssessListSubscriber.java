/*
 * Handles each page of the assessment list response for AssessListPresenter, as an inner
 * subscriber of the paging base bound to that presenter instance. Page data is copied into the
 * presenter's counters and list. API errors and empty results set different empty-state images,
 * and the subscription joins the presenter's disposables.
 */
package com.solrolor.baonahao_school.ui.chengzhang.presenter;

import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter2;
import com.solrolor.baonahao_school.ui.chengzhang.view.AssessListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.net.ApiException;

import io.reactivex.disposables.Disposable;

class AssessListSubscriber extends PagedPresenter2<AssessListView, AssessGetListResponse.Result.Data>.PageSubscriber<AssessGetListResponse> {
    final AssessListPresenter presenter;

    AssessListSubscriber(AssessListPresenter presenter) {
        // The qualified super call is needed because PageSubscriber is an inner class of
        // PagedPresenter2 and requires an enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onData(SModel result) {
        handleResult((AssessGetListResponse) result);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    protected void handleApiError(ApiException e) {
        presenter.getView().setEmptyState(ImageOptions.emptyOopsPage);
    }

    @Override
    protected void onEmpty() {
        presenter.getView().setEmptyState(ImageOptions.emptyNoDataPage);
    }

    protected void handleResult(AssessGetListResponse response) {
        // A missing response or result body returns without touching the counters.
        if (response == null || response.result == null) return;

        if (response.result.data != null) {
            presenter.setNowCount(response.result.data.size());
            presenter.setDataList(response.result.data);
        } else {
            presenter.setNowCount(0);
        }
        // total arrives as text and is parsed, so a non-numeric value throws
        // NumberFormatException; for example, total "25" with 10 items gives a now count of 10 and
        // an all count of 25.
        presenter.setAllCount(Integer.valueOf(response.result.total));
    }
}
