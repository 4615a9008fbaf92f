/*
 * Result is a primitive boolean, so it reads false when never set.
 */
package com.solrolor.baonahao_school.data.model.response;

public class CouponAuditOperatorResponse extends BaseResponse {


    public boolean result;
}
