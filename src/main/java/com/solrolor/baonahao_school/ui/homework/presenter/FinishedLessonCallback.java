/*
 * Handles the response to a finished-lesson request for FinishedLessonPresenter. It registers its
 * subscription with the presenter, so the presenter can dispose it. A non-empty data list goes to
 * the view together with the presenter's refreshing flag, which tells the view how to apply the
 * page. A null or empty list shows the empty-data state instead.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.data.model.response.GetFinishedLessonResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.homework.contract.FinishedLessonView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.List;

import io.reactivex.disposables.Disposable;

class FinishedLessonCallback extends PagedPresenter<FinishedLessonView>.PageCallback<GetFinishedLessonResponse> {
    final FinishedLessonPresenter presenter;

    FinishedLessonCallback(FinishedLessonPresenter presenter) {
        // PageCallback is an inner class of PagedPresenter, so the enclosing instance has to be
        // given explicitly with presenter.super().
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(GetFinishedLessonResponse response) {
        List<GetFinishedLessonResponse.Result.Data> data = response.result.data;
        if (data == null || data.size() == 0) {
            presenter.getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
        } else {
            presenter.getView().showItems(data, presenter.refreshing);
        }
    }
}
