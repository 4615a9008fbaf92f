/*
 * Loads the associated-campus list through CampusUtils and hands it to the view. A loading
 * indicator is requested first, and the subscription is registered with addDisposable as soon as
 * it starts. Each of the success, failure and exception callbacks ends in one
 * showAssociateCampuses call, with null standing for failure.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.AssociateCampusView;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper.CampusUtils;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 加载关联校区
 */
public class AssociateCampusPresenter extends BasePresenterDecorator<AssociateCampusView> {
    public void loadAssociateCampuses() {
        getView().showLoading(R.string.loading);
        CampusUtils.loadCampuses().subscribe(new SModelCallback() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel data) {
                handleAssociateCampuses((AssociateCampusLoadedResponse) data);
            }

            @Override
            public void onFailure(String code, String messageCode, String message, String extMsg) {
                // Failure and exception both pass null rather than an empty list, so the view's
                // showAssociateCampuses must accept null.
                getView().showAssociateCampuses(null);
            }

            @Override
            public void onException(Exception e) {
                getView().showAssociateCampuses(null);
            }

            public void handleAssociateCampuses(AssociateCampusLoadedResponse response) {
                // Reads the campus list from the response result without any status check.
                getView().showAssociateCampuses(response.getResult().getCampuslist());
            }
        });
    }
}
