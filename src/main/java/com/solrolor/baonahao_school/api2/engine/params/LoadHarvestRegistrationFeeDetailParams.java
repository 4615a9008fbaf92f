package com.solrolor.baonahao_school.api2.engine.params;

public class LoadHarvestRegistrationFeeDetailParams extends BaseParams{

    /** member_id true string 会员ID
     ardoco_id true string 学生id
     */
    private String member_id;
    private String ardoco_id;


    /**
     * Both IDs are stored as given, with no null or empty check.
     */
    public LoadHarvestRegistrationFeeDetailParams(String member_id, String ardoco_id) {
        this.member_id = member_id;
        this.ardoco_id = ardoco_id;
    }
}
