/*
 * Lists a merchant name together with the goods and campuses it covers, each entry a name and id
 * pair in its own class.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetAuthListResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public String merchant;
        public List<Goods> goods;
        public List<Campus> campus;

        public static class Goods {

            public String name;
            public String id;
        }

        public static class Campus {

            public String name;
            public String id;
        }
    }
}
