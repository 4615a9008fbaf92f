/*
 * Plain holder for a single merchant id, set directly by callers.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 加载渠道列表-Params
 */
public class LoadChannelsParams extends BaseParams {

    public String merchant_id;
}
