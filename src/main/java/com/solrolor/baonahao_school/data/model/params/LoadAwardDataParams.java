/*
 * Holds the member and merchant ids passed in and copies the role type from UserSession at
 * construction.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class LoadAwardDataParams  extends BaseParams{
    public String member_id;
    public String merchant_id;
    public int role_type;
    public LoadAwardDataParams(String member_id,String merchant_id) {
        this.member_id = member_id;
        this.merchant_id = merchant_id;
        // The role type is read once here, so later changes in the session are not reflected in
        // this object.
        this.role_type = UserSession.getRoleType();
    }
}
