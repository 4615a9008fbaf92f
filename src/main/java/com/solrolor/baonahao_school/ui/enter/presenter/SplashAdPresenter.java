/*
 * Loads the splash start advertisement from MiscRepository. A successful response is handed to the
 * view as a GetStartAdResponse. An error or a failure makes the view open its target screen
 * instead, so the splash screen does not wait on a missing ad.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.AdView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.log.LogUtils;

import io.reactivex.disposables.Disposable;

public class SplashAdPresenter extends BasePresenterDecorator<AdView> {

    public void loadStartAd() {
        // The subscription is passed to addDisposable so the base decorator tracks it.
        MiscRepository.getInstance().getStartAd(null, true).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(SModel sModel) {
                // The base SModel is cast to GetStartAdResponse; any other response type would
                // throw ClassCastException.
                onSuccess((GetStartAdResponse) sModel);
            }

            public void onSuccess(GetStartAdResponse sModel) {
                getView().showAdImage(sModel);
            }

            @Override
            public void onError(Exception e) {
                LogUtils.log(e.getMessage());
                // The error message is logged, and the view then moves on just as it does on a
                // server failure.
                getView().openTarget();
            }

            @Override
            public void onFailure(String method, String errorCode, String error, String errorTime) {
                // A server failure is treated as there being no cached ad; the view still opens
                // its target.
                getView().openTarget();
                LogUtils.log("暂无缓存广告");
            }
        });
    }

}
