package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserInfo;

/**
 * Merchant and member ids are read from UserInfo once, when the object is built, not when it is
 * sent.
 */
public class AddFeedbackParams extends BaseParams {
    private String merchant_id;
    private String member_id;
    private String content;
    public AddFeedbackParams(){
        merchant_id = UserInfo.getMerchantId();
        member_id = UserInfo.getMemberId();
    }

    public void setContent(String content) {
        this.content = content;
    }
}
