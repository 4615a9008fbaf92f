package com.solrolor.baonahao_school.api2.engine.params;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取招生专员线索收获
 */

public class LoadClueHarvestParams extends BaseParams{

    /**
     * 用户所在商户ID	        String
     *用户所在校区ID	        String
     * 线索来源ID	            int
     * 营销活动ID	            int
     * 课程分类ID	            int
     * 课程ID	                String
     * 是否是老带新	            int
     * 查询开始日期	            String
     * 查询截至日期	            String
     * 模糊查询	String
     * 排序方式    String    0:登记时间降序    1:登记时间升序2:完成分班时间降序    3:完成分班时间升序4:期望上课时间降序    5:期望上课时间升序6:课程待排时间降序    7:课程待排时间升序8:意向等级降序    9:意向等级升序
     */
    public Map<String,String> conditions = new HashMap<>();

    /**
     * 当前页	    int
     * 页大小	    int
     */
    public Map<String,String> page_infos = new HashMap<>();

    public LoadClueHarvestParams() {
    }

    public LoadClueHarvestParams addConditions(@NonNull String key, @NonNull String value){
        if(key!=null&&value!=null) {
            this.conditions.put(key, value);
        }
        return this;
    }
    /**
     * Same null rule as addConditions. Page values are strings, e.g. "1".
     */
    public LoadClueHarvestParams addPageInfos(String key, String value){
        if(key!=null&&value!=null) {
            this.page_infos.put(key, value);
        }
        return this;
    }
}
