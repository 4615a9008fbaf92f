/*
 * Carries employee and session merchant ids. Unlike the other builders here, build itself takes
 * the employee id and sets both fields before returning the instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetSourceParams extends BaseParams{
    public String merchant_id;
    public String employee_id;

    public static class Builder {
        GetSourceParams params = new GetSourceParams();
        public GetSourceParams build(String employee_id) {
            params.employee_id=employee_id;
            params.merchant_id= UserSession.getMerchantId();
            return params;
        }
    }
}
