/*
 * Three order and payment calls behind a lazily created shared instance, each routed to a
 * different ApiClient service: getParentService() for the precreate call, getWebviewVueService()
 * for order details and getPayService() for placing the order. Each returns that service's
 * Observable unchanged.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.AlipayTradePrecreateParams;
import com.solrolor.baonahao_school.data.model.params.OrderDetailParams;
import com.solrolor.baonahao_school.data.model.params.PreOrderParams;
import com.solrolor.baonahao_school.data.model.response.AlipayTradePrecreateResponse;
import com.solrolor.baonahao_school.data.model.response.OrderDetailResponse;
import com.solrolor.baonahao_school.data.model.response.PreOrderResponse;
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;

/**
 * 描述:订单数据相关类
 */

public class OrderApi extends BaseApi {

    private volatile static OrderApi instance;

    private OrderApi() {
    }

    public static OrderApi getInstance() {
        // The first null check skips locking once the instance exists; the second, under the class
        // lock, stops two racing first callers from each creating an instance.
        if (instance == null) {
            synchronized (OrderApi.class) {
                if (instance == null) {
                    instance = new OrderApi();
                }
            }
        }
        return instance;
    }

    //支付宝预下单
    public Observable<AlipayTradePrecreateResponse> alipayTradePrecreate(AlipayTradePrecreateParams params) {
        return ApiClient.getParentService().alipayTradePrecreate(params);
    }

    //订单详情
    public Observable<OrderDetailResponse> getOrderDetail(OrderDetailParams params) {
        return ApiClient.getWebviewVueService().getOrderDetail(params);
    }

    //下单
    public Observable<PreOrderResponse> preOrder(PreOrderParams params){
        return  ApiClient.getPayService().preOrder(params) ;
    }
}
