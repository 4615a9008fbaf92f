package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * Merchant and member ids are read from UserSession once, when the object is built, not when it is
 * sent.
 */
public class AddFeedbackParams extends BaseParams {
    private String merchant_id;
    private String member_id;
    private String content;
    public AddFeedbackParams(){
        merchant_id = UserSession.getMerchantId();
        member_id = UserSession.getMemberId();
    }

    public void setContent(String content) {
        this.content = content;
    }
}
