/*
 * Wraps a paged Result: an int total and the officer rows, each with an avatar, a phone and two
 * counts.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * One page of a channel's admission officers and their total.
 */
public class ChannelAdmissionOfficersResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * Counts every page while data holds one, so comparing it with the rows loaded so far
         * shows whether more pages remain.
         */
        public int total;
        public List<ChannelAdmissionOfficer> data;

        public int getTotal() {
            return total;
        }

        public List<ChannelAdmissionOfficer> getData() {
            return data;
        }

        public static class ChannelAdmissionOfficer {
            public String avatar;
            public String phone;
            /**
             * Both counts arrive as strings, so any arithmetic on them needs parsing first.
             */
            public String class_num;
            public String clue_num;

            public String getAvatar() {
                return avatar;
            }

            public String getPhone() {
                return phone;
            }

            public String getClass_num() {
                return class_num;
            }

            public String getClue_num() {
                return clue_num;
            }

        }
    }
}
