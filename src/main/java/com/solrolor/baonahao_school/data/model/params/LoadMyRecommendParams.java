/*
 * Builds a filtered, paged query: the constructor always puts the session member and merchant ids
 * plus location and level into conditions, adds source, sort and fuzzy_query only when they are
 * supplied, then fills page_infos.
 */
package com.solrolor.baonahao_school.data.model.params;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.HashMap;

public class LoadMyRecommendParams extends BaseParams {

    private HashMap<String, Object> conditions = new HashMap<>();
    private HashMap<String, Object> page_infos = new HashMap<>();

    public LoadMyRecommendParams(String location, String level, String queryText,
                                 FilterItem sourceFilterItem,
                                 FilterItem sortFilterItem,
                                 int currentPage, int pageSize) {
        conditions.put("member_id", UserSession.getMemberId());
        conditions.put("merchant_id", UserSession.getMerchantId());
        // Location and level are stored even when null, since HashMap accepts null values.
        conditions.put("location_id", location);
        conditions.put("level", level);

        // A filter that Validator.isNotEmpty rejects leaves its key absent rather than mapped to
        // null.
        if(Validator.isNotEmpty(sourceFilterItem)) {
            conditions.put("source", sourceFilterItem.getValue());
        }

        if(Validator.isNotEmpty(sortFilterItem)) {
            conditions.put("sort", sortFilterItem.getValue());
        }

        // TextUtils.isEmpty treats null and "" alike, so either one omits fuzzy_query.
        if(!TextUtils.isEmpty(queryText)) {
            conditions.put("fuzzy_query", queryText);
        }

        page_infos.put("curr_page", currentPage);
        page_infos.put("page_size", pageSize);
    }
}
