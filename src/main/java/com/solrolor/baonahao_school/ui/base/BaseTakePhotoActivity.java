/*
 * Gives screens photo capture through the TakePhoto library: a lazily created, proxied
 * TakePhotoImpl receives the activity's create, save, result and permission callbacks. When the
 * permission check in invoke returns WAIT, the pending call is stored and handed to
 * PermissionManager once the permission result arrives. Subclasses get results in takeSuccess,
 * onTakePhotoResult and the other hooks, and a failure that carries a message shows a toast.
 */
package com.solrolor.baonahao_school.ui.base;

import android.content.Intent;
import android.os.Bundle;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.check.Validator;

public abstract class BaseTakePhotoActivity<V extends MvpView, P extends BasePresenter<V>> extends BaseActivity<V, P> implements TakePhoto.TakeResultListener, InvokeListener {
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The TakePhoto instance is built and given the saved state before super.onCreate, so it
        // already exists while the base setup runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The library handles the result first, then the onTakePhotoResult hook, then the
        // superclass.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        onTakePhotoResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 获取权限
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the invokeParam that invoke kept when its check returned WAIT.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public void onTakePhotoResult(int requestCode, int resultCode, Intent data) {
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl in TakePhotoInvocationHandler sends its calls through invoke
            // below for a permission check; this activity serves as both the context and the
            // TakeResultListener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public void takeSuccess(TResult result) {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (Validator.isNotEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void takeCancel() {

    }



    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
