/*
 * Builds a feedback request whose merchant and member ids are read from UserSession in the
 * constructor. Only content is set afterwards, through setContent.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class AddFeedbackParams extends BaseParams {

    private String merchant_id;

    private String member_id;

    private String content;

    public AddFeedbackParams() {
        this.merchant_id = UserSession.getMerchantId();
        this.member_id = UserSession.getMemberId();
    }

    public void setContent(String content) {
        this.content = content;
    }
}
