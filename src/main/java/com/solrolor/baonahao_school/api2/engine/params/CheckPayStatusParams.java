/*
 * Queries a payment's status by the serial number returned after recharge. The member id is taken
 * from UserSession at construction.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

public class CheckPayStatusParams extends BaseParams {
    /**
     * 充值之后的返回的流水号
     **/
    public String serial_number;
    /**
     * 会员ID
     **/
    public String member_id;
    public CheckPayStatusParams(String serial_number){
        this.serial_number = serial_number;
        this.member_id = UserSession.getMemberId();
    }
}
