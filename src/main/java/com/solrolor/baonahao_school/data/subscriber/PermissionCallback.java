package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;
import com.solrolor.www.lib.data.model.SModel;

/**
 * 用户权限回调
 */

public abstract class PermissionCallback extends PermissionBaseCallback {
    private PermissionListener listener;

    /**
     * The listener is kept here as well because the parent's copy is private.
     */
    public PermissionCallback(PermissionListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void handleResponse(SModel sModel) {
        // The base checks run as for the first load: session errors, failures, and the auth
        // status through checkPermission.
        super.handleResponse(sModel);
    }

    public void handlePermission(GetMemberPermissionResponse response) {
        if (listener != null) {
            listener.onHasPermission();
            listener.onPermissionResponse(response);
        }
    }
}
