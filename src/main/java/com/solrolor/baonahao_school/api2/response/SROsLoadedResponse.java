/*
 * Parses a channel's admission officers: the result wraps a data list, and each entry holds an
 * avatar, a phone number and two counts.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

/**
 * A channel's admission officers.
 */
public class SROsLoadedResponse extends BaseResponse {
    public SROs result;

    public SROs getResult() {
        return result;
    }

    public static class SROs {
        public List<SRO> data;

        public List<SRO> getData() {
            return data;
        }

        public static class SRO {
            public String avatar;
            public String phone;
            /**
             * class_num and clue_num are counts sent as strings, so they must be parsed before
             * they are summed or compared.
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
