/*
 * Checked exception for a payment whose outcome is not yet confirmed; AliPayHelper throws the
 * shared UNCONFIRMED instance for status 8000.
 */
package com.solrolor.baonahao_school.utils.pay.payresult;

/**
 * 支付未确认异常
 */

public class PayUnconfirmedException extends Exception {
    public static final PayUnconfirmedException UNCONFIRMED = new PayUnconfirmedException("支付状态未确认");

    public PayUnconfirmedException() {
        super();
    }

    public PayUnconfirmedException(String message) {
        super(message);
    }
}
