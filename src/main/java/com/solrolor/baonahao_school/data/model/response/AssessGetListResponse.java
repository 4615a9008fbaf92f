package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of body assessments and their total.
 */
public class AssessGetListResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public String total;
        public List<Data> data;

        public String getTotal() {
            return total;
        }

        public List<Data> getData() {
            return data;
        }

        public static class Data implements Serializable {
            public String id;
            public String clue_id;
            public String student_name;
            public String avatar;
            public String time;

            public String getId() {
                return id;
            }

            public String getClue_id() {
                return clue_id;
            }

            public String getStudent_name() {
                return student_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTime() {
                return time;
            }

        }
    }
}
