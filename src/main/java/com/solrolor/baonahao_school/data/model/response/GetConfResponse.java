/*
 * Holds a usability flag and two tier lists, sign_up and re_sign_up, whose entries carry a
 * minimum, a ratio, a level and a level name as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetConfResponse extends BaseResponse {

    public Result result;

    public static class Result implements Serializable {

        public String is_usable;
        public List<SignUp> sign_up;
        public List<SignUp> re_sign_up;

        public static class SignUp implements Serializable {
            /**
             * min and ratio are Strings, so parse them before any numeric use.
             */
            public String min;
            public String ratio;
            public String level;
            public String level_name;
        }
    }

}
