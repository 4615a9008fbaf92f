package com.solrolor.baonahao_school.data.model.params;

/**
 * This class is 修改黑名单状态
 *
 */
public class EditBlackListStateParams extends BaseParams {


    /**
     * state : String
     * member_id : String
     * merchant_id : String
     */

    public String state;
    /**
     * No builder or constructor fills these fields; callers set each one directly.
     */
    public String member_id;
    public String merchant_id;
}
