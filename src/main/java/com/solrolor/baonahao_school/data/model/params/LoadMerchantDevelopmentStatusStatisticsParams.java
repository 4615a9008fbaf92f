/*
 * Plain holder for time dimension, end time, curve type, merchant and campus strings, set directly
 * by callers.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 获取某校区的发展状况统计
 */

public class LoadMerchantDevelopmentStatusStatisticsParams extends BaseParams {

    public String time_dimension_type;
    public String end_time;
    public String dev_curve_type;
    public String merchant_id;
    public String campus_id;

}
