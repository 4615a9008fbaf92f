/*
 * Loads the liabler list for the logged-in employee and shows either the list or an empty-state
 * image in a LiablerPageView. loadLiablers shows a loading message and sends one request. Its
 * subscriber picks between three outcomes: the list, a no-data image, or an error image.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetLiablerParams;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.LiablerPageView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class LiablerPresenter2 extends BasePresenterDecorator<LiablerPageView> {
    public void loadLiablers() {
        getView().showLoadingMessage(R.string.progress_loading);
        // The request carries only the session employee id.
        GetLiablerParams params = new GetLiablerParams.Builder().setData(UserSession.getEmployeeId()).build();
        ApiRequests.getLiabler(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                onResponse((GetLiablerResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                // Exceptions and failure responses both show the same error image; no message text
                // reaches the user.
                getView().showLiablerEmptyState(ImageOptions.emptyOopsPage);
            }

            @Override
            public void onFailure(String code, String message, String data, String error) {
                getView().showLiablerEmptyState(ImageOptions.emptyOopsPage);
            }

            public void onResponse(GetLiablerResponse getLiablerResponse) {
                // Example: a null result, or a result of size 0, shows emptyNoDataPage; a result
                // of 3 items is shown as a list.
                if (getLiablerResponse.result != null && getLiablerResponse.result.size() > 0) {
                    getView().showLiablerList(getLiablerResponse.result);
                } else {
                    getView().showLiablerEmptyState(ImageOptions.emptyNoDataPage);
                }
            }
        });
    }
}
