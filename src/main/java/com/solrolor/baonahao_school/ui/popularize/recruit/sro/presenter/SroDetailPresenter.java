/*
 * Loads one admission officer's detail by id for the signed-in merchant, keeps it, and shows it or
 * the empty page. It also sets that officer's blacklist state. The id and detail from the last
 * load are shared with reload and toggleBlackList, so loadDetail must run first. The local state
 * is changed only after the server confirms the new one.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.api2.response.SRODetailLoadedResponse;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditBlackListStateParams;
import com.solrolor.baonahao_school.data.model.params.LoadAdmissionOfficerDetailParams;
import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.SroDetailView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * SRO 详情：加载招生专员资料（与 AdmissionOfficerPresenter 同一接口），拉黑或拉白。
 */
public class SroDetailPresenter extends BasePresenterDecorator<SroDetailView> {
    /**
     * Set by loadDetail and reused by reload and toggleBlackList. It is null until the first load,
     * so calling those earlier sends a null member id.
     */
    private String sroId;
    /**
     * Null until a load succeeds; the toggle reads its state to choose the next one.
     */
    private SRODetailLoadedResponse.SRODetail detail;

    public void loadDetail(String sroId) {
        this.sroId = sroId;
        LoadAdmissionOfficerDetailParams params = new LoadAdmissionOfficerDetailParams();
        params.member_id = sroId;
        params.merchant_id = UserSession.getMerchantId();
        ApiRequests.loadAdmissionOfficerDetail(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                // The old screen reads the same detail through SRODetailLoadedResponse.
                detail = new Gson().fromJson(new Gson().toJson(((AdmissionOfficerDetailLoadedResponse) model).getResult()), SRODetailLoadedResponse.SRODetail.class);
                getView().showDetail(detail);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                // Either failure path leaves the screen on the empty page, from which reload can
                // retry with the same id.
                getView().showEmptyPage();
            }

            @Override
            public void onFailure(String code, String msg, String errorCode, String errorMsg) {
                getView().showEmptyPage();
            }
        });
    }

    public void reload() {
        loadDetail(sroId);
    }

    /**
     * State 2 is blacklisted, 1 is normal; the new state is sent and, once saved, shown.
     */
    public void toggleBlackList() {
        // State 1 sends "2" (blacklist), state 2 sends "1" (restore), and a detail that has not
        // loaded yet sends "2".
        final boolean blacklist = detail == null || detail.getState() != 2;
        EditBlackListStateParams params = new EditBlackListStateParams();
        params.member_id = sroId;
        params.merchant_id = UserSession.getMerchantId();
        params.state = blacklist ? "2" : "1";
        ApiRequests.editBlackListState(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                // The stored state flips only after the server accepts it, so a second toggle
                // sends the opposite value. A failed request leaves it as it was.
                if (detail != null) {
                    detail.setState(blacklist ? 2 : 1);
                }
                // The view is told the new state even when no detail was loaded.
                getView().updateBlacklistState(blacklist);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onFailure(String code, String msg, String errorCode, String errorMsg) {
                getView().showToast(R.string.errorInternet);
            }
        });
    }
}
