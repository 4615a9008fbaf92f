/*
 * Drives the withdrawal screen. loadCards fetches the member's bank cards through CardRepository,
 * loadBalance fetches the balance, and applyWithdraw submits a withdrawal for a chosen card. Every
 * subscription is registered with addDisposable. A successful application opens
 * WithDrawResultActivity and then finishes the host activity. A server failure becomes a toast,
 * which prefers the fixed text in errorMessages for the error code and falls back to the server's
 * own message.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.ApplyWithdrawParams;
import com.solrolor.baonahao_school.data.model.params.GetMyCardListParams;
import com.solrolor.baonahao_school.data.model.params.MemberBalanceParams;
import com.solrolor.baonahao_school.data.model.response.ApplyWithdrawResponse;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.data.repository.CardRepository;
import com.solrolor.baonahao_school.data.subscriber.FinishCallback;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.WithDrawResultActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.MemberBalanceAndCardsView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class WithdrawPresenter extends BasePresenterDecorator<MemberBalanceAndCardsView> {
    /**
     * indicate only controls the progress message; onStart hides it again once the request begins.
     */
    public void loadCards(boolean indicate) {
        if (indicate)
            getView().showLoadingMessage(R.string.setting);
        GetMyCardListParams params = new GetMyCardListParams.Builder().getData().build();
        CardRepository.getInstance().getMyCardList(params).subscribe(new SilentCallback() {
            @Override
            public void onSuccess(SModel model) {
                onCardsResponse((GetMyCardListResponse) model);
            }

            public void onCardsResponse(GetMyCardListResponse response) {
                // The card list is read straight from the response's public result.data fields.
                getView().showCardList(response.result.data);
            }

            @Override
            public void onError(Exception e) {
                // Errors that are not server failures are shown as a toast of the exception's
                // message.
                getView().showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }
        });
    }

    public void loadBalance() {
        // showMemberBalance receives the data in onSuccess, while showBalance is called separately
        // from onFinished.
        ApiRequests.getMemberBalance(new MemberBalanceParams.Builder().build()).subscribe(new FinishCallback() {
            @Override
            public void onSuccess(SModel model) {
                onBalanceResponse((MemberBalanceResponse) model);
            }

            public void onBalanceResponse(MemberBalanceResponse response) {
                getView().showMemberBalance(response.getResult());
            }

            @Override
            public void onFinished() {
                getView().showBalance();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }


    /**
     * Builds the request from the card's account name, account number and bank name, together with
     * sendNum and the payment password; cardInfo must not be null, or the field reads throw.
     */
    public void applyWithdraw(String payPassword, String sendNum, GetMyCardListResponse.Result.Data cardInfo) {
        ApplyWithdrawParams params = new ApplyWithdrawParams.Builder()
                .getData(cardInfo.account_name,
                        sendNum,
                        cardInfo.bank_account_no,
                        cardInfo.bank_name,
                        payPassword)
                .build();
        // The waiting message is shown before subscribing, and no callback here hides it.
        getView().showLoadingMessage(R.string.waiting);
        CardRepository.getInstance().applyWithdraw(params).subscribe(new SModelCallback() {
            @Override
            public void onSuccess(SModel model) {
                onApplyResponse((ApplyWithdrawResponse) model);
            }

            public void onApplyResponse(ApplyWithdrawResponse response) {
                // The result screen is started while the host activity is still alive, and only
                // then is the host finished, so back navigation does not return to the form.
                ActivityNavigator.getInstance().start(getView().getHostActivity(), WithDrawResultActivity.class);
                getView().getHostActivity().finish();
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFailure(String errorCode, String errorType, String errorMessage, String log) {
                // Example: API_PAY_017 maps to a complete text and is shown as is; API_PAY_011
                // still holds raw %s placeholders, so the server's errorMessage is shown instead,
                // as it is for any code missing from the table.
                String message = errorMessages.get(errorCode);
                if (message == null || message.contains("%s"))
                    message = errorMessage;
                getView().showToast(message);
            }
        });
    }

    /**
     * Static lookup from server error code to display text, filled once when the class loads.
     */
    private static final Map<String, String> errorMessages = new HashMap<>();

    static {
        // String.format runs at class load, so formatted entries hold finished text, and only
        // API_PAY_011 keeps unfilled placeholders.
        errorMessages.put("API_PAY_010", String.format("登录账号已禁用，暂不能提现，详情请拨打%s咨询！", "400-000-0000"));
        errorMessages.put("API_PAY_011", "支付密码今日第%s次输入错误，请重新输入，累计%s次错误当日将被锁定！");
        errorMessages.put("API_PAY_012", String.format("提现申请金额不能小于%s元！", Integer.valueOf(2000)));
        errorMessages.put("API_PAY_013", "网络连接失败，请检查网络或稍后再试！");
        errorMessages.put("API_PAY_014", "提现申请每天只允许一次！");
        errorMessages.put("API_PAY_015", String.format("提现申请成功(提现申请已提交，如银行卡信息正确，预计%s天到账)！", "7-9"));
        errorMessages.put("API_PAY_017", "会员账户余额不足！");
        errorMessages.put("API_PAY_018", String.format("钱包已被禁用，暂不能提现，详情请拨打%s咨询！", "400-000-0000"));
        errorMessages.put("API_PAY_019", "银行卡填写错误，不能提现，请更换信息正确的银行卡。");
        errorMessages.put("API_PAY_020", "银行卡已禁用，暂不能提现，请更换可正常使用的银行卡！");
        errorMessages.put("API_PAY_021", "为了资金安全，不能使用他人银行卡提现，请更换本人银行卡进行提现！");
        errorMessages.put("API_PAY_024", String.format("今日支付密码已累计错误%s次，账号已锁定，无法提现，请明天再试！", Integer.valueOf(3)));
        errorMessages.put("API_PAY_025", "操作太频繁，过一会再试！");
    }

}
