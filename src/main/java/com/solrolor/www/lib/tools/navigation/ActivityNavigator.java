/*
 * Opens Activities from any Context through one shared stateless instance. startActivity and
 * startActivityForResult do the work, and every other method forwards to one of them. NEW_TASK is
 * added whenever the starting Context is not an Activity. A request code is honored only when the
 * starting Context is an Activity.
 */
package com.solrolor.www.lib.tools.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转: 由当前页面打开目标Activity，可带参数Bundle和请求码。
 * 带请求码时以startActivityForResult打开(起点须为Activity)。
 */
public class ActivityNavigator {

    /**
     * There is no state, so getInstance, create and from all return this one object.
     */
    public static final ActivityNavigator instance = new ActivityNavigator();

    public static ActivityNavigator getInstance() {
        return instance;
    }

    public static ActivityNavigator create() {
        return instance;
    }

    public static ActivityNavigator from() {
        return instance;
    }

    public void startActivity(Context from, Intent intent) {
        // A non-Activity context, such as an Application, has no task to join, and Android throws
        // without NEW_TASK. Note that this adds the flag to the caller's own Intent.
        if (!(from instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    public void startActivity(Context from, Class<?> to) {
        startActivity(from, to, null);
    }

    public void startActivity(Context from, Class<?> to, Bundle extras) {
        // An explicit Intent is built from the target class.
        Intent intent = new Intent(from, to);
        if (extras != null)
            intent.putExtras(extras);
        if (!(from instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    /**
     * Despite its name, this overload opens the page for a result.
     */
    public void startActivity(Context from, Class<?> to, Bundle extras, int requestCode) {
        startActivityForResult(from, to, extras, requestCode);
    }

    public void startActivityForResult(Context from, Class<?> to, int requestCode) {
        startActivityForResult(from, to, null, requestCode);
    }

    public void startActivityForResult(Context from, Class<?> to, Bundle extras, int requestCode) {
        // A requestCode needs an Activity to receive onActivityResult. From any other Context the
        // page opens normally and the code is dropped.
        if (!(from instanceof Activity)) {
            startActivity(from, to, extras);
            return;
        }
        // The result later arrives in the starting Activity's onActivityResult together with
        // requestCode.
        Intent intent = new Intent(from, to);
        if (extras != null)
            intent.putExtras(extras);
        ((Activity) from).startActivityForResult(intent, requestCode);
    }

    /**
     * 回到任务栈中已有的目标页面，其上的页面全部关闭
     */
    public void backTo(Context from, Class<?> to) {
        Intent intent = new Intent(from, to);
        // CLEAR_TOP finishes the pages above an existing instance, and SINGLE_TOP hands that
        // instance the Intent through onNewIntent instead of recreating it. Example: with the
        // stack A, B, C, backTo(A) finishes C and B. If no instance exists, a new one is started.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(from instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    /**
     * From here on every method is an alias. Overloads with a requestCode, such as open(from, to,
     * requestCode) and startActivityWithBundle with four arguments, go through
     * startActivityForResult. The rest go through startActivity.
     */
    public void navigateBackTo(Context from, Class<?> to) {
        backTo(from, to);
    }

    public void navigate(Context from, Class<?> to) {
        startActivity(from, to);
    }

    public void navigate(Context from, Class<?> to, Bundle extras) {
        startActivity(from, to, extras);
    }

    public void navigate(Context from, Class<?> to, Bundle extras, int requestCode) {
        startActivityForResult(from, to, extras, requestCode);
    }

    public void navigateTo(Context from, Class<?> to) {
        startActivity(from, to);
    }

    public void navigateTo(Context from, Class<?> to, Bundle extras) {
        startActivity(from, to, extras);
    }

    public void open(Context from, Class<?> to) {
        startActivity(from, to);
    }

    public void open(Context from, Class<?> to, Bundle extras) {
        startActivity(from, to, extras);
    }

    public void open(Context from, Class<?> to, int requestCode) {
        startActivityForResult(from, to, requestCode);
    }

    public void open(Context from, Class<?> to, Bundle extras, int requestCode) {
        startActivityForResult(from, to, extras, requestCode);
    }

    public void openForResult(Context from, Class<?> to, int requestCode) {
        startActivityForResult(from, to, requestCode);
    }

    public void openForResult(Context from, Class<?> to, Bundle extras, int requestCode) {
        startActivityForResult(from, to, extras, requestCode);
    }

    public void start(Context from, Class<?> to) {
        startActivity(from, to);
    }

    public void start(Context from, Class<?> to, Bundle extras) {
        startActivity(from, to, extras);
    }

    public void start(Context from, Class<?> to, Bundle extras, int requestCode) {
        startActivityForResult(from, to, extras, requestCode);
    }

    public void to(Context from, Class<?> to, Bundle extras) {
        startActivity(from, to, extras);
    }

    public void startWithBundle(Context from, Class<?> to, Bundle extras) {
        startActivity(from, to, extras);
    }

    public void startActivityWithBundle(Context from, Class<?> to, Bundle extras) {
        startActivity(from, to, extras);
    }

    public void startActivityWithBundle(Context from, Class<?> to, Bundle extras, int requestCode) {
        startActivityForResult(from, to, extras, requestCode);
    }

    public void startActivityWithExtras(Context from, Class<?> to, Bundle extras) {
        startActivity(from, to, extras);
    }

    public void launchWithExtras(Context from, Class<?> to, Bundle extras) {
        startActivity(from, to, extras);
    }

    public void startForResult(Context from, Class<?> to, int requestCode) {
        startActivityForResult(from, to, requestCode);
    }

    public void startForResult(Context from, Class<?> to, Bundle extras, int requestCode) {
        startActivityForResult(from, to, extras, requestCode);
    }

    public void startForResultWithExtras(Context from, Class<?> to, Bundle extras, int requestCode) {
        startActivityForResult(from, to, extras, requestCode);
    }

    public void startWithBundleForResult(Context from, Class<?> to, Bundle extras, int requestCode) {
        startActivityForResult(from, to, extras, requestCode);
    }
}
