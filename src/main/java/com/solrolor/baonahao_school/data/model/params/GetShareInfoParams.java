/*
 * Carries share info parameters. setData fills merchant, employee, goods and share type, and the
 * type is meant to be one of the string constants declared below.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GetShareInfoParams extends BaseParams {
    /**
     * With source retention the ShareType marker is dropped at compile time and enforces nothing
     * at runtime, so any string can reach type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }

    /**
     * Share type values passed to setData as its type argument.
     */
    public static final String WECHAT = "1";
    public static final String FRIEND = "2";
    public static final String QQ = "3";

    public String merchant_id;
    public String employee_id;
    public String type;
    public String goods_id;

    public static class Builder {
        GetShareInfoParams params = new GetShareInfoParams();

        public Builder setData(String employee_id, String goodsId, @ShareType String type) {
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            params.goods_id = goodsId;
            params.type = type;
            return this;
        }

        public GetShareInfoParams build() {
            return params;
        }
    }
}
