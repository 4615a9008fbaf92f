/*
 * Searches students by name for one employee. getData takes both values from its arguments and
 * fills the platform id from the current AppEnvironment config.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 获取学员列表
 */

public class ArchiveGetStudentListParams extends BaseParams {
    /**
     * platform_id	是	string	应用id app接口类型标识
     */
    String platform_id;
    /**
     * name	是	string	学生名字
     */
    String name;
    /**
     * employee_id	是	string	员工id
     */
    String employee_id;

    public static class Builder {
        ArchiveGetStudentListParams params;

        public Builder() {
            params = new ArchiveGetStudentListParams();
        }

        /**
         * The parameters come as employee then name, the reverse of the field declarations.
         */
        public Builder getData(String employee_id, String name) {
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.employee_id = employee_id;
            params.name = name;
            return this;
        }

        public ArchiveGetStudentListParams build() {
            return params;
        }
    }
}
