/*
 * Loads the detail of one admission officer for the current merchant and switches that member's
 * blacklist state. loadDetail stores the member id and the loaded detail, and reload,
 * toggleBlackList and the edit request all read them, so loadDetail must run first. The direction
 * of a toggle comes from the cached detail's state, and a successful edit writes the new state
 * back into that cache. Each request's disposable is registered through addDisposable.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditBlackListStateParams;
import com.solrolor.baonahao_school.data.model.params.LoadAdmissionOfficerDetailParams;
import com.solrolor.baonahao_school.data.model.response.AdmissionOfficerDetailLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.BlackListStateEditedResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.AdmissionOfficerDetailView;

import io.reactivex.disposables.Disposable;

public class AdmissionOfficerPresenter extends BasePresenterDecorator<AdmissionOfficerDetailView> {
    /**
     * Set only by loadDetail; the edit request and reload send whatever value it holds, null
     * before the first load.
     */
    private String memberId;
    /**
     * Replaced on each successful load; a failed load leaves the previous value in place.
     */
    private AdmissionOfficerDetailLoadedResponse.Result detail;

    public void loadDetail(final String memberId) {
        this.memberId = memberId;
        LoadAdmissionOfficerDetailParams params = new LoadAdmissionOfficerDetailParams();
        params.member_id = memberId;
        params.merchant_id = UserSession.getMerchantId();
        ApiRequests.loadAdmissionOfficerDetail(params).subscribe(new BaseResponseSubscriber<AdmissionOfficerDetailLoadedResponse>() {
            @Override
            public void onSuccess(AdmissionOfficerDetailLoadedResponse response) {
                detail = response.getResult();
                getView().showDetail(response.getResult());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                // onError and onFailure both end in the same failed-load view call.
                getView().showDetailLoadFailed();
            }

            @Override
            public void onFailure(String errorSrc, String errorInfo, String resultInfo, String reqServerDate) {
                getView().showDetailLoadFailed();
            }
        });
    }

    public void reload() {
        loadDetail(memberId);
    }

    public void toggleBlackList() {
        // Before any detail has loaded, isBlackListed is false, so a toggle sends state 2 through
        // blackList.
        if (isBlackListed()) {
            unblackList();
        } else {
            blackList();
        }
    }

    // state 1 means the member is not blacklisted
    private boolean isBlackListed() {
        return detail != null && detail.getState() != 1;
    }

    public void blackList() {
        editBlackListState(2);
    }

    public void unblackList() {
        editBlackListState(1);
    }

    private void editBlackListState(final int state) {
        // The text is chosen from the state before the change: a member who is currently
        // blacklisted gets the first text, every other member the second.
        getView().showLoadingMessage(isBlackListed() ? "拉白中..." : "拉黑中...");

        EditBlackListStateParams params = new EditBlackListStateParams();
        params.member_id = memberId;
        params.merchant_id = UserSession.getMerchantId();
        // The state is sent as text, "1" to unblacklist or "2" to blacklist.
        params.state = String.valueOf(state);
        ApiRequests.editBlackListState(params).subscribe(new SModelCallback<BlackListStateEditedResponse>() {
            @Override
            public void onSuccess(BlackListStateEditedResponse response) {
                // The cached state takes the sent state locally instead of being re-fetched, when
                // detail has already loaded. The view then receives the new blacklisted flag.
                if (detail != null) {
                    detail.setState(state);
                }
                getView().setLoading(state == 2);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onFailure(String errorSrc, String errorInfo, String resultInfo, String reqServerDate) {
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }
}
