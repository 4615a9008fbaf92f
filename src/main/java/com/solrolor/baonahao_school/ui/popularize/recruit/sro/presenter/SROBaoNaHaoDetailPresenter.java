/*
 * Loads the total figures of the fixed 报哪好 channel through the admission-officer detail request,
 * using the signed-in merchant. It hands the result to the view as an SRO detail. Subscriptions
 * are handed to the base presenter to be tracked.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.api2.response.SRODetailLoadedResponse;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadAdmissionOfficerDetailParams;
import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.SROBaoNaHaoDetailView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 报哪好渠道的招生专员合计（与 AdmissionOfficerDetailPresenter 同一接口）。
 */
public class SROBaoNaHaoDetailPresenter extends BasePresenterDecorator<SROBaoNaHaoDetailView> {

    public void loadDetail() {
        LoadAdmissionOfficerDetailParams params = new LoadAdmissionOfficerDetailParams();
        // A fixed channel name goes in the member id, so no officer id is needed.
        params.member_id = "报哪好";
        params.merchant_id = UserSession.getMerchantId();
        ApiRequests.loadAdmissionOfficerDetail(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                // The result is written to JSON and read back as SRODetail. Fields are matched by
                // their JSON names, and fields that the target type does not have are dropped.
                getView().showDetail(new Gson().fromJson(new Gson().toJson(((AdmissionOfficerDetailLoadedResponse) model).getResult()), SRODetailLoadedResponse.SRODetail.class));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                // A network error and a failed response show the same toast; nothing else on the
                // screen changes.
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onFailure(String code, String msg, String errorCode, String errorMsg) {
                getView().showToast(R.string.errorInternet);
            }
        });
    }
}
