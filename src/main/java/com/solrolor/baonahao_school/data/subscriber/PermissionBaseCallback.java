/*
 * Subscriber base that turns a member-permission response into PermissionListener calls. Request
 * errors and server failures both dismiss the loading dialog and report onRequestError. Successful
 * responses go through checkPermission. A null listener is tolerated on every path.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;
import com.solrolor.baonahao_school.utils.MemberPermissionUtils;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.LoadingDialogUtils;

/**
 * 用户权限回调
 */

public abstract class PermissionBaseCallback extends BaseResponseSubscriber {
    private PermissionListener listener;

    public PermissionBaseCallback(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Exception ex) {
        LoadingDialogUtils.dismiss();
        if (listener != null) {
            listener.onRequestError();
        }
    }

    @Override
    public void onStart() {

    }

    /**
     * When MemberPermissionUtils.isStatusAllowed returns true for result.auth, the dialog is
     * dismissed and onNoPermission receives that auth value. Otherwise onHasPermission and then
     * onPermissionResponse are called, in that order, and the dialog is left open.
     */
    protected void checkPermission(GetMemberPermissionResponse response) {
        if (MemberPermissionUtils.isStatusAllowed(response.result.auth)) {
            LoadingDialogUtils.dismiss();
            if (listener != null) {
                listener.onNoPermission(response.result.auth);
            }
        } else {
            if (listener != null) {
                listener.onHasPermission();
                listener.onPermissionResponse(response);
            }
        }
    }

    @Override
    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
        LoadingDialogUtils.dismiss();
        if (listener != null) {
            listener.onRequestError();
        }
    }

    @Override
    protected void onSuccess(SModel sModel) {
        checkPermission((GetMemberPermissionResponse) sModel);
    }
}
