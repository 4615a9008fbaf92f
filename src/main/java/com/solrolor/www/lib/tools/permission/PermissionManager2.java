/*
 * Checks and requests runtime permissions through one shared instance. A request whose permissions
 * are all granted calls back at once. Otherwise the callback is stored until the screen forwards
 * the system result to onRequestPermissionsResult.
 */
package com.solrolor.www.lib.tools.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * 运行时权限: 检查权限；申请时已全部授予则直接回调onGranted，否则向系统申请，
 * 结果由页面的onRequestPermissionsResult交给{@link #onRequestPermissionsResult(String[], int[])}。
 */
public class PermissionManager2 {

    /**
     * The caller should check this code in its own onRequestPermissionsResult before forwarding,
     * since the result handler here does not look at request codes.
     */
    public static final int REQUEST_CODE = 0x5a;

    /**
     * 权限被拒绝时的提示
     */
    public static final Map<String, String> PERMISSION_MESSAGES = new HashMap<String, String>();

    static {
        // There are messages for only four permissions, so a lookup for any other gives null.
        PERMISSION_MESSAGES.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "没有存储权限，请在设置中开启");
        PERMISSION_MESSAGES.put(Manifest.permission.CAMERA, "没有相机权限，请在设置中开启");
        PERMISSION_MESSAGES.put(Manifest.permission.RECORD_AUDIO, "没有录音权限，请在设置中开启");
        PERMISSION_MESSAGES.put(Manifest.permission.CALL_PHONE, "没有拨打电话权限，请在设置中开启");
    }

    private static final PermissionManager2 instance = new PermissionManager2();

    /**
     * Only one pending callback is held. A second request made before the first result arrives
     * replaces it, and the first callback is then never called.
     */
    private PermissionCallback pendingCallback;

    public static PermissionManager2 getInstance() {
        return instance;
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty array counts as all granted.
     */
    public boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission))
                return false;
        }
        return true;
    }

    public boolean checkPermissions(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        if (hasPermissions(activity, permissions)) {
            callback.onGranted();
            return;
        }
        pendingCallback = callback;
        // The system answers in the Activity's onRequestPermissionsResult, which has to forward
        // the result here.
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void requestPermissions(Fragment fragment, String[] permissions, PermissionCallback callback) {
        // getActivity() must be non-null, so the fragment has to be attached.
        if (hasPermissions(fragment.getActivity(), permissions)) {
            callback.onGranted();
            return;
        }
        pendingCallback = callback;
        // Requesting through the fragment sends the answer to the fragment's
        // onRequestPermissionsResult.
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    public void requestPermission(Fragment fragment, String[] permissions, PermissionCallback callback) {
        requestPermissions(fragment, permissions, callback);
    }

    /**
     * 把系统返回的申请结果交给申请时的回调
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        PermissionCallback callback = pendingCallback;
        // The pending callback is cleared before any callback runs, so a callback that starts a
        // new request keeps its own pending callback.
        pendingCallback = null;
        // The system returns empty arrays when a request is interrupted. No callback is then
        // called, and the stored callback is dropped.
        if (callback == null || permissions.length == 0)
            return;
        for (int i = 0; i < permissions.length; i++) {
            // Only the first refusal is reported, and a missing grant result counts as refused.
            // Example: [CAMERA, RECORD_AUDIO] with [GRANTED, DENIED] calls onDenied(RECORD_AUDIO).
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(permissions[i]);
                return;
            }
        }
        callback.onGranted();
    }
}
