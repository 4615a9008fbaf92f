package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

public class LoadAwardDataParams extends BaseParams{
    /**
     *会员ID	是	string	会员ID
     * merchant_id	是	string	商户ID
     *role_type	是	int	会员角色类型
     */
    public String member_id;
    public String merchant_id;
    public int role_type;

    /**
     * role_type is not passed in. It is read from UserSession each time an instance is made.
     */
    public LoadAwardDataParams(String member_id, String merchant_id) {
        this.member_id = member_id;
        this.merchant_id = merchant_id;
        this.role_type=UserSession.getRoleType();
    }


}
