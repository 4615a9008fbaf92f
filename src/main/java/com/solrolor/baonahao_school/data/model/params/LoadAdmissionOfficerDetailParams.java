/*
 * Plain holder for a member id and a merchant id, set directly by callers.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 渠道招生官详情-Params
 */
public class LoadAdmissionOfficerDetailParams extends BaseParams {

    public String member_id;
    public String merchant_id;
}
