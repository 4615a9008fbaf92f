/*
 * Holds the parameters for a withdrawal request. The constructor fills the applicant and merchant
 * IDs from UserSession, and the caller sets the other public fields.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

public class WithDrawParams extends BaseParams {

    public String applicant_id;
    public String money;
    public String bank_card_id;
    public String withdraw_pwd;
    public String merchant_id;
    public String platform_id = "1a010f7115400c6d7a29d21c10c6a61a";

    public WithDrawParams() {
        applicant_id = UserSession.getMemberId();
        merchant_id = UserSession.getMerchantId();
        // When the session has no merchant ID, a fixed ID is used, so merchant_id is never null
        // right after construction.
        if(merchant_id == null){
            merchant_id = "3d73a1a9096b082aad2ee79ff30e225e";
        }
    }
}
