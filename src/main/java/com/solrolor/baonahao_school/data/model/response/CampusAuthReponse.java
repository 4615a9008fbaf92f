/*
 * Wraps a Result whose data list holds Campus entries.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * The campuses whose data the employee may see.
 */
public class CampusAuthReponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public List<Campus> data;

        public List<Campus> getData() {
            return data;
        }

        /**
         * Declares no fields, so each entry carries none of the campus's data.
         */
        public static class Campus {

        }
    }
}
