/*
 * Drives the home screen: it fetches the app version, unread message counts, the start ad and
 * merchant info when asked, and passes each result to the HomeView. Every subscription goes
 * through addDisposable, so the base presenter can dispose of it. Once the view is attached, it
 * listens on the EventBus for login, role, token, update and download events, and reacts by
 * refreshing the view, posting permission changes or routing. The BI tab is routed by posting
 * PageState events. Their state comes from the permission answer and the session's role type, and
 * their refresh flag comes from pendingRefresh. It also connects to RongIM, reusing a token stored
 * in the local database when it belongs to the current member and fetching a new one otherwise.
 */
package com.solrolor.baonahao_school.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.solrolor.baonahao.school.dao.AppVersion;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.RongToken;
import com.solrolor.baonahao.school.dao.RongTokenDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AppVersionParams;
import com.solrolor.baonahao_school.data.model.params.GetMerchantAllParams;
import com.solrolor.baonahao_school.data.model.params.GetMessageNumParams;
import com.solrolor.baonahao_school.data.model.params.GetStartAdParams;
import com.solrolor.baonahao_school.data.model.response.AppVersionResponse;
import com.solrolor.baonahao_school.data.model.response.GetMemberPermissionResponse;
import com.solrolor.baonahao_school.data.model.response.GetMerchantAllResponse;
import com.solrolor.baonahao_school.data.model.response.GetMessageNumResponse;
import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.baonahao_school.data.repository.MerchantRepository;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.PermissionBaseCallback;
import com.solrolor.baonahao_school.data.subscriber.PermissionLogger;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.rx.event.EntryRouteEvent;
import com.solrolor.baonahao_school.model.FlagHolder;
import com.solrolor.baonahao_school.rx.event.HideUpdateDialogEvent;
import com.solrolor.baonahao_school.rx.event.LoginCancelEvent;
import com.solrolor.baonahao_school.rx.event.LoginSuccessEvent;
import com.solrolor.baonahao_school.rx.event.RoleChangeEvent;
import com.solrolor.baonahao_school.rx.event.TokenChangeEvent;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.util.PageState;
import com.solrolor.baonahao_school.ui.bi.util.TypeResolver;
import com.solrolor.baonahao_school.ui.im.params.GetRongTokenParams;
import com.solrolor.baonahao_school.ui.im.response.GetRongTokenResponse;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.mine.activity.AppVersionActivity;
import com.solrolor.baonahao_school.utils.AppFileUtils;
import com.solrolor.baonahao_school.utils.FileDownloadTask;
import com.solrolor.baonahao_school.utils.MemberPermissionUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.utils.cache.CacheFileUtils;
import com.solrolor.baonahao_school.utils.cache.SimpleObserver;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.download.DownEvent;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.List;

public class HomePresenter extends BasePresenterDecorator<HomeView> {

    /**
     * Last version returned by checkAppVersion; it stays null until that request succeeds, and a
     * response with a null result sets it back to null.
     */
    private AppVersion appVersion;
    /**
     * Resolved once when the presenter is built; the install step after a finished download uses
     * this path.
     */
    final String apkPath = AppFileUtils.getApkFilePath();
    /**
     * Forwards the download task's lifecycle to the view: start calls onUpdateNeeded, while
     * cancel, failure and success all call onUpdateSkipped, and only success goes on to install.
     */
    private FileDownloadTask.DownloadListener updateListener = new FileDownloadTask.DownloadListener() {

        @Override
        public void onStart() {
            getView().onUpdateNeeded();
        }

        @Override
        public void onCancel() {
            getView().onUpdateSkipped();
        }

        @Override
        public void onFailure() {
            getView().onUpdateSkipped();
        }

        @Override
        public void onSuccess() {
            getView().onUpdateSkipped();
            // The cached file is loaded asynchronously and its subscription is tracked, so
            // destroying the presenter disposes of it before the install is reached.
            CacheFileUtils.loadCacheFile(new SimpleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(Object filePath) {
                    onApkReady((String) filePath);
                }

                public void onApkReady(String filePath) {
                    installApk(apkPath);
                }
            });
        }

        // Progress is not forwarded from here; the view gets download progress through the
        // DownEvent subscription in onViewAttached.
        @Override
        public void onProgress(int progress) {

        }
    };
    /**
     * Only touched in onDestroy, where it is cancelled if set and still running.
     */
    private FileDownloadTask downloadTask;

    public void checkAppVersion() {
        // Stored version rows are cleared before the request, so none survive even if the request
        // below fails.
        DaoSessionHelper.getDaoSession().getAppVersionDao().deleteAll();
        ApiRequests.getAppVersion(new AppVersionParams())
                .subscribe(new SilentCallback() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleAppVersion((AppVersionResponse) model);
                    }

                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    public void handleAppVersion(AppVersionResponse response) {
                        appVersion = response.result;
                        // A null result still overwrites appVersion but shows nothing.
                        if (appVersion != null) getView().showAppVersion(appVersion);
                    }
                });
    }

    public void openVersionPage() {
        Bundle bundle = new Bundle();
        // appVersion can be null here if no version check has succeeded yet; the key is what the
        // opened page must read.
        bundle.putParcelable("LastVersion", appVersion);
        ActivityNavigator.getInstance().startActivity(getView().getHostActivity(), AppVersionActivity.class, bundle);
    }


    /**
     * Hands the file to the system package installer through an ACTION_VIEW intent with the APK
     * MIME type.
     */
    private void installApk(String path) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From Android 7.0 on, a file URI cannot be handed to another app, so the file is
            // exposed as a content URI from a FileProvider whose authority is the package name
            // plus ".fileprovider". The read permission flag added above lets the installer open
            // it.
            File file = new File(path);
            Uri contentUri = FileProvider.getUriForFile(getView().getHostActivity(), getView().getHostActivity().getPackageName() + ".fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            ActivityNavigator.getInstance().startActivity(getView().getHostActivity(), intent);
        } else {
            // Below 7.0 a plain file URI is accepted, and NEW_TASK is added for this path only.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
            ActivityNavigator.getInstance().startActivity(getView().getHostActivity(), intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running download when the presenter is destroyed, so its listener no longer
        // reaches the view.
        if (downloadTask != null && !downloadTask.isCancelled()) {
            downloadTask.cancel(true);
        }
    }

    /**
     * Chooses the page state after a permission answer. Role 1 gives 4. Roles 2 and 3 give 5 when
     * isTypeOne holds and isTypeTwo does not, and 2 otherwise. Any other role gives 1. Example:
     * role 3 with both flags true gives state 2.
     */
    private void routeAfterAuth() {
        switch (UserSession.getRoleType()) {
            case 1:

                postRouteEvent(isNeedRefresh(), 4);
                break;
            case 2:
            case 3:
                if (UserSession.isTypeOne() && !UserSession.isTypeTwo()) {
                    postRouteEvent(isNeedRefresh(), 5);
                } else {
                    postRouteEvent(isNeedRefresh(), 2);
                }
                break;
            default:
                postRouteEvent(isNeedRefresh(), 1);
                break;
        }
    }

    /**
     * Used when the member has no permission: role 1 gives 5, roles 2 and 3 give 3, and any other
     * role gives 1.
     */
    private void routeAfterRole() {
        switch (UserSession.getRoleType()) {
            case 1:
                postRouteEvent(isNeedRefresh(), 5);
                break;
            case 2:
            case 3:
                postRouteEvent(isNeedRefresh(), 3);
                break;
            default:
                postRouteEvent(isNeedRefresh(), 1);
                break;
        }
    }

    int pageState = 1;

    /**
     * postRouteEvent resets pendingRefresh after each post, so only the first route event after an
     * update flag carries true.
     */
    private boolean isNeedRefresh() {
        return pendingRefresh;
    }

    /**
     * Receives the outcome of loadPermission; each override calls super first, so
     * PermissionLogger's own handling runs before routing.
     */
    private PermissionLogger permissionListener = new PermissionLogger() {
        @Override
        public void onRequestError() {
            super.onRequestError();
            // A request error routes without refresh to the state TypeResolver picks, and this
            // call still clears pendingRefresh.
            postRouteEvent(false, TypeResolver.resolveBiType());
        }

        @Override
        public void onNoPermission(int code) {
            super.onNoPermission(code);
            routeAfterRole();
        }

        @Override
        public void onPermissionResponse(GetMemberPermissionResponse resp) {
            super.onPermissionResponse(resp);
            // The auth value is stored in preferences and in the session before routing. This way
            // routeAfterAuth runs against the updated session. resp.result must be non-null here.
            PreferenceStore.setBiUserPermission(resp.result.auth);
            UserSession.updateEmployeeType(resp.result.employee_type, String.valueOf(resp.result.auth));
            // The employee object may be absent, so its role type is only set when it exists.
            if (UserSession.getEmployee() != null) {
                UserSession.getEmployee().setRole_type(String.valueOf(resp.result.auth));
            }
            LogUtils.debug(new Object[]{"auth", resp.result.auth, "employee_type", resp.result.employee_type});
            routeAfterAuth();
        }
    };
    /**
     * Set by a FlagHolder event and cleared by every postRouteEvent call; it decides the refresh
     * flag of the next PageState only.
     */
    private boolean pendingRefresh = false;

    /**
     * Loads the member's permission for the data (BI) menu; permissionListener routes the BI tab by the answer.
     */
    public void loadPermission() {
        // The subscription is tracked, so a pending permission request is disposed of with the
        // presenter.
        MemberPermissionUtils.getMemberPermission("282eca45906dfd699d4d39bb488948c1").subscribe(new PermissionBaseCallback(permissionListener) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Broadcasts the chosen page state. Because pendingRefresh is cleared after posting, a pending
     * refresh applies to exactly one event.
     */
    private void postRouteEvent(boolean needRefresh, int uiState) {
        EventBus.post(new PageState(needRefresh, uiState));
        pendingRefresh = false;
    }

    /**
     * Registers seven bus subscriptions, one per event type, each through addDisposable, so they
     * end with the presenter.
     */
    @Override
    protected void onViewAttached() {
        addDisposable(EventBus.subscribe(LoginCancelEvent.class, new Consumer<LoginCancelEvent>() {

            @Override
            public void accept(LoginCancelEvent loginCancelEvent) throws Exception {
                onEvent(loginCancelEvent);
            }

            public void onEvent(LoginCancelEvent event) throws Exception {
                postPermissionChanged();
            }
        }));

        //版本更新
        addDisposable(EventBus.subscribe(FlagHolder.class, new Consumer<FlagHolder>() {

            @Override
            public void accept(FlagHolder flagHolder) throws Exception {
                onEvent(flagHolder);
            }

            // An update flag posts a permission change, marks the next route event to carry a
            // refresh, and shows the update dialog.
            public void onEvent(FlagHolder event) throws Exception {
                postPermissionChanged();
                pendingRefresh = true;
                getView().showUpdateDialog();
            }
        }));

        addDisposable(EventBus.subscribe(LoginSuccessEvent.class, new Consumer<LoginSuccessEvent>() {

            @Override
            public void accept(LoginSuccessEvent loginSuccessEvent) throws Exception {
                onEvent(loginSuccessEvent);
            }

            // The permission change is posted first; then handleStatus routes by the view's user
            // type.
            public void onEvent(LoginSuccessEvent event) throws Exception {
                postPermissionChanged();
                handleStatus();
            }
        }));

        //下载
        addDisposable(EventBus.subscribe(DownEvent.class, new Consumer<DownEvent>() {

            @Override
            public void accept(DownEvent downEvent) throws Exception {

                onEvent(downEvent);
            }

            public void onEvent(DownEvent event) throws Exception {
                // Only progress for the model the view is currently downloading is shown; events
                // for any other download are dropped.
                if (getView().getDownloadModel().equals(event.getModel())) {
                    getView().showDownloadProgress(event);
                }
            }
        }));

        addDisposable(EventBus.subscribe(RoleChangeEvent.class, new Consumer<RoleChangeEvent>() {

            @Override
            public void accept(RoleChangeEvent roleChangeEvent) throws Exception {
                onEvent(roleChangeEvent);
            }

            public void onEvent(RoleChangeEvent event) throws Exception {
                getView().refreshMerchantInfo();

            }
        }));

        addDisposable(EventBus.subscribe(TokenChangeEvent.class, new Consumer<TokenChangeEvent>() {

            @Override
            public void accept(TokenChangeEvent tokenChangeEvent) throws Exception {
                onEvent(tokenChangeEvent);
            }

            // A token change reloads merchant info and also asks the view to refresh its other
            // data.
            public void onEvent(TokenChangeEvent event) throws Exception {
                loadMerchantInfo();
                getView().refreshData();
            }
        }));

        //隐藏更新对话框
        addDisposable(EventBus.subscribe(HideUpdateDialogEvent.class, new Consumer<HideUpdateDialogEvent>() {

            @Override
            public void accept(HideUpdateDialogEvent hideUpdateDialogEvent) throws Exception {
                onEvent(hideUpdateDialogEvent);
            }

            public void onEvent(HideUpdateDialogEvent event) throws Exception {
                getView().hideUpdateDialog();
            }
        }));

    }

    private void postPermissionChanged() {
        CacheFileUtils.postPermissionChanged();
    }

    /**
     * User type 0 posts another permission change, 3 routes to the main state with refresh, and 4
     * posts an EntryRouteEvent; any other value does nothing.
     */
    private void handleStatus() {
        switch (getView().getUserType()) {
            case 0:

                CacheFileUtils.postPermissionChanged();
                break;
            case 3:
                routeToMain();
                break;
            case 4:
                EventBus.post(new EntryRouteEvent());
                break;
        }
    }

    /**
     * Always posts state 4 with refresh true, whatever pendingRefresh holds, and then clears it.
     */
    private void routeToMain() {
        postRouteEvent(true, 4);
    }


    public void loadMessageNum() {
        // Built from the session's member id and fixed arguments. Errors and failures are ignored,
        // so the view keeps its last unread count.
        ApiRequests.getMessageNum(new GetMessageNumParams.Builder().getMessage(UserSession.getMemberId(), "2", "YOUR_APP_ID").build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleMessageNum((GetMessageNumResponse) model);
                    }

                    @Override
                    public void onError(Exception e) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    public void handleMessageNum(GetMessageNumResponse response) {
                        getView().showUnreadCount(response.result.message_total_unread_number, response.result.today_course);
                    }

                    @Override
                    public void onFailure(String status, String info, String infocode, String redirect) {
                    }
                });
    }

    /**
     * Width and height are sent as strings. A failed answer replaces the saved start ads with
     * null, while a transport error leaves them as they are.
     */
    public void loadStartAd(int width, int height) {
        GetStartAdParams params = new GetStartAdParams.Builder().setData(String.valueOf(width), String.valueOf(height)).build();
        MiscRepository.getInstance().getStartAd(params, false).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                handleStartAd((GetStartAdResponse) model);
            }

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            public void handleStartAd(GetStartAdResponse response) {
                getView().showStartAd(response);
            }

            @Override
            public void onFailure(String status, String info, String infocode, String redirect) {
                MiscRepository.getInstance().saveStartAds(null);
            }
        });
    }


    /**
     * Set by connectRong and read later by fetchRongToken and by the connect callback, so
     * connectRong must run first.
     */
    private String rongUserName;

    public void connectRong() {
        rongUserName = ImUserUtils.getDisplayName(UserSession.getRealname(), UserSession.getPhone(), "2");

        RongTokenDao rongTokenDao = DaoSessionHelper.getDaoSession().getRongTokenDao();
        List<RongToken> rongTokens = rongTokenDao.loadAll();
        // A stored token is reused only when the table holds exactly one row and its user id
        // matches the current member. Zero rows, several rows or another member's token all lead
        // to a fresh fetch. Example: after an account switch, the stored user id differs, so a new
        // token is requested.
        if (rongTokens.size() == 1 && TextUtils.equals(rongTokens.get(0).getUserId(), UserSession.getMemberId())) {
            connectRongIM(rongTokens.get(0).getRongToken(), rongTokenDao);
        } else {
            LogUtils.log(new Object[]{"11111111111111"});
            fetchRongToken(rongTokenDao);
        }
    }

    private void fetchRongToken(final RongTokenDao rongTokenDao) {
        ApiRequests.getRongToken(new GetRongTokenParams.Builder().userId(UserSession.getMemberId()).userName(rongUserName)
                .userAvatar(ImUserUtils.buildAvatarUrl(UserSession.getAvatarUrl())).build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        handleRongToken((GetRongTokenResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtils.log(new Object[]{"222222222222"});
                    }

                    public void handleRongToken(GetRongTokenResponse response) {
                        // Only the result code "200" counts; any other code stores nothing and
                        // does not connect.
                        if (TextUtils.equals("200", response.result.code)) {
                            UserSession.setPushToken(response.result.token);
                            // The table is emptied before the insert so it holds a single row,
                            // which the size check in connectRong relies on.
                            rongTokenDao.deleteAll();
                            rongTokenDao.insert(new RongToken(response.result.token, response.result.userId));
                            LogUtils.log(new Object[]{"33333333333"});
                            connectRongIM(response.result.token, rongTokenDao);
                        }
                    }

                    @Override
                    public void onFailure(String status, String info, String infocode, String redirect) {
                    }
                });
    }

    /**
     * On success, it turns on attaching user info to messages and sets the current user's name and
     * avatar. When the token is rejected, a new one is fetched, and that fetch connects again.
     */
    private void connectRongIM(String rongToken, final RongTokenDao rongTokenDao) {

        RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                onConnected(userId);
            }

            public void onConnected(String userId) {
                LogUtils.log(new Object[]{"融云连接成功"});
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.getInstance()
                        .setCurrentUserInfo(new UserInfo(userId, rongUserName, Uri.parse(ImUserUtils.buildAvatarUrl(UserSession.getAvatarUrl()))));
            }

            @Override
            public void onTokenIncorrect() {
                fetchRongToken(rongTokenDao);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.log(new Object[]{"344444444444444"});
            }
        });
    }

    public void loadMerchantInfo() {
        // The loading message is hidden from the subscriber's onStart callback, and both failure
        // paths show the same load error.
        getView().showLoadingMessage("更新信息中");
        MerchantRepository.getInstance().fetchMerchantAll(new GetMerchantAllParams.Builder().setMemberId(UserSession.getMemberId()).build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    protected void onSuccess(SModel model) {
                        handleMerchantAll((GetMerchantAllResponse) model);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().hideLoading();
                    }

                    protected void handleMerchantAll(GetMerchantAllResponse response) {
                        getView().showMerchantInfo(response);

                    }

                    @Override
                    protected void onFailure(String status, String info, String infocode, String redirect) {
                        getView().showLoadError();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showLoadError();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

}
