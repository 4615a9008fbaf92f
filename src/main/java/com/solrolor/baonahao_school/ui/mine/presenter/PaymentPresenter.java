/*
 * Runs a two-step Alipay checkout for an existing order. createPreOrder registers the order with
 * the merchant and member ids from UserSession and the "alipay" channel. Only its success starts
 * createAlipayPrecreate, which passes non-empty returned data to showAlipayCode. loadOrderStatus
 * is a separate query that shows the status of the first entry in the order detail. Server
 * failures surface as toasts of the returned message, and each subscription registers its
 * Disposable through addDisposable.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import android.text.TextUtils;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.AlipayTradePrecreateParams;
import com.solrolor.baonahao_school.data.model.params.OrderDetailParams;
import com.solrolor.baonahao_school.data.model.params.PreOrderParams;
import com.solrolor.baonahao_school.data.model.response.AlipayTradePrecreateResponse;
import com.solrolor.baonahao_school.data.model.response.OrderDetailResponse;
import com.solrolor.baonahao_school.data.model.response.PreOrderResponse;
import com.solrolor.baonahao_school.data.repository.OrderRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.MessageView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class PaymentPresenter extends BasePresenterDecorator<MessageView> {
    /**
     * The parameters are final so the success callback can forward subject and amount unchanged to
     * the second step.
     */
    public void createPreOrder(final String orderId,final String subject,final String amount) {
        getView().showLoading(R.string.progress_loading);
        PreOrderParams params = new PreOrderParams.Builder().setData(UserSession.getMerchantId(), orderId, "alipay", UserSession.getMemberId(), "2").build();
        OrderRepository.getInstance().preOrder(params).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel model) {
                onPreOrderCreated((PreOrderResponse) model);
            }

            protected void onPreOrderCreated(PreOrderResponse response) {
                // The pre-order response is not read; reaching onSuccess is the only condition for
                // starting the precreate request with the original arguments.
                createAlipayPrecreate(orderId, subject, amount);
            }

            @Override
            protected void onFailure(String code, String message, String detail, String extra) {
                getView().showToast(message);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }
        });
    }

    public void createAlipayPrecreate(final String orderId, String subject, String amount) {
        getView().showLoading(R.string.progress_loading);
        AlipayTradePrecreateParams params = new AlipayTradePrecreateParams.Builder().setData(orderId, subject, amount).build();
        OrderRepository.getInstance().precreateAlipayTrade(params).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel model) {
                onPrecreateLoaded((AlipayTradePrecreateResponse) model);
            }

            protected void onPrecreateLoaded(AlipayTradePrecreateResponse response) {
                // When the response, its result or the data string is missing or empty, nothing is
                // shown and no toast appears, so the view simply receives no code.
                if (response != null && response.result != null && !TextUtils.isEmpty(response.result.data)) {
                    getView().showAlipayCode(response.result.data);
                }
            }

            @Override
            protected void onFailure(String code, String message, String detail, String extra) {
                getView().showToast(message);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

        });
    }

    /**
     * Reads the order through the merchant id from UserSession plus the given order id.
     */
    public void loadOrderStatus(String orderId) {
        getView().showLoading(R.string.progress_loading);
        OrderDetailParams params = new OrderDetailParams.Builder().setData(UserSession.getMerchantId(), orderId).build();
        OrderRepository.getInstance().getOrderDetail(params).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel model) {
                onOrderDetailLoaded((OrderDetailResponse) model);
            }

            protected void onOrderDetailLoaded(OrderDetailResponse response) {
                // Only index 0 is used: a list of two entries shows the first entry's status, and
                // an empty or null list shows nothing.
                if (response != null && response.result.data != null && response.result.data.size() > 0) {
                    getView().showOrderStatus(response.result.data.get(0).status);
                }
            }

            @Override
            protected void onFailure(String code, String message, String detail, String extra) {
                getView().showToast(message);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

        });
    }

}
