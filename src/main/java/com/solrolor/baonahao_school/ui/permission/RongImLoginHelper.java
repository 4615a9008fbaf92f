/*
 * Signs the app into its chat service. autoLogin replays a login with the first locally stored
 * user, decrypting the saved phone and password, and reports whether such a user existed. connect
 * asks the backend for a chat token built from the current UserSession, stores it in the local
 * RongToken table, and opens the RongIM connection with it. When RongIM rejects a token, fetching
 * starts again, so fetching and connecting form one cycle sharing the display name computed at the
 * start of each fetch.
 */
package com.solrolor.baonahao_school.ui.permission;

import android.net.Uri;
import android.text.TextUtils;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.RongToken;
import com.solrolor.baonahao.school.dao.RongTokenDao;
import com.solrolor.baonahao.school.dao.User;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.data.model.response.LoginResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.ReLoginOnNextAction;
import com.solrolor.baonahao_school.ui.im.params.GetRongTokenParams;
import com.solrolor.baonahao_school.ui.im.response.GetRongTokenResponse;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.utils.PushAliasUtil;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.encryption.CipherUtils;
import com.solrolor.www.lib.tools.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 描述:融云聊天登录
 */
public class RongImLoginHelper {

    /**
     * Returns false with no network call when no user is stored; otherwise returns true at once,
     * before the login completes, and the response arrives through subscriber.
     */
    public static boolean autoLogin(Observer<LoginResponse> subscriber) {
        List<User> users = DaoSessionHelper.getDaoSession().getUserDao().queryBuilder().list();
        // The push alias is cleared before the user check, so it is cleared even when false is
        // returned.
        PushAliasUtil.clearAlias();
        if (Validator.isEmpty(users)) {
            return false;
        }
        // ReLoginOnNextAction runs on each response before the subscriber's onNext sees it.
        ApiRequests.login(new LoginParams("1", CipherUtils.decrypt(users.get(0).getPhone()), CipherUtils.decrypt(users.get(0).getPassword())))
                .doOnNext(new ReLoginOnNextAction()).subscribe(subscriber);
        return true;
    }


    public static void connect() {
        fetchRongToken(DaoSessionHelper.getDaoSession().getRongTokenDao());
    }

    private static void fetchRongToken(final RongTokenDao dao) {
        // Computed once per fetch and captured, so the same name goes into the token request and
        // into the UserInfo set after connecting.
        final String userName = ImUserUtils.getDisplayName(UserSession.getRealname(), UserSession.getPhone(), "2");
        ApiRequests.getRongToken(new GetRongTokenParams.Builder()
                .userId(UserSession.getMemberId())
                .userName(userName)
                .userAvatar(ImUserUtils.buildAvatarUrl(UserSession.getAvatarUrl()))
                .build()).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onFailure(String code, String desc, String stackTrace, String url) {

            }

            @Override
            public void onSuccess(SModel sModel) {
                handleResponse((GetRongTokenResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            public void checkSessionErrors(Exception e) {

            }

            public void handleResponse(GetRongTokenResponse response) {
                // Only a result code of exactly "200" stores the token and connects.
                if (TextUtils.equals("200", response.result.code)) {
                    // Deleting first leaves the new token as the single row in the table.
                    dao.deleteAll();
                    dao.insert(new RongToken(response.result.token, response.result.userId));
                    connectRongIm(response.result.token, dao, userName);
                }
            }
        });
    }

    private static void connectRongIm(String token, final RongTokenDao dao, final String userName) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                // A rejected token starts a new fetch, which replaces the stored token and calls
                // connectRongIm again.
                fetchRongToken(dao);
            }

            @Override
            public void onSuccess(String userId) {
                LogUtils.log("融云连接成功");
                // Current user info uses the user id RongIM reports on success, with the captured
                // display name.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                UserInfo userInfo = new UserInfo(userId, userName, Uri.parse(ImUserUtils.buildAvatarUrl(UserSession.getAvatarUrl())));
                RongIM.getInstance().setCurrentUserInfo(userInfo);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
