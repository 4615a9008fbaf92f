/*
 * Wraps only a member ID, fixed by the constructor and held privately with no accessor.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class LoadMyHarvestParams extends BaseParams{


    public LoadMyHarvestParams(String member_id) {
        this.member_id = member_id;
    }

    /**
     * member_id	是	string	会员ID
     */
    private String member_id;
}
