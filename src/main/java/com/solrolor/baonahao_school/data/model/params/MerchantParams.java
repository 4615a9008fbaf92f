/*
 * Carries one merchant id, taken from UserSession when the object is constructed.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class MerchantParams extends BaseParams {

     public String merchant_id;

     public MerchantParams() {
          merchant_id = UserSession.getMerchantId();
     }
}
