/*
 * Plain holder for time dimension, end time, merchant and campus strings, all set directly by
 * callers.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 获取某校区的发展现状
 */

public class LoadMerchantDevelopmentPresentSituationParams extends BaseParams {

    public String time_dimension_type;
    public String end_time;
    public String merchant_id;
    public String campus_id;

}
