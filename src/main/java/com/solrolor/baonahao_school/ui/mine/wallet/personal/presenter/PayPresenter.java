/*
 * Starts a wallet payment chosen by method and order id, and reports the result through toasts on
 * a WalletRecordsView. For AliPay it asks the server for signed payment data and keeps the serial
 * number it returns. It then launches the AliPay SDK with that data and sorts the SDK's answer by
 * the exception that AliPayHelper.checkPayResult throws. Only a PayErrorException leads to a
 * server status query, which shows a toast for the status and finishes the host activity when the
 * query stream completes. For WXPay, PayStatusChecker.initWxPay is called with getStartTime.
 * orderSerial must be set by handleAliPayParams before checkPayStatus reads it.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.data.model.response.AliPayParamsResponse;
import com.solrolor.baonahao_school.data.model.response.PayStatusCheckedResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.widget.PayPanel;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.WalletRecordsView;
import com.solrolor.baonahao_school.utils.cache.SimpleObserver;
import com.solrolor.baonahao_school.utils.pay.alipay.AliPayHelper;
import com.solrolor.baonahao_school.utils.pay.alipay.AliPayResult;
import com.solrolor.baonahao_school.utils.pay.paystatus.PayStatusChecker;
import com.solrolor.baonahao_school.utils.pay.payresult.PayCanceledException;
import com.solrolor.baonahao_school.utils.pay.payresult.PayErrorException;
import com.solrolor.baonahao_school.utils.pay.payresult.PayFailedException;
import com.solrolor.baonahao_school.utils.pay.payresult.PayUnconfirmedException;
import com.solrolor.www.lib.data.model.SModel;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class PayPresenter extends BasePresenterDecorator<WalletRecordsView> {
    /**
     * Serial number from the AliPay order response. checkPayStatus needs it to query the server,
     * so it stays null until an order has been created.
     */
    private String orderSerial;

    /**
     * @param payMethod  支付方式
     * @param payOrderId 支付订单ID
     */
    public void pay(PayPanel.PayMethod payMethod, String payOrderId) {
        // The progress dialog is shown before the method is chosen, so it appears for every call.
        // A null payMethod makes the switch throw NullPointerException.
        getView().showProgress(R.string.operating);
        switch (payMethod) {
            case AliPay:
                startAliPay(payOrderId);
                break;
            case WXPay:
                startWeChatPay(payOrderId);
                break;
        }

    }

    /**
     * @param payOrderId 支付订单ID
     */
    private void startAliPay(String payOrderId) {
        // First step of AliPay: the server creates the order and returns the data the SDK needs.
        AliPayHelper.createAliPayOrder(payOrderId).subscribe(new SModelCallback() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel sModel) {
                handleAliPayParams((AliPayParamsResponse) sModel);
            }

            @Override
            public void onError(Exception e) {
                // Shows the exception's own message as the toast text.
                getView().showToast(e.getMessage());
            }

            @Override
            public void onFailure(String code, String errorCode, String dialogTip, String topTip) {
                // A server-reported failure shows the generic top-up failure text.
                getView().showToast(R.string.fail_top_up);
            }
        });
    }

    private void handleAliPayParams(AliPayParamsResponse response) {
        // Stored before the SDK starts, so a later status query uses this order's serial.
        orderSerial = response.getResult().getSerial_number();
        // The SDK is started from the view's host activity and its answer arrives as a map.
        AliPayHelper.payWithAliPay(getView().getHostActivity(), response.getResult().getData())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object result) {
                        handleAliPayResult((Map<String, String>) result);
                    }

                    private void handleAliPayResult(Map<String, String> result) {
                        AliPayResult aliPayResult = new AliPayResult(result);
                        // Flag 1 marks that the SDK returned a result map, which checkPayResult
                        // then inspects.
                        paySdk(1, aliPayResult);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Flag 2 with a null result marks that the SDK stream failed, so
                        // checkPayResult decides from the flag alone.
                        paySdk(2, null);
                    }

                });
    }

    /**
     * When checkPayResult returns without throwing, this method shows nothing. Each outcome is
     * signalled only by the exception type caught below.
     */
    private void paySdk(int payFlag, AliPayResult aliPayResult) {
        try {
            AliPayHelper.checkPayResult(payFlag, aliPayResult);
        } catch (PayFailedException e) {
            // Failed and unconfirmed results show the same failure toast, and neither one queries
            // the server.
            getView().showToast(R.string.fail_top_up);
        } catch (PayCanceledException e) {
            getView().showToast(R.string.fail_top_up_cancel);
        } catch (PayUnconfirmedException e) {
            getView().showToast(R.string.fail_top_up);
        } catch (PayErrorException e) {
            // Only this case asks the server for the order's real status, using orderSerial.
            checkPayStatus();
        }
    }

    private void checkPayStatus() {
        // Shows the loading state while the server status query runs.
        getView().showLoading();
        AliPayHelper.queryPayStatus(orderSerial)
                .subscribe(new SModelCallback() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        handleCheckedResponse((PayStatusCheckedResponse) sModel);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(R.string.fail_top_up_review_result);
                    }

                    private void handleCheckedResponse(PayStatusCheckedResponse response) {
                        int payStatus = response.result.getStatus();
                        handlePayResult(payStatus);
                    }

                    @Override
                    public void onFailure(String code, String errorCode, String dialogTip, String topTip) {
                        getView().showToast(R.string.fail_top_up_review_result);
                    }

                    @Override
                    public void onComplete() {
                        // When the status query stream completes, the host activity is closed.
                        getView().getHostActivity().finish();
                    }
                });
    }


    /**
     * 微信支付
     */
    private void startWeChatPay(String payOrderId) {
        // payOrderId is not used on this path; initWxPay receives only the value of getStartTime.
        PayStatusChecker.initWxPay(getStartTime());
    }

    /**
     * Status 2 shows the review-result failure text and 3 shows the success text. Any other value
     * shows no toast.
     */
    private void handlePayResult(int payStatus) {
        switch (payStatus) {
            case 2:
                getView().showToast(R.string.fail_top_up_review_result);
                break;
            case 3:
                getView().showToast(R.string.success_top_up);
                break;
        }
    }
}
