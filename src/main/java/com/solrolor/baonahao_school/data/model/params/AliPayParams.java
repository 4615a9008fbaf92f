/*
 * Plain holder for a member id and an amount, both public and unset by default.
 */
package com.solrolor.baonahao_school.data.model.params;

public class AliPayParams extends BaseParams {

    public String member_id;
    public String money;


}
