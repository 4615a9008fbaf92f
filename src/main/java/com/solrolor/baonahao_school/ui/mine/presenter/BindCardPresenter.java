/*
 * Runs the add-bank-card flow. The card-number watcher schedules a card BIN lookup once the number
 * reaches 16 characters. Only the latest of several quick lookups is sent, because each one takes
 * a sequence number and checks it again after a delay. onOwnerNameChanged checks the entered name
 * against the view's holder name and stores it in ownerName, which bindCard later sends with the
 * mobile, card number and ID number. A successful bind ends the host activity with result code
 * 4609.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import android.text.Editable;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.BindCardParams;
import com.solrolor.baonahao_school.data.model.params.GetCardbinParams;
import com.solrolor.baonahao_school.data.model.response.BindCardResponse;
import com.solrolor.baonahao_school.data.model.response.GetCardbinResponse;
import com.solrolor.baonahao_school.data.repository.CardRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.CardBinView;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.www.lib.app.ThreadPoolManager;
import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.disposables.Disposable;

/**
 * 功能描述：绑定银行卡功能
 */
public class BindCardPresenter extends BasePresenterDecorator<CardBinView> {

    /**
     * 请求序列号
     */
    volatile int requestSeq = 1;

    /**
     * Set only by onOwnerNameChanged and sent by bindCard, so the request carries null here if
     * bindCard runs before any name change.
     */
    String ownerName;

    /**
     * 提交银行卡的名字，进行校验
     */
    public void onOwnerNameChanged(String ownerName) {
        this.ownerName = ownerName;
        // A mismatched name is rejected only while the view reports it is not saved. Otherwise the
        // view's isValid result decides between clearing the input and submitting the card.
        if (!getView().isSaved() && !isOwnerMatch(ownerName)) {
            getView().showToast(R.string.errorBankCardOwner);
        } else if (getView().isValid()) {
            getView().clearInput();
        } else {
            getView().submitCard();
        }
    }

    /**
     * 判断输入的姓名是否与持卡人姓名一致
     */
    private boolean isOwnerMatch(String name) {
        String holderName = getView().getHolderName();
        // With no holder name on the view every name fails. Otherwise the match is exact and
        // sensitive to case and whitespace, so "Li" does not match "Li ".
        if (Validator.isEmpty(holderName)) {
            return false;
        }
        return holderName.equals(name);
    }

    /**
     * 绑定银行卡动作。
     */
    public void bindCard(String mobile, String cardNumber, String identifyNumber) {
        // Only null and length are checked. A 15-character number is rejected with a toast and no
        // request, while any value of 18 or more characters is sent.
        if (identifyNumber == null || identifyNumber.length() < 18) {
            getView().showToast("身份证号码有误");
        } else {
            getView().showLoadingMessage(R.string.adding);
            BindCardParams params = new BindCardParams.Builder().getData(
                    cardNumber, mobile,
                    ownerName, identifyNumber,
                    null, null,
                    null, null).build();
            CardRepository.getInstance().bindCard(params).subscribe(new SModelCallback<BindCardResponse>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onSuccess(BindCardResponse result) {
                    getView().showToast(R.string.success_add_bank_card);
                    // The result code is set before finish so the calling screen receives 4609.
                    getView().getHostActivity().setResult(4609);
                    getView().getHostActivity().finish();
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

    /**
     * 延迟查询银行卡的卡BIN信息，只执行最后一次请求
     */
    public void scheduleCardBinLookup(String cardNumber) {
        // Taking the next sequence number marks every earlier pending lookup as out of date.
        final int currentRequest = ++requestSeq;
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // The sequence value is taken when the task is submitted. Example: calls at 0 and
                // 100 ms take 2 and 3; the first task sees 3 after its sleep and skips, the second
                // fetches.
                try {
                    // When the lookup runs, fetchCardBin is called from the pool thread after this
                    // pause. An interrupt skips the lookup and only prints the stack trace.
                    Thread.sleep(400);
                    if (currentRequest == requestSeq) {
                        fetchCardBin(cardNumber);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public XEditText.TextChangeListener textWatcher = new XEditText.TextChangeListener() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is read back from the view rather than from s, so the length test uses the
            // view's card number.
            String cardNumber = getView().getCardNumber();
            if (LengthUtils.lengthOf(cardNumber) >= 16) {
                scheduleCardBinLookup(cardNumber);
            } else {
                // Below 16 characters the loading indicator and error text are cleared. A lookup
                // already scheduled still runs if it holds the latest sequence number.
                getView().showLoading(false);
                getView().showError("");
            }
        }
    };

    /**
     * 查询卡BIN信息
     */
    public void fetchCardBin(final String cardNumber) {
        GetCardbinParams params = new GetCardbinParams.Builder()
                .getData(cardNumber).build();
        CardRepository.getInstance().getCardbin(params).subscribe(new BaseResponseSubscriber<GetCardbinResponse>() {
            @Override
            public void onSuccess(GetCardbinResponse result) {
                getView().showCardBin(result.result);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Exception e) {
                // On error the loading state and error text are cleared without a message.
                // Failures reported through onFailure change nothing on screen.
                getView().showLoading(false);
                getView().showError("");
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, String request, String response) {

            }
        });
    }

}
