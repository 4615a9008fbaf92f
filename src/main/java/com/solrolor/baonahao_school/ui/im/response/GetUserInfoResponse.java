/*
 * Holds one user's profile as strings: name, avatar, phone and user type, all nested under result.
 */
package com.solrolor.baonahao_school.ui.im.response;

import com.solrolor.baonahao_school.data.model.response.BaseResponse;

public class GetUserInfoResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String name;
        public String avatar;
        public String phone;
        public String user_type;
    }
}
