/*
 * Carries a merchant ID, an employee ID and an int curve type, all set once by the constructor and
 * kept in private fields with no accessors.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class EmployeeBIParams extends BaseParams{

    private String merchant_id;
    private String employee_id;
    private int dev_curve_type;

    private String end_time;

    public EmployeeBIParams(String merchant_id, String employee_id, int dev_curve_type) {
        this.merchant_id = merchant_id;
        this.employee_id = employee_id;
        this.dev_curve_type = dev_curve_type;
    }
}
