/*
 * Callbacks through which a permission check reports a failed request, its decision, and the full
 * response.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;

/**
 * 用户权限等访问监听
 */

public interface PermissionListener {
    void onRequestError();

    void onPermissionResponse(GetMemberPermissionResponse response);

    void onHasPermission();

    void onNoPermission(int status);
}
