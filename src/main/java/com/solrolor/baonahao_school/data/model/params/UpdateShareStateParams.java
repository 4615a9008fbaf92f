/*
 * Carries a status change for a gifted-lesson share. setData sets the employee id, share id and
 * new status together, and build returns that one instance.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 修改赠送课时的状态
 */
public class UpdateShareStateParams extends BaseParams {

    /**
     * share_id : string
     * status : string
     */
    public String employee_id;
    public String share_id;
    public String status;

    public static class Builder {
        UpdateShareStateParams params;

        public Builder() {
            params = new UpdateShareStateParams();
        }

        /**
         * The status is stored as given, and no value is checked here.
         */
        public Builder setData(String employee_id, String share_id, String status) {
            params.employee_id = employee_id;
            params.share_id = share_id;
            params.status = status;
            return this;
        }

        public UpdateShareStateParams build() {
            return params;
        }

    }
}
