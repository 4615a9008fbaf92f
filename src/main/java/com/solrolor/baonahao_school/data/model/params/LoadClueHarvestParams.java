/*
 * Collects string conditions and paging entries in two maps through chainable add methods.
 */
package com.solrolor.baonahao_school.data.model.params;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class LoadClueHarvestParams extends BaseParams {

    public Map<String, String> conditions = new HashMap<>();
    public Map<String, String> page_infos = new HashMap<>();

    public LoadClueHarvestParams addConditions(@NonNull String key, @NonNull String value) {
        // The @NonNull hint is not enforced at runtime, so this check silently drops a pair when
        // either side is null instead of storing it.
        if(null != key && null != value) {
            this.conditions.put(key, value);
        }
        return this;
    }

    public LoadClueHarvestParams addPageInfos(String key, String value) {
        if(null != key && null != value) {
            this.page_infos.put(key, value);
        }
        return this;
    }
}
