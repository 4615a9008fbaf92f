/*
 * Channel status update whose platform id is preset in the constructor. Callers assign
 * merchant_id, status and id directly.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class ChangeChannelStatusParams extends BaseParams {
    public String merchant_id;
    public String status;//修改为2为点击状态
    public String platform_id;
    public String id;

    public ChangeChannelStatusParams() {
        platform_id = "1a010f7115400c6d7a29d21c10c6a61a";
    }
}
