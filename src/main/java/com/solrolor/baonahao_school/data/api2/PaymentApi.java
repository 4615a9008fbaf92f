/*
 * Exposes order creation, order detail and Alipay trade pre-creation as RxJava Observables from
 * one lazily created shared instance. Each subscribe body tests AppFlags.debugMode together with
 * the current AppEnvironment config, and on either path it signals onComplete without emitting a
 * response. The test runs at subscription time, once per subscriber.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.AlipayTradePrecreateParams;
import com.solrolor.baonahao_school.data.model.params.OrderDetailParams;
import com.solrolor.baonahao_school.data.model.params.PreOrderParams;
import com.solrolor.baonahao_school.data.model.response.AlipayTradePrecreateResponse;
import com.solrolor.baonahao_school.data.model.response.OrderDetailResponse;
import com.solrolor.baonahao_school.data.model.response.PreOrderResponse;
import com.solrolor.www.lib.data.source.local.LocalDataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * <p>
 * 预支付
 * <p>
 * 订单详情
 * <p>
 * 预生成交易
 */

public class PaymentApi extends LocalDataSource {

    /**
     * volatile so the unsynchronized read in getInstance never sees the reference before the
     * constructor has finished.
     */
    private static volatile PaymentApi instance;

    private PaymentApi() {
    }

    /**
     * The lock is taken only while instance is still null, so once the object exists later calls
     * return it without synchronizing.
     */
    public static PaymentApi getInstance() {
        if (instance == null) {
            synchronized (PaymentApi.class) {
                if (instance == null) {
                    instance = new PaymentApi();
                }
            }
        }
        return instance;
    }


    //生成订单
    public Observable<PreOrderResponse> preOrder(final PreOrderParams params) {
        // params is declared final so the anonymous ObservableOnSubscribe can capture it; the body
        // runs once for each subscriber rather than when preOrder is called.
        return Observable.create(new ObservableOnSubscribe<PreOrderResponse>() {
            @Override
            public void subscribe(ObservableEmitter<PreOrderResponse> emitter) throws Exception {
                // && short-circuits: AppEnvironment.getCurrentConfig() is called only when
                // AppFlags.debugMode is true, so with the flag off the environment config is never
                // read.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isDebugEnvironment()) {
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        });
    }

    //订单详情
    public Observable<OrderDetailResponse> getOrderDetail(final OrderDetailParams params) {
        return Observable.create(new ObservableOnSubscribe<OrderDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<OrderDetailResponse> emitter) throws Exception {
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isDebugEnvironment()) {
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        });
    }


    //支付宝APP支付预生成交易
    public Observable<AlipayTradePrecreateResponse> precreateAlipayTrade(final AlipayTradePrecreateParams params) {
        // The flag and environment are checked inside subscribe, so a change to either between
        // calling precreateAlipayTrade and subscribing is taken into account.
        return Observable.create(new ObservableOnSubscribe<AlipayTradePrecreateResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AlipayTradePrecreateResponse> emitter) throws Exception {
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isDebugEnvironment()) {
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        });
    }
}
