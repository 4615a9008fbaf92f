/*
 * A Builder packs an employee id and a message id into one params object; setData fills both, and
 * build returns that instance.
 */
package com.solrolor.baonahao_school.data.model.params;

public class UpdateCountShareParams extends BaseParams {

    /**
     * msg_id :
     * employee_id :
     */

    public String msg_id;
    public String employee_id;

    public static class Builder {

        UpdateCountShareParams params;

        public Builder() {
            this.params = new UpdateCountShareParams();
        }

        /**
         * Arguments come employee first and message second, the reverse of the field order.
         */
        public Builder setData(String employee_id, String msg_id) {
            this.params.msg_id = msg_id;
            this.params.employee_id = employee_id;
            return this;
        }

        public UpdateCountShareParams build() {
            return params;
        }

    }
}
