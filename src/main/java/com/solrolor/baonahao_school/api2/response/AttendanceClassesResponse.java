/*
 * Serializable response that carries one page of Lesson records, with total and total_page
 * counters, inside the non-static inner class GetLesson. GetLesson has only getters, so its fields
 * are set by reflection or by code inside this class.
 */
package com.solrolor.baonahao_school.api2.response;

import java.io.Serializable;
import java.util.List;

public class AttendanceClassesResponse extends BaseResponse implements Serializable {

    public class GetLesson implements Serializable {

        private List<Lesson> data;
        private int total;
        private int total_page;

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

    private GetLesson result;

    public GetLesson getResult() {
        return result;
    }

}
