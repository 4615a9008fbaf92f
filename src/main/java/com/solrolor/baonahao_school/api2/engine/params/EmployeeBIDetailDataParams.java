/*
 * Carries a merchant id and an employee id, both fixed by the constructor. The fields are declared
 * after the constructor.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class EmployeeBIDetailDataParams extends BaseParams {

    public EmployeeBIDetailDataParams(String merchantId, String empolyeeId) {
        this.merchant_id = merchantId;
        this.employee_id = empolyeeId;
    }

    private String merchant_id;
    private String employee_id;
}
