/*
 * Holds member, merchant and column ids, given to the constructor, in private fields with no
 * setters.
 */
package com.solrolor.baonahao_school.data.model.params;

public class MemberPermissionParams extends BaseParams {

    private String member_id;
    private String merchant_id;
    private String column_id;

    public MemberPermissionParams(String memberId, String merchantId, String columnId) {
        this.member_id = memberId;
        this.merchant_id = merchantId;
        this.column_id = columnId;
    }
}
