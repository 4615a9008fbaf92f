/*
 * Performs the two server actions on a saved bank card: making it the default or unbinding it.
 * Each action builds its parameters from the card's account number and the given mobile, shows a
 * loading message, and subscribes through CardRepository, passing the disposable to addDisposable.
 * Both report success through setStatus, with false after setting the default and true after
 * unbinding. On error, both show the exception message as a toast.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.SetDefaultCardParams;
import com.solrolor.baonahao_school.data.model.params.UnBindCardParams;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.data.model.response.SetDefaultCardResponse;
import com.solrolor.baonahao_school.data.model.response.UnBindCardResponse;
import com.solrolor.baonahao_school.data.repository.CardRepository;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.MerchantStatusView;

import io.reactivex.disposables.Disposable;

public class BankCardManagePresenter extends BasePresenterDecorator<MerchantStatusView> {
    /**
     * 设为默认卡
     */
    public void setDefaultCard(GetMyCardListResponse.Result.Data data, String mobile) {
        // data must be non-null; only its bank_account_no is sent.
        SetDefaultCardParams params = new SetDefaultCardParams.Builder().getData(data.bank_account_no, mobile).build();
        getView().showLoadingMessage(R.string.setting);
        CardRepository.getInstance().setDefaultCard(params).subscribe(new SModelCallback<SetDefaultCardResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(SetDefaultCardResponse result) {
                // A reply can arrive without error yet carry a false status. In that case the
                // server's msg is shown as a toast instead of the success status.
                if (result.isStatus()) {
                    getView().setStatus("设置成功", false);
                } else {
                    getView().showToast(result.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, String request, String response) {

            }
        });
    }

    /**
     * 解绑银行卡
     */
    public void unbindCard(GetMyCardListResponse.Result.Data data, String mobile) {
        UnBindCardParams params = new UnBindCardParams.Builder().getData(data.bank_account_no, mobile).build();
        getView().showLoadingMessage(R.string.unbinding);
        CardRepository.getInstance().unBindCard(params).subscribe(new SModelCallback<UnBindCardResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(UnBindCardResponse response) {
                // No status field is checked here, so any reply that reaches onSuccess is shown as
                // a successful unbind.
                getView().setStatus("解绑银行卡成功", true);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, String request, String response) {

            }
        });
    }
}
