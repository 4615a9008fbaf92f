/*
 * Holds free-form string conditions and paging entries in two maps, each filled by a chainable add
 * method that returns this so calls can be strung together.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class LoadChannelAdmissionOfficersParams extends BaseParams {

    public Map<String, String> conditions = new HashMap<>();
    public Map<String, String> page_infos = new HashMap<>();

    public LoadChannelAdmissionOfficersParams addConditions(String key, String value) {
        this.conditions.put(key, value);
        return this;
    }

    public LoadChannelAdmissionOfficersParams addPageInfos(String key, String value) {
        this.page_infos.put(key, value);
        return this;
    }

}
