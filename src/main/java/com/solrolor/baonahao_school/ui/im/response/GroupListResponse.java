/*
 * Holds a list of group records under result, each keeping its key both as a nested _id object and
 * as a flat id string. Flags such as is_usable, is_delete and is_enforce stay strings, so callers
 * compare text rather than booleans.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

import java.util.List;

public class GroupListResponse extends BaseResponse {

    /**
     * A list, not a single object, so an empty reply means no groups rather than a missing result.
     */
    public List<ResultBean> result;

    public static class ResultBean {

        public String group_name;
        public String id;
        public IdBean _id;
        public String group_avatar;
        public String type;
        public String creator_id;
        public String modifier_id;
        public String is_usable;
        public String is_delete;
        public String merchant_id;
        public String modified;
        public String created;
        public String is_enforce;

        public static class IdBean {

            public String $id;
        }
    }
}
