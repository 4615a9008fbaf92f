/*
 * Two public fields, member and merchant IDs, that callers set directly.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class LoadAssociateCampusParams extends BaseParams{
    /**
     * 会员id	    string
     * 商户ID	    string
     */
    public String member_id;
    public String merchant_id;

}
