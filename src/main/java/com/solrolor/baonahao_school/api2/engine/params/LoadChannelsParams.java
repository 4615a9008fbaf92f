package com.solrolor.baonahao_school.api2.engine.params;

/**
 * merchant_id must be assigned by the caller and stays null otherwise.
 */
public class LoadChannelsParams extends BaseParams{
    /**
     *merchant_id	是	string	商户ID
     */
    public String merchant_id;
}
