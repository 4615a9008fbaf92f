package com.solrolor.baonahao_school.api2.engine.params;

public class LoadMerchantDevelopmentStatusStatisticsParams extends BaseParams{


    /**
     * 商家ID(String)
     * 数据视图类型(String)
     * 0：意向等级    1：线索状态    2：渠道来源    3：质量等级    4：课程类型
     * 数据维度(String)
     * 1:周,2:月(默认:1)
     * 结束时间(String)
     * 用户所在校区ID(String)
     */
    public String merchant_id;
    /**
     * Holds the view code as a string, e.g. "2" for channel source.
     */
    public String dev_curve_type;
    public String time_dimension_type;
    public String end_time;
    public String campus_id;
}
