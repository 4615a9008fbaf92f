/*
 * Plain holder for a member id and a merchant id, assigned directly by callers.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 获取渠道收获数据-Params
 */
public class LoadChannelHarvestParams extends BaseParams {

    public String member_id;
    public String merchant_id;

}
