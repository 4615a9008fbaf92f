package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 会商家渠道状态改变
 */
public class ChangeChannelStatusParams extends BaseParams {
    /**
     * merchant_id	是	int	商家id member表
     */
   public String merchant_id;
    /**
     * id	是	int	渠道id
     */
    public String id;
    /**
     * status	否	string	是否开启渠道功能  1正常，3关闭
     */
    public String status;

    /**
     * Read from the current config when the instance is created. The other fields are set directly
     * by callers.
     */
    public String platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
}
