/*
 * Holds the caller's contact list, one entry per link from fromUserId to toUserId, with the
 * contact's name, remark name, avatar and type.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

import java.util.List;

public class MyAcquaintancesResponse extends BaseResponse {

    public List<ResultBean> result;

    public static class ResultBean {

        public String fromUserId;
        public String toUserId;
        public String toUserName;
        /**
         * The remark name is kept apart from toUserName, so a screen can show either one.
         */
        public String toUserRemarkName;
        public String toUserAvatar;
        public String user_type;
        public String merchant_id;
        public String created;
        public String modified;
    }
}
