/*
 * Holds one page of activity addresses whose entries plug into SaiXuanAdapter as filter items,
 * exposing a name, an id and a check flag through that interface.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;

import java.io.Serializable;
import java.util.List;

public class GetActivityAddrResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public int total;
        public int total_page;
        public List<Data> data;

        public static class Data implements SaiXuanAdapter.FilterItem, Serializable
        {

            public String name;
            public String id;
            /**
             * Package-private rather than public like name and id; it starts false and changes
             * only through setCheck or code in this package.
             */
            boolean check;

            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean isCheck() {
                return check;
            }

            @Override
            public void setCheck(boolean check) {
                this.check = check;
            }

            @Override
            public String getId() {
                return id;
            }
        }
    }
}
