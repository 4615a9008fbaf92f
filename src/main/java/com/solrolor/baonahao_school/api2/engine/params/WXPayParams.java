package com.solrolor.baonahao_school.api2.engine.params;

/**
 * @desc: 微信支付接口
 */

public class WXPayParams extends BaseParams {

}
