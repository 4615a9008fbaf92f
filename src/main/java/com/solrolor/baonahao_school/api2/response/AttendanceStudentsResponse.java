/*
 * Parses the students of a lesson: the result wraps student_list, where each entry pairs a student
 * id with that student's attendance status.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

/**
 * The students of a lesson with their attendance.
 */
public class AttendanceStudentsResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public List<StudentAttendance> student_list;

        public List<StudentAttendance> getStudent_list() {
            return student_list;
        }

        public static class StudentAttendance {
            public String id;
            /**
             * The status arrives as a string, and its codes are not interpreted here.
             */
            public String status;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

        }
    }
}
