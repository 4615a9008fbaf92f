package com.solrolor.baonahao_school.api2.engine.params;

/**
 * There is no constructor, so merchant_id and member_id stay null unless the caller assigns them.
 */
public class LoadChannelHarvestParams extends BaseParams{


    /**
     * merchant_id	是	string	商户ID
     * member_id	是	string	渠道专员ID
     */
    public String merchant_id;
    public String member_id;

}
