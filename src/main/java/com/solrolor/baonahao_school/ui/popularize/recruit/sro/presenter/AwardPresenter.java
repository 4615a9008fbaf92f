/*
 * Runs the award screen: loadAwardData fetches the remaining amount, the award amounts and the
 * linked campuses, and award pays a chosen amount from a chosen campus to the member given at
 * construction. Each request reports back through RecruitManagerView and registers its disposable
 * with addDisposable. A failed award is mapped from its API error code to a toast, and an
 * insufficient-balance code also triggers loadMemberBalance, which reports nothing on error.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AwardParams;
import com.solrolor.baonahao_school.data.model.params.LoadAwardDataParams;
import com.solrolor.baonahao_school.data.model.params.MemberBalanceParams;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.AwardResponse;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.data.ContributionRanges;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.data.ContributionRanges.ContributionRange;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.RecruitManagerView;
import com.solrolor.baonahao_school.utils.pay.PaySigner;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AwardPresenter extends BasePresenterDecorator<RecruitManagerView> {
    /**
     * Set once in the constructor and sent as the receiver of every award request.
     */
    private String awardMemberId;

    public AwardPresenter(String awardMemberId) {
        this.awardMemberId = awardMemberId;
    }

    public void loadAwardData() {
        // The loading dialog opened here is hidden again by each of the three outcome callbacks
        // below.
        getView().showLoadingDialog();

        // The request identifies the current member and merchant through UserSession.
        LoadAwardDataParams params = new LoadAwardDataParams(UserSession.getMemberId(), UserSession.getMerchantId());
        ApiRequests.loadAwardData(params).subscribe(new SModelCallback<AwardDataLoadedResponse>() {
            @Override
            public void onSuccess(AwardDataLoadedResponse response) {
                getView().hideLoading();
                getView().showLoading();
                getView().showMessage(response.getResult().getResidual_amount());
                // The options are built from the award amounts together with the remaining amount,
                // through ContributionRanges.filterRanges.
                getView().showContributionRanges(buildAwardItems(response.getResult().getAward_amount(), response.getResult().getResidual_amount()));
                getView().showAssociateCampuses(response.getResult().getCampuslist());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                getView().hideLoading();
                getView().showLoadFailed();
            }

            @Override
            public void onFailure(String errorSrc, String errorInfo, String resultInfo, String reqServerDate) {
                getView().hideLoading();
                getView().showLoadFailed();
            }
        });
    }

    private List<ContributionRange> buildAwardItems(List<String> awardAmount, String residualAmount) {
        return ContributionRanges.filterRanges(awardAmount, residualAmount);
    }

    public void loadMemberBalance() {
        // The parameters come from a builder with no values set. Through SilentCallback with an
        // empty onError, a failed balance request changes nothing on screen.
        MemberBalanceParams params = new MemberBalanceParams.Builder().build();
        ApiRequests.getMemberBalance(params).subscribe(new SilentCallback<MemberBalanceResponse>() {
            @Override
            public void onSuccess(MemberBalanceResponse response) {
                getView().showMemberBalance(response.getResult());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void award(ContributionRange range, AwardDataLoadedResponse.ResultBean.AssociateCampus site, String payCode) {
        getView().showLoadingMessage(R.string.awarding);
        AwardParams params = new AwardParams();
        // The amount comes from range.value and the campus from site.getId(). The pay code is
        // passed through PaySigner.sha1Encode, so the params carry only its hash, not the code as
        // typed.
        params.setAward_amount(range.value).setAward_member_id(awardMemberId).setCampus_id(site.getId())
                .setMember_id(UserSession.getMemberId()).setMerchant_id(UserSession.getMerchantId())
                .setPay_code(PaySigner.sha1Encode(payCode));
        ApiRequests.getAward(params).subscribe(new SModelCallback<AwardResponse>() {
            @Override
            public void onSuccess(AwardResponse awardResponse) {
                getView().showToast(R.string.success_award);
                // A successful award closes the host activity, which ends the screen.
                getView().getHostActivity().finish();
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onFailure(String errorSrc, String errorInfo, String resultInfo, String reqServerDate) {
                // The errorInfo argument is treated as the API error code.
                handleAwardError(errorInfo);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    /**
     * "API_ACTIVITY_037" maps to the pay-password toast. "API_COMM_015" refreshes the balance and
     * then shows the low-balance toast. Any other code, null included, since equals is called on
     * the literal, gets the generic failure toast.
     */
    private void handleAwardError(String apiErrorCode) {
        if ("API_ACTIVITY_037".equals(apiErrorCode)) {
            getView().showToast(R.string.fail_pay_password_error);
        } else if ("API_COMM_015".equals(apiErrorCode)) {
            loadMemberBalance();
            getView().showToast(R.string.fail_balance_not_enough_error);
        } else {
            getView().showToast(R.string.fail_award);
        }
    }
}
