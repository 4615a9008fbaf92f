/*
 * Holds an employee id and the session merchant id for loading the classes offered as
 * homework-list filters. getData sets both, and build returns the filled instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 作业列表  筛选班级参数
 */

public class GetHomeworkSaiXuanGoodsListParams extends BaseParams {

    private String employee_id;
    private String merchant_id;

    public static class Builder {
        GetHomeworkSaiXuanGoodsListParams params;

        public Builder() {
            params = new GetHomeworkSaiXuanGoodsListParams();
        }

        public Builder getData(String employee_id) {
            // The private fields are reachable here because Builder is nested in the same class.
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            return this;
        }


        public GetHomeworkSaiXuanGoodsListParams build() {
            return params;
        }
    }
}
