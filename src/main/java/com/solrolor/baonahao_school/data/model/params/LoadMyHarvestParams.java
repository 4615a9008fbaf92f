/*
 * Wraps one member id, given to the constructor, in a private field.
 */
package com.solrolor.baonahao_school.data.model.params;

public class LoadMyHarvestParams extends BaseParams {

    private String member_id;

    public LoadMyHarvestParams(String memberId) {
        this.member_id = memberId;
    }
}
