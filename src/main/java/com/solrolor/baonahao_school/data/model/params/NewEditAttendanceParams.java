/*
 * Builder gathers class, lesson, employee, time, push flag and image list into one object, and
 * turns a list of StudentInfo into two parallel string lists, student_id and attendance_id, with
 * one entry per student in list order.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;

import java.util.ArrayList;
import java.util.List;

public class NewEditAttendanceParams extends BaseParams {

    public String class_type;
    public String lesson_id;
    public String employee_id;
    public String datetime;
    public List<String> student_id;
    public List<String> attendance_id;
    public List<String> imgs;
    public String is_push;

    public static class Builder {
        NewEditAttendanceParams params;

        public Builder() {
            params = new NewEditAttendanceParams();
        }

        public Builder setData(List<StudentInfo> list, String class_type, String employee_id, String lesson_id, String time, String isPush, List<String> imgs) {
            params.class_type = class_type;
            params.lesson_id = lesson_id;
            params.employee_id = employee_id;
            params.datetime = time;
            params.is_push = isPush;
            // Fresh lists are made on every setData call, so a second call replaces rather than
            // appends; imgs keeps the caller's list reference.
            params.student_id = new ArrayList<>();
            params.attendance_id = new ArrayList<>();
            params.imgs = imgs;
            // A null list yields two empty lists rather than nulls, and both lists always end up
            // the same length.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    params.student_id.add(list.get(i).getGender());
                    params.attendance_id.add(list.get(i).getParentPhone());
                }
            }
            return this;
        }

        public NewEditAttendanceParams build() {
            return params;
        }
    }
}
