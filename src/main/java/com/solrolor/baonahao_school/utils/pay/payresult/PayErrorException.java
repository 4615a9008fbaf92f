package com.solrolor.baonahao_school.utils.pay.payresult;

/**
 * 未知异常
 */

public class PayErrorException extends Exception {

}
