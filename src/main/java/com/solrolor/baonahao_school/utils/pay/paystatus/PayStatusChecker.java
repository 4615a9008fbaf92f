/*
 * Server-side payment status lookup: checkPayStatus wraps an order number in CheckPayStatusParams
 * and returns the observable from ApiRequests.checkPayStatus, which AliPayHelper.queryPayStatus
 * passes on.
 */
package com.solrolor.baonahao_school.utils.pay.paystatus;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.CheckPayStatusParams;
import com.solrolor.baonahao_school.data.model.params.WXPayParams;
import com.solrolor.baonahao_school.data.model.response.PayStatusCheckedResponse;

import io.reactivex.Observable;

/**
 * 支付状态检查器
 */
public final class PayStatusChecker {

    public static void initWxPay(long timestamp) {
        WXPayParams wxPayParams = new WXPayParams();
    }

    /**
     * 查询支付状态
     */
    public static Observable<PayStatusCheckedResponse> checkPayStatus(String orderNo) {
        CheckPayStatusParams params = new CheckPayStatusParams(orderNo);
        return ApiRequests.checkPayStatus(params);
    }
}
