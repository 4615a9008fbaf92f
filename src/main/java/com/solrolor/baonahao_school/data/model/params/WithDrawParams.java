/*
 * A withdrawal request whose constructor fills the platform id from the current environment config
 * and the applicant and merchant ids from the session. The card, amount and password are left for
 * the caller.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

public class WithDrawParams extends BaseParams{

    /**
     * platform_id : string
     * applicant_id : string
     * merchant_id : string
     * bank_card_id : string
     * money : 0
     */
    public String platform_id;
    public String applicant_id;
    public String merchant_id;
    public String bank_card_id;
    public String money;
    public String withdraw_pwd;

    public WithDrawParams (){
        platform_id= AppEnvironment.getCurrentConfig().getPlatformId();
        applicant_id= UserSession.getMemberId();
        merchant_id=UserSession.getMerchantId();
        // When the session has no merchant id, a fixed id is used, so this field is not left null.
        if (merchant_id==null){
            merchant_id="3d73a1a9096b082aad2ee79ff30e225e";
        }
    }
}
