/*
 * Two string maps, conditions and page_infos, are filled through chainable add methods that return
 * this.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class LoadApplyHarvestParams extends BaseParams {

    public Map<String, String> conditions = new HashMap<>();
    public Map<String, String> page_infos = new HashMap<>();

   /**
    * A repeated key replaces the earlier value; HashMap also accepts null keys and values here.
    */
   public  LoadApplyHarvestParams addConditions(String key, String value) {
        this.conditions.put(key, value);
        return this;
    }

    public LoadApplyHarvestParams addPageInfos(String key, String value) {
        this.page_infos.put(key, value);
        return this;
    }
}
