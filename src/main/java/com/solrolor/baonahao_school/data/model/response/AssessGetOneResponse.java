/*
 * Holds one assessment view. The result groups a student's name and avatar, a posture record with
 * height, weight, created value and images, and an assess list.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class AssessGetOneResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public Clue clue;
        public Posture posture;
        /**
         * Because of the wildcard type, list elements can only be read as Object.
         */
        public List<?> assess;

        public static class Clue {

            public String student_name;
            public String avatar;
        }

        public static class Posture {

            public String height;
            public String id;
            public String weight;
            public String created;
            public List<String> imgs;
        }
    }
}
