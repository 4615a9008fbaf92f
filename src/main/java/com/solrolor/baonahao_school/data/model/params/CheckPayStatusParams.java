/*
 * Checks a payment by its serial number, with member id read from UserSession when the object is
 * created.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 校验支付状态
 */
public class CheckPayStatusParams extends BaseParams {

    public String serial_number;//商户订单号
    public String member_id;//支付成功后的会员id

    public CheckPayStatusParams(String earnestSn) {
        this.serial_number = earnestSn;
        this.member_id = UserSession.getMemberId();
    }

}
