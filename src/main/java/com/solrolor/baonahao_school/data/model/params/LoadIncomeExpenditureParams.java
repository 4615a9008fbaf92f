/*
 * Plain holder for time dimension, end time, merchant and campus values, assigned by callers.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 获取某校区的收融状况
 */

public class LoadIncomeExpenditureParams extends BaseParams {

    public String time_dimension_type;
    public String end_time;
    public String merchant_id;
    public String campus_id;

}
