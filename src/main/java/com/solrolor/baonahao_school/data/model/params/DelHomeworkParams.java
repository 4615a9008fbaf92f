/*
 * Holds the parameters for deleting one homework item. The Builder's setData stores the homework
 * ID and copies the merchant ID from UserSession, and build returns that instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * This class is 删除作业
 *
 */
public class DelHomeworkParams extends BaseParams{


    /**
     * homework_id : 111
     * merchant_id : 111
     */

    public String homework_id;
    public String merchant_id;


    public static class Builder{
        DelHomeworkParams params;


        public Builder(){
            params = new DelHomeworkParams();

        }

        public Builder setData(String homework_id){
            params.homework_id = homework_id;
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }
        public DelHomeworkParams build(){
            return params;
        }

    }
}
