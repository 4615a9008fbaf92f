/*
 * Holds merchant and employee IDs and a dev_curve_type int, all taken from the constructor
 * arguments rather than from UserSession.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * This class is 顾问BI
 *
 */
public class EmployeeBIParams extends BaseParams {
    private String end_time;
    private String merchant_id;
    private String employee_id;
    private int dev_curve_type;

    public EmployeeBIParams(String merchant_id, String employee_id, int dev_curve_type) {
        this.merchant_id = merchant_id;
        this.employee_id = employee_id;
        this.dev_curve_type = dev_curve_type;
    }
}
