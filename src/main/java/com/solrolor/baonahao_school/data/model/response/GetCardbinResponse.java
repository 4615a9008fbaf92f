/*
 * Holds a card lookup result as strings: bank name, card bin, short card name, branch number and
 * card type.
 */
package com.solrolor.baonahao_school.data.model.response;

public class GetCardbinResponse extends BaseResponse{
    public Result result;

    public static class Result{
        public String bank_name;
        public String card_bin;
        public String card_short;
        public String branch_no;
        public String card_type;
    }
}
