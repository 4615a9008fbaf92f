/*
 * Carries one make-up lesson update. setData copies the employee, date, start and end times,
 * remark and a list of attendance ids in one call, and build returns the filled instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.List;

public class UpdateMakeUpLessonParams extends BaseParams {


    /**
     * employee_id :
     * datetime :
     * start_time :
     * end_time :
     * remark :
     * attendance_id : []
     */

    public String employee_id;
    public String datetime;
    public String start_time;
    public String end_time;
    public String remark;
    public List<String> attendance_id;


    public static class Builder {

        UpdateMakeUpLessonParams params;

        public Builder() {
            this.params = new UpdateMakeUpLessonParams();
        }

        public Builder setData(String employee_id, String datetime, String start_time, String end_time, String remark,
                               List<String> attendance_id) {
            this.params.employee_id = employee_id;
            this.params.datetime = datetime;
            this.params.start_time = start_time;
            this.params.end_time = end_time;
            this.params.remark = remark;
            // The list is stored by reference, so later changes to the caller's list show up in
            // these params.
            this.params.attendance_id = attendance_id;
            return this;
        }

        /**
         * Returns the same object on each call, and its fields stay null if setData was never
         * called.
         */
        public UpdateMakeUpLessonParams build() {

            return params;
        }

    }
}
