/*
 * Wraps a Result whose data list holds Data items, each with an id, a name and a checked flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import java.util.List;

/**
 * The campuses whose data the employee may see.
 */
public class GetDataAuthCanpusResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public List<Data> data;

        public List<Data> getData() {
            return data;
        }

        /**
         * Implements FilterItem with its own copy of the id, name and check fields, so code
         * written against FilterItem accepts these campuses alongside MarkerPojo choices.
         */
        public static class Data implements SaiXuanAdapter.FilterItem {
            public String id;
            public String name;
            /**
             * Starts false, so no campus is checked until setCheck runs.
             */
            public boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

        }
    }
}
