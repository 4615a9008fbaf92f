/*
 * Checked exception for a failed payment; AliPayHelper throws the shared FAILED instance when
 * resultCode is 2.
 */
package com.solrolor.baonahao_school.utils.pay.payresult;

/**
 * 支付失败异常
 */

public class PayFailedException extends Exception {
    public static final PayFailedException FAILED = new PayFailedException("支付失败");

    public PayFailedException() {
        super();
    }

    public PayFailedException(String message) {
        super(message);
    }
}
