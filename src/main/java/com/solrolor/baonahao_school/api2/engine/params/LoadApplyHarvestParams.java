package com.solrolor.baonahao_school.api2.engine.params;

import java.util.HashMap;
import java.util.Map;

public class LoadApplyHarvestParams extends BaseParams {


    /**
     * 用户所在商户ID    String
     * 用户所在校区ID    String
     * 线索来源ID  int
     * 营销活动ID  int
     * 课程分类ID  int
     * 课程ID    String
     * 查询开始日期    String
     * 查询截至日期    String
     * 模糊查询    String
     * 排序方式    String
     * 0:报名时间降序
     * 1:报名时间升序
     * 2:线索登记时间降序
     * 3:线索登记时间升序
     * 4:课程库存降序
     * 5:课程库存升序
     * 6:预约试听课降序
     * 7:预约试听课升序
     * 8:退款总费用降序
     * 9:退款总费用升序
     */
    public Map<String, String> conditions = new HashMap<>();


    /**
     * 当前页   int
     * 页大小   int
     */
    public Map<String, String> page_infos = new HashMap<>();

    public LoadApplyHarvestParams() {
    }


    /**
     * Chainable. A repeated key replaces the earlier value, and null keys or values are stored as
     * given.
     */
    public LoadApplyHarvestParams addConditions(String key, String value) {
        this.conditions.put(key, value);
        return this;
    }

    /**
     * Page numbers go in as strings, e.g. "1" and "10".
     */
    public LoadApplyHarvestParams addPageInfos(String key, String value) {
        this.page_infos.put(key, value);
        return this;
    }


}
