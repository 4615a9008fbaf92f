/*
 * Holds one page of schools whose entries also serve as SaiXuanAdapter filter items, each with an
 * id, a name and a selection flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;

import java.io.Serializable;
import java.util.List;

public class GetSchoolsResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        public int total;
        public int total_page;

        /**
         * Also Serializable, so the click state travels with an entry when it is serialized.
         */
        public static class Data implements SaiXuanAdapter.FilterItem,Serializable {
            public String id;
            public String name;
            /**
             * Starts false on each new object. isCheck and setCheck read and write this field, so
             * the selection is stored on the data entry itself.
             */
            public boolean click = false;

            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean isCheck() {
                return click;
            }

            @Override
            public void setCheck(boolean check) {
                click = check;
            }
        }
    }
}
