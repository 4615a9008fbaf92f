/*
 * Request parameters with two public id fields for looking up one commissioner's details.
 */
package com.solrolor.baonahao_school.api2.engine.params;

/**
 * 查看SRO详情 params
 */
public class LoadSRODetailParams extends BaseParams {
    public String member_id;    //佣金员id
    public String merchant_id;  // 佣金员所属机构id
}
