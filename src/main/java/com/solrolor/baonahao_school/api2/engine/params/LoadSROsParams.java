package com.solrolor.baonahao_school.api2.engine.params;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载SRO列表 params
 */
public class LoadSROsParams extends BaseParams {
    /**
     * Values are strings, so page numbers go in as text, unlike the int page values in the other
     * params classes.
     */
    public Map<String,String> conditions = new HashMap<>();
    public Map<String,String> page_infos = new HashMap<>();

    /**
     * 添加查询条件
     *
     * @param key   过滤key
     * @param value 过滤value
     * @return LoadSROsParams实例
     */
    public LoadSROsParams addConditions(String key, String value) {
        // A repeated key replaces the earlier value.
        conditions.put(key, value);
        return this;
    }

    /**
     * 添加页数条件
     *
     * @param key   页数key
     * @param value 页数value
     * @return LoadSROsParams实例
     */
    public LoadSROsParams addPageInfos(String key, String value) {
        page_infos.put(key, value);
        return this;
    }
}
