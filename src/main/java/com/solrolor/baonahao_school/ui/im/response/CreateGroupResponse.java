/*
 * Holds the reply to a group creation call: a result code and the stored group record, with every
 * field read as a string. The group's key comes in two forms, the nested _id object and the flat
 * id string.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

public class CreateGroupResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String code;
        public GroupBean group;

        public static class GroupBean {

            /**
             * The nested object carries its key in a field spelled $id, so a JSON key of that
             * exact form fills it, apart from the flat id below.
             */
            public IdBean _id;
            public String type;
            public String creator_id;
            public String modifier_id;
            public String group_avatar;
            public String group_name;
            public String id;
            public String is_usable;
            public String is_delete;
            public String merchant_id;
            public String modified;
            public String created;

            public static class IdBean {
                public String $id;
            }
        }
    }
}
