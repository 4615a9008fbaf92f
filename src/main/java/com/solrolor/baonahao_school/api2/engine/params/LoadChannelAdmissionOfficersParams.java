package com.solrolor.baonahao_school.api2.engine.params;

import java.util.HashMap;
import java.util.Map;

public class LoadChannelAdmissionOfficersParams extends BaseParams {

    /**
     *用户所在商户ID	String
      * 查询开始日期	String
     * 查询截至日期	String
     * 渠道专员ID	String
     * 模糊查询    String
     * 排序方式    String    0:归属的招生专员数量降序    1:归属的招生专员数量升序    2:归属的线索数量降序    3:归属的线索数量升序    4:归属的报名数量降序    5:归属的报名数量升序    6:本月线索总数降序    7:本月线索总数升序    8:本月完成报名降序    9:本月完成报名升序    10:本月数据更新升序    11:本月数据更新降序
     */
    public Map<String,String> conditions = new HashMap<>();

    /**
     * 当前页	    int
     * 页大小	    int
     */
    public Map<String,String> page_infos = new HashMap<>();

    public LoadChannelAdmissionOfficersParams() {
    }

    /**
     * Chainable, and repeated keys overwrite. Values are strings even for numeric codes, e.g. sort
     * "10" for data update ascending.
     */
    public LoadChannelAdmissionOfficersParams addConditions(String key, String value){
        this.conditions.put(key,value);
        return this;
    }
    /**
     * Same rule as addConditions, applied to the paging keys.
     */
    public LoadChannelAdmissionOfficersParams addPageInfos(String key, String value){
        this.page_infos.put(key,value);
        return this;
    }
}
