package com.solrolor.baonahao_school.api2.engine.params;

/**
 * Public fields with no constructor. Any field left unassigned stays null.
 */
public class LoadIncomeExpenditureParams extends BaseParams{
    /**
     * 商户ID(String)
     * 数据维度(String)  0：日     1：周      2：月
     * 校区ID(String)
     * 结束时间(String)
     */
    public String merchant_id;
    public String time_dimension_type;
    public String campus_id;
    public String end_time;
}
