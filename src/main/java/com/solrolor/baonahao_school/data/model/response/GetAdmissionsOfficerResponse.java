/*
 * Wraps a paged list of admission officers: the int total and the rows. Each row has ids, contact
 * data, two figures as strings and a mutable int state.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * One page of admission officers and their total.
 */
public class GetAdmissionsOfficerResponse extends BaseResponse {
    public AdmissionsOfficerResult result;

    public AdmissionsOfficerResult getResult() {
        return result;
    }

    public static class AdmissionsOfficerResult {
        /**
         * Counts every page, not just the rows in data.
         */
        public int total;
        public List<AdmissionsOfficer> data;

        public int getTotal() {
            return total;
        }

        public List<AdmissionsOfficer> getData() {
            return data;
        }

        public static class AdmissionsOfficer {
            public String id;
            public String member_id;
            public String nickname;
            public String phone;
            public String avatar;
            /**
             * my_clue and my_pay come as strings, so totals need parsing first.
             */
            public String my_clue;
            public String my_pay;
            /**
             * Only state has a setter, so it can be changed in place on a loaded row without
             * fetching the page again.
             */
            public int state;

            public String getId() {
                return id;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMy_clue() {
                return my_clue;
            }

            public String getMy_pay() {
                return my_pay;
            }

            public int getState() {
                return state;
            }

            /**
             * Writes only the local copy; nothing here sends the new state to the server.
             */
            public void setState(int state) {
                this.state = state;
            }

        }
    }
}
