/*
 * Plain holder for a member id and a merchant id, assigned directly by callers.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 渠道关联校区-Params
 */
public class LoadAssociateCampusParams extends BaseParams {

    public String member_id;
    public String merchant_id;
}
