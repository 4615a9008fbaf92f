/*
 * Checked exception for a payment the user canceled; AliPayHelper throws the shared CANCELED
 * instance.
 */
package com.solrolor.baonahao_school.utils.pay.payresult;

/**
 * 支付取消异常
 */

public class PayCanceledException extends Exception {
    public static final PayCanceledException CANCELED = new PayCanceledException("支付取消");

    public PayCanceledException() {
        super();
    }

    public PayCanceledException(String message) {
        super(message);
    }
}
