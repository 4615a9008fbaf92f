package com.solrolor.baonahao_school.utils.pay.ali;

/**
 * 支付宝反馈包装
 */
public class AliPayResponseEvent {
    public int payStatus;
    public AliPayResponse response;

    /**
     * Takes the response first and the status second, unlike the field order.
     */
    public AliPayResponseEvent(AliPayResponse response, int payStatus) {
        this.response = response;
        this.payStatus = payStatus;
    }
}
