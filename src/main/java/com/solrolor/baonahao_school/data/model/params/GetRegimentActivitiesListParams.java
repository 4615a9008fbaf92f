/*
 * Holds activity list filters as private string fields. buildeData reads the merchant id from
 * UserSession and the platform id from AppEnvironment's current config, and pageInfo stores the
 * page numbers as text.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

public class GetRegimentActivitiesListParams extends BaseParams{
    /**商家或机构id*/
    private String merchant_id;
    /**当前登录者id*/
    private String employee_id;
    /**当前状态*/
    private String status;
    /***项目用途*/
    private String platform_id;
    /***当前页*/
    private String curr_page;
    /***每页大小*/
    private String page_size;

    public static class Builder{
        GetRegimentActivitiesListParams params=new GetRegimentActivitiesListParams();

        public Builder buildeData(String status,String employee_id){
            params.status=status;
            params.employee_id=employee_id;
            params.merchant_id= UserSession.getMerchantId();
            // The platform id is read when buildeData runs, not when build runs.
            params.platform_id= AppEnvironment.getCurrentConfig().getPlatformId();
            return this;
        }

        /**
         * Concatenation with an empty string turns 1 into "1" and 20 into "20".
         */
        public Builder pageInfo(int page,int size){
            params.curr_page=page+"";
            params.page_size=size+"";
            return this;
        }
        public GetRegimentActivitiesListParams build(){
            return params;
        }
    }
}
