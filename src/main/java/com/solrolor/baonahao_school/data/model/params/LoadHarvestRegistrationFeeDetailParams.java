/*
 * Holds a member id and the ardoco_id passed to the constructor, in private fields with no
 * setters.
 */
package com.solrolor.baonahao_school.data.model.params;

public class LoadHarvestRegistrationFeeDetailParams extends BaseParams{

    private String member_id;
    private String ardoco_id;

    public LoadHarvestRegistrationFeeDetailParams(String member_id, String ardoco_id) {
        this.member_id = member_id;
        this.ardoco_id = ardoco_id;
    }
}
