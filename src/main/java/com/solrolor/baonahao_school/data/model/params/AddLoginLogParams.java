/*
 * Describes a login-log entry for the given member. The constructor fills platform id from the
 * current AppEnvironment config, a fixed IP literal and status 1.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

public class AddLoginLogParams extends BaseParams {

    public String platform_id;//不能为空 app接口类型标识
    public String member_id;//不能为空 会员ID
    public String ip;//不能为空 IP
    public int status;//不能为空 状态,1成功，2失败

    public AddLoginLogParams(String memberId) {
        this.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
        this.ip = "127.0.0.1";
        this.status = 1;
        this.member_id = memberId;
    }
}
