package com.solrolor.baonahao_school.data.model.params;

/**
 * Params of the sign-up, renewal, transfer and withdrawal statistics: the merchant, the campus
 * (empty for the whole organisation), the date range, the page and the list order.
 */
public class StatisticsParams extends BaseParams {
    public String merchant_id;
    public String campus_id;
    public String start_date;
    public String end_date;
    public int page;
    public int page_size;
    public String order;
}
