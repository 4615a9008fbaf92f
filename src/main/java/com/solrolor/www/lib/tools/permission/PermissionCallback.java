/*
 * Receives a permission request's outcome. onGranted and onDenied forward to onPermissionGranted
 * and onPermissionDenied unless a subclass overrides them.
 */
package com.solrolor.www.lib.tools.permission;

/**
 * 权限申请结果。onGranted: 全部权限已授予；onDenied: 有权限被拒绝，参数为被拒绝的权限。
 * 默认交给onPermissionGranted/onPermissionDenied，子类重写其中一组即可。
 */
public abstract class PermissionCallback {

    /**
     * Overriding onGranted without calling super means onPermissionGranted is never called.
     */
    public void onGranted() {
        onPermissionGranted();
    }

    public void onDenied(String permission) {
        onPermissionDenied(permission);
    }

    /**
     * Empty by default, so a subclass overrides only the outcomes it cares about.
     */
    public void onPermissionGranted() {
    }

    public void onPermissionDenied(String permission) {
    }
}
