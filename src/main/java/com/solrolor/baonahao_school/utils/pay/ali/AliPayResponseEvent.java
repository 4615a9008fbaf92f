/*
 * Bundles an Alipay result with an integer pay status in one object with public, writable fields.
 */
package com.solrolor.baonahao_school.utils.pay.ali;

import com.solrolor.baonahao_school.utils.pay.alipay.AliPayResult;

/**
 * 支付宝反馈包装
 */
public class AliPayResponseEvent {
    public int payStatus;
    public AliPayResult response;

    /**
     * Stores both arguments as given, with no null or range checks.
     */
    public AliPayResponseEvent(AliPayResult response, int payStatus) {
        this.response = response;
        this.payStatus = payStatus;
    }
}
