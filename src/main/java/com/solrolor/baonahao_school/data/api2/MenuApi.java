/*
 * Provides one lazily created MenuApi whose menu lookup reads a stored home menu from
 * PreferenceStore and whose permission check completes without a result. Both methods return cold
 * Observables, so the preference read happens again on each subscription, on whatever thread the
 * subscription runs.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.data.model.params.GetMenuParams;
import com.solrolor.baonahao_school.data.model.params.VerifyAuthParams;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.data.model.response.VerifyAuthResponse;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.data.api.base.BaseApi;
import com.solrolor.www.lib.tools.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * MenuModule's api proxy
 */

public class MenuApi extends BaseApi {

    /**
     * Volatile lets the unlocked null check in getInstance safely observe an instance published by
     * another thread.
     */
    private static volatile MenuApi instance;

    private MenuApi() {
    }

    /**
     * Double-checked creation: the outer test avoids locking once the instance exists, and the
     * inner test under the class lock keeps racing threads from each constructing one.
     */
    public static MenuApi getInstance() {
        if (instance == null) {
            synchronized (MenuApi.class) {
                if (instance == null) {
                    instance = new MenuApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取校区配置
     */
    public Observable<GetMenuResponse> getMenu(final GetMenuParams params) {
        //模拟本地读取
        return Observable.create(new ObservableOnSubscribe<GetMenuResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetMenuResponse> emitter) throws Exception {

                // Starts as null so that a missing entry and a failed read both fall into the
                // no-cache branch.
                GetMenuResponse cache = null;
                // Any exception from the read is swallowed, so a read failure reaches the
                // subscriber as plain completion and never as onError.
                try {
                    cache = PreferenceStore.getHomeMenu();
                } catch (Exception ignore) {
                }
                if (cache != null) {
                    // Logs the cached object before handing it downstream.
                    LogUtils.log(cache);
                    emitter.onNext(cache);
                    emitter.onComplete();
                } else {
                    // Completion is signalled before the no-cache message is logged.
                    emitter.onComplete();
                    LogUtils.log("本地无缓存");
                }
            }
        });
    }

    /**
     * 菜单权限校验
     */
    public Observable<VerifyAuthResponse> verifyAuth(VerifyAuthParams params) {
        // Permission verification completes immediately on each subscription without emitting a
        // VerifyAuthResponse.
        return Observable.create(new ObservableOnSubscribe<VerifyAuthResponse>() {
            @Override
            public void subscribe(ObservableEmitter<VerifyAuthResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }
}
