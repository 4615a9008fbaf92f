/*
 * Holds a paged lesson list for attendance. getResult gives total, total_page and a list of Lesson
 * items, all read only through getters.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class AttendanceClassesResponse extends BaseResponse implements Serializable{

    private GetLesson result;

    public GetLesson getResult() {
        return result;
    }

    /**
     * GetLesson is an inner class, not static, so each instance is tied to an outer response
     * instance; both types implement Serializable.
     */
    public class GetLesson implements Serializable {
        /**
         * total : 0
         * total_page : 0
         * data : []
         */

        private int total;
        private int total_page;
        private List<Lesson> data;

        public int getTotal() {
            return total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<Lesson> getData() {
            return data;
        }

    }
}
