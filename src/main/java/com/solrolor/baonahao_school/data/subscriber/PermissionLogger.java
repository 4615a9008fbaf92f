/*
 * PermissionListener that only logs each outcome under its class name, for callers that need no
 * reaction to a permission check.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;
import com.solrolor.www.lib.tools.log.LogUtils;

public class PermissionLogger implements PermissionListener {
    static final String logTag = PermissionLogger.class.getSimpleName();

    @Override
    public void onRequestError() {
        LogUtils.log(logTag, "%s", new Object[]{"用户权限请求失败"});
    }

    @Override
    public void onNoPermission(int status) {
        LogUtils.log(logTag, "%s", new Object[]{"用户无使用权限"});
    }

    @Override
    public void onHasPermission() {
        LogUtils.log(logTag, "%s", new Object[]{"用户有使用权限"});
    }

    @Override
    public void onPermissionResponse(GetMemberPermissionResponse response) {
        // Logs the same has-permission text as onHasPermission, so a successful check writes that
        // line twice.
        LogUtils.log(logTag, "%s", new Object[]{"用户有使用权限"});
    }
}
