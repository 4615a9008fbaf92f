/*
 * Public fields for one member's blacklist entry at a merchant. Callers set all of them directly.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class EditBlackListStateParams extends BaseParams {
    public String merchant_id;
    public String member_id;
    public String state;//1存在；2删除
}
