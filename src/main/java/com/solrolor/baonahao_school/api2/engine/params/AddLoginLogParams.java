/*
 * Holds one login-log entry. The constructor fixes the platform id, ip and success status, so only
 * the member id varies.
 */
package com.solrolor.baonahao_school.api2.engine.params;

public class AddLoginLogParams extends BaseParams {
    public String platform_id;//平台id
    public String member_id;//登录成功的账号id
    public String ip;//登录ip
    public int status;//登录结果

    public AddLoginLogParams(String memberId) {
        platform_id = "1a010f7115400c6d7a29d21c10c6a61a";
        ip = "127.0.0.1";
        status = 1;
        member_id = memberId;
    }
}
