/*
 * Holds a merchant ID and an employee ID, both passed to the constructor rather than read from
 * UserSession.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * This class is 顾问BI数据详情
 *
 */
public class EmployeeBIDetailDataParams extends BaseParams {
    private String merchant_id;
    private String employee_id;

    public EmployeeBIDetailDataParams(String merchant_id, String employee_id) {
        this.merchant_id = merchant_id;
        this.employee_id = employee_id;
    }
}
