/*
 * Holds last expense and income strings, a per-campus detail block and a finance list reusing
 * OverviewResponse's item type.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.Locfinance;

import java.util.List;

public class FinanceResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public String last_expense;
        public String last_income;
        public Detail detail;
        public List<OverviewResponse.Result.Finance.Item> finance;

        public static class Detail {

            public String curr_time;
            public List<Item> item;

            public static class Item {

                public String num;
                public String campus_name;

                public Locfinance getLoc() {
                    // Double.valueOf(num) throws on null or non-numeric text, while "1200.5"
                    // yields 1200.5; the entity gets a null first argument.
                    return new Locfinance(null, campus_name, Double.valueOf(num));
                }
            }
        }
    }
}
