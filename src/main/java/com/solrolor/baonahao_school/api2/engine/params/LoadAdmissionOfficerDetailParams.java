package com.solrolor.baonahao_school.api2.engine.params;

/**
 * There is no constructor, so both public fields stay null until the caller assigns them.
 */
public class LoadAdmissionOfficerDetailParams extends BaseParams {

    /**
     * merchant_id	是	string	商户ID
     * member_id	是	string	(渠道|招生)专员ID
     */
    public String merchant_id;
    public String member_id;

}
