/*
 * Alipay payment steps as RxJava calls. createAliPayOrder asks the server for order parameters for
 * the logged-in member and an amount, and payWithAliPay hands the resulting order string to the
 * Alipay SDK and emits its result map. queryPayStatus asks the server for the order's status, and
 * checkPayResult turns a non-success outcome into one of four typed exceptions.
 */
package com.solrolor.baonahao_school.utils.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AliPayParams;
import com.solrolor.baonahao_school.data.model.response.AliPayParamsResponse;
import com.solrolor.baonahao_school.data.model.response.PayStatusCheckedResponse;
import com.solrolor.baonahao_school.utils.pay.paystatus.PayStatusChecker;
import com.solrolor.baonahao_school.utils.pay.payresult.PayCanceledException;
import com.solrolor.baonahao_school.utils.pay.payresult.PayErrorException;
import com.solrolor.baonahao_school.utils.pay.payresult.PayFailedException;
import com.solrolor.baonahao_school.utils.pay.payresult.PayUnconfirmedException;
import com.solrolor.www.lib.tools.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

public class AliPayHelper {

    /**
     * 创建支付宝订单
     */
    public static Observable<AliPayParamsResponse> createAliPayOrder(final String money) {
        AliPayParams params = new AliPayParams();
        params.member_id = UserSession.getMemberId();
        params.money = money;
        return ApiRequests.getAliPayParams(params);
    }

    /**
     * 查询支付宝支付结果
     */
    public static Observable<PayStatusCheckedResponse> queryPayStatus(String orderNo) {
        return PayStatusChecker.checkPayStatus(orderNo);
    }

    public static Observable<Map<String, String>> payWithAliPay(final Activity activity, String orderInfo) {
        return Observable.just(orderInfo)
                .map(new Function<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(String payOrder) throws Exception {
                        PayTask alipay = new PayTask(activity);
                        // payV2 blocks until the Alipay flow ends and returns its result fields as
                        // a map; true asks the SDK to show its loading view.
                        return alipay.payV2(payOrder, true);
                    }
                })
                .compose(RxTransformers.<Map<String, String>>observableTransformer()
                );
    }

    /**
     * Every path throws, and the checks run in order, so resultCode 2 wins over any status. For
     * example, resultCode 0 with status 6004 throws CANCELED, status 8000 throws UNCONFIRMED, and
     * any other status throws a new PayErrorException.
     */
    public static void checkPayResult(int resultCode, AliPayResult result) throws PayFailedException, PayCanceledException, PayUnconfirmedException, PayErrorException {
        if (resultCode == 2) throw PayFailedException.FAILED;
        if ("6001".equals(result.getResultStatus()) || "6004".equals(result.getResultStatus()))
            throw PayCanceledException.CANCELED;
        if ("8000".equals(result.getResultStatus()))
            throw PayUnconfirmedException.UNCONFIRMED;
        throw new PayErrorException();
    }
}
