/*
 * Loads the admission officer detail for the current merchant and passes its result to the view's
 * showDetailInfo. loadDetail builds the params and subscribes to
 * ApiRequests.loadAdmissionOfficerDetail. It registers the subscription through addDisposable so
 * the base presenter can track it. An exception and a server-reported failure both end in the same
 * network-error toast.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadAdmissionOfficerDetailParams;
import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.AdmissionOfficerInfoView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * feature: 招生专员主页表现层
 */

public class AdmissionOfficerDetailPresenter extends BasePresenterDecorator<AdmissionOfficerInfoView> {

    public void loadDetail() {
        LoadAdmissionOfficerDetailParams params = new LoadAdmissionOfficerDetailParams();
        params.member_id = "报哪好";
        // merchant_id comes from the session, so the request is tied to the logged-in merchant.
        params.merchant_id = UserSession.getMerchantId();
        ApiRequests.loadAdmissionOfficerDetail(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        // The model is cast to AdmissionOfficerDetailLoadedResponse before its
                        // result is passed on to the view.
                        handleDetailResponse((AdmissionOfficerDetailLoadedResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(R.string.errorInternet);
                    }

                    public void handleDetailResponse(AdmissionOfficerDetailLoadedResponse response) {
                        getView().showDetailInfo(response.getResult());
                    }

                    @Override
                    public void onFailure(String code, String msg, String errorCode, String errorMsg) {
                        getView().showToast(R.string.errorInternet);
                    }
                });
    }


}
