/*
 * Holds five counts as strings, sourse_num, receive_num, invite_num, audition_num and allocat_num,
 * with no list or paging.
 */
package com.solrolor.baonahao_school.data.model.response;

public class GetSourceResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public String sourse_num;
        public String receive_num;
        public String invite_num;
        public String audition_num;
        public String allocat_num;
    }
}
