/*
 * Handles one page of growth-by-class results for GrowthByClassPresenter. It registers the
 * subscription with the presenter and shows the rows. While the presenter is refreshing, it shows
 * an empty state instead when nothing arrived. It stores the row count in the presenter's
 * loadedCount, with the same checks as ClassListPresenter's handleClassList.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.data.model.response.GrowthByClassListResponse;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.GrowthByClassView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

class GrowthByClassSubscriber extends PagedPresenter<GrowthByClassView>.PageCallback<GrowthByClassListResponse> {

    final GrowthByClassPresenter presenter;

    GrowthByClassSubscriber(GrowthByClassPresenter presenter) {
        // PageCallback is an inner class of PagedPresenter, so its constructor needs an enclosing
        // instance; presenter.super() makes the given presenter that instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onSuccess(GrowthByClassListResponse response) {
        if (response.result.total == 0) {
            if (presenter.refreshing)
                presenter.getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
        } else {
            if (response.result.data == null || response.result.data.size() == 0) {
                if (presenter.refreshing)
                    presenter.getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
            } else {
                presenter.getView().showItems(response.result.data, presenter.refreshing);
            }
        }
        // A null data list counts as 0 rows.
        presenter.loadedCount = response.result.data == null ? 0 : response.result.data.size();
    }
}
