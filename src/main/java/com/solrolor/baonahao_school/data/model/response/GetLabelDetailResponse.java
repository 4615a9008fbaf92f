/*
 * Lists label groups, each with an id, ids, a name, a selected flag and its label items.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetLabelDetailResponse extends BaseResponse {


    public Result result;

    public static class Result {
        public List<ResultList> list;

        public static class ResultList {

            public List<Item> item;
            public String id;
            public String ids;
            public String name;

            public boolean checked = true;//标签类型默认选中

            public static class Item {

                public String id;
                public String name;
                /**
                 * This checked is a String from the reply, unlike the group's boolean flag, so
                 * comparing the two needs a conversion.
                 */
                public String checked;
            }
        }
    }
}
