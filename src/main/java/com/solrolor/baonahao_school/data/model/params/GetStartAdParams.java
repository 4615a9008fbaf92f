/*
 * Carries start screen ad parameters. setData fixes project_id to a constant, stores the requested
 * width and heigth as strings, and reads the merchant id from UserSession.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/***
 * 开始页的广告图
 */

public class GetStartAdParams extends BaseParams {
    public String project_id;
    public String merchant_id;
    public String width;
    public String heigth;

    public static class Builder{
        GetStartAdParams params=new GetStartAdParams();

        public Builder setData(String width, String heigth){
            // project_id is set only here and is never taken from the caller.
            params.project_id="aixiao";
            params.width=width;
            params.heigth=heigth;
            params.merchant_id= UserSession.getMerchantId();
            return this;
        }
        public GetStartAdParams build(){
            return params;
        }
    }


}
