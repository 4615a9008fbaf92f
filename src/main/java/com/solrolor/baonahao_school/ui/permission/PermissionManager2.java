/*
 * Process-wide handler for forced logout and permission changes, driven by two EventBus
 * subscriptions made in init. A PopularizeHolder event shows a single logout dialog on the main
 * thread, guarded by the static pendingCount; a PermissionChangedEvent reapplies the home and mine
 * navigators for the session's role. The dialog's cancel path tries an automatic re-login and, if
 * that cannot start or fails, logs out to the login screen. init must run before events are
 * handled and before destroy.
 */
package com.solrolor.baonahao_school.ui.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.subscriber.LoginCallback;
import com.solrolor.baonahao_school.data.model.response.LoginResponse;
import com.solrolor.baonahao_school.ui.PopularizeHolder;
import com.solrolor.baonahao_school.ui.enter.activity.LoginAndRegisterActivity;
import com.solrolor.baonahao_school.ui.homepage.navigation.DefaultModuleNavigator;
import com.solrolor.baonahao_school.ui.homepage.navigation.ModuleNavigatorImpl;
import com.solrolor.baonahao_school.ui.homepage.navigation.ModuleNavigatorProxy;
import com.solrolor.baonahao_school.ui.homepage.navigation.StudentModuleNavigator;
import com.solrolor.baonahao_school.ui.homepage.navigation.TeacherModuleNavigator;
import com.solrolor.baonahao_school.ui.mine.logout.LogoutHelper;
import com.solrolor.baonahao_school.ui.mine.navigation.BasicInformationNavigator;
import com.solrolor.baonahao_school.ui.mine.navigation.DisplayNavigator;
import com.solrolor.baonahao_school.ui.mine.navigation.NavigatorProvider;
import com.solrolor.baonahao_school.ui.mine.navigation.NoOpNavigator;
import com.solrolor.baonahao_school.utils.cache.CacheFileUtils;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.tools.LoadingDialogUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 被踢下线和权限变更
 */
public class PermissionManager2 {

    private static io.reactivex.disposables.CompositeDisposable disposables;
    private static PermissionManager2 instance = new PermissionManager2();

    /**
     * Activity current when the dialog was requested; it hosts the dialog and is read again by the
     * cancel callback to show login progress.
     */
    private Activity activity;
    // 计数为0时才弹出对话框，避免重复弹出
    private static AtomicInteger pendingCount = new AtomicInteger(0);

    public static void init() {
        disposables = new io.reactivex.disposables.CompositeDisposable();
        instance.subscribeEvents();
    }

    private void subscribeEvents() {
        disposables.add(EventBus.subscribe(PopularizeHolder.class, new Consumer<PopularizeHolder>() {
            @Override
            public void accept(PopularizeHolder popularizeHolder) throws Exception {
                showKickDialog(popularizeHolder);
            }
        }));
        disposables.add(EventBus.subscribe(PermissionChangedEvent.class, new Consumer<PermissionChangedEvent>() {
            @Override
            public void accept(PermissionChangedEvent permissionChangedEvent) throws Exception {
                // Role and employee type are read from UserSession when the event arrives, so the
                // navigators follow the session current at that moment.
                PermissionManager2.navigateHomeTab(UserSession.getRoleType(), UserSession.getEmployeeType());
            }
        }));
    }

    public static void destroy() {
        if (instance != null) {
            instance.clearSubscriptions();
        }
        // Resetting the counter lets the next kick event show a dialog even if the previous one
        // never reached a reset point.
        pendingCount.set(0);
    }

    private void clearSubscriptions() {
        disposables.clear();
    }

    private void showKickDialog(final PopularizeHolder popularizeHolder) {
        // Only the first request since the last reset gets through; any progress dialog is
        // dismissed first so nothing stays over the logout dialog.
        if (tryAcquire()) {
            LoadingDialogUtils.dismiss();
            activity = ActivityStack.getCurrentActivity();
            // With no current activity nothing can host the dialog, so the counter is reset to let
            // a later event try again.
            if (activity == null) {
                pendingCount.set(0);
                return;
            }
            // Posting to the main looper lets events arrive on any thread while the dialog is
            // built and shown on the UI thread.
            new Handler(Looper.getMainLooper()).post(new PermissionDialogRunner(popularizeHolder, new ConfirmDialog.DialogListener() {
                @Override
                public void onPositiveClick(DialogInterface dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onNegativeClick(DialogInterface dialog) {
                    // Cancel path: shows login progress and attempts an automatic re-login; if
                    // autoLogin returns false the attempt never starts and restoreSession runs at
                    // once.
                    dialog.dismiss();
                    if (activity != null && !activity.isFinishing()) {
                        LoadingDialogUtils.showWithMessageRes(activity, R.string.login);
                        if(!RongImLoginHelper.autoLogin(new LoginCallback(true) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(LoginResponse response) {
                                // On success the permission-changed notification is posted, RongIM
                                // reconnects, and the guard is released for later kick events.
                                CacheFileUtils.postPermissionChanged();
                                RongImLoginHelper.connect();
                                if (activity instanceof MvpView) {

                                }
                                pendingCount.set(0);
                            }

                            public void passwordLogin(Exception e) {
                                restoreSession();
                            }

                            @Override
                            public void onFailure(String subCode, String msgCode, String desEn, String desCn) {
                                restoreSession();
                            }
                        })){
                            restoreSession();
                        }
                    }
                }

                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Any dismissal releases the guard, so the next kick event can show a new
                    // dialog.
                    pendingCount.set(0);
                }
            }, activity));
        }
    }

    /**
     * Ends the session: logout, clear the activity stack to the login screen, and release the
     * dialog guard.
     */
    private void restoreSession() {
        LogoutHelper.logout();
        ActivityStack.getInstance().finishAllAndStart(LoginAndRegisterActivity.class);
        pendingCount.set(0);
    }

    /**
     * getAndIncrement returns the old value: at 0 it returns true and leaves 1; a second event
     * meanwhile sees 1, returns false and leaves 2. Any reset to 0 reopens the guard.
     */
    private boolean tryAcquire() {
        return pendingCount.getAndIncrement() == 0;
    }

    /**
     * Role 0 gets DefaultModuleNavigator with BasicInformationNavigator, 1 gets
     * ModuleNavigatorImpl with DisplayNavigator, 2 gets TeacherModuleNavigator, and 3 gets
     * StudentModuleNavigator only when employee type is 2, otherwise TeacherModuleNavigator. Any
     * other role leaves the current navigators unchanged.
     */
    public static void navigateHomeTab(int roleType, int employeeType) {
        switch (roleType) {
            case 0:
                showInitialHome();
                break;
            case 1:
                showPrimaryHome();
                break;
            case 2:
                showDefaultHome();
                break;
            case 3:
                switch (employeeType) {
                    case 2:
                        showSecondaryHome();
                        break;
                    default:
                        showFallbackHome();
                        break;
                }
                break;
        }
    }

    private static void showSecondaryHome() {
        ModuleNavigatorProxy.setDelegate(new StudentModuleNavigator());
        NavigatorProvider.setNavigator(new NoOpNavigator());
    }

    private static void showPrimaryHome() {
        ModuleNavigatorProxy.setDelegate(new ModuleNavigatorImpl());
        NavigatorProvider.setNavigator(new DisplayNavigator());
    }

    /**
     * Same outcome as showFallbackHome: teacher module navigator with a no-op mine navigator.
     */
    private static void showDefaultHome() {
        showFallbackHome();
    }

    private static void showFallbackHome() {
        ModuleNavigatorProxy.setDelegate(new TeacherModuleNavigator());
        NavigatorProvider.setNavigator(new NoOpNavigator());
    }

    private static void showInitialHome() {
        ModuleNavigatorProxy.setDelegate(new DefaultModuleNavigator());
        NavigatorProvider.setNavigator(new BasicInformationNavigator());
    }

}
