/*
 * Hands out one shared CircleApi through lazy double-checked creation and offers two calls, one
 * saving a multipart message body and one fetching an authorization list, each returned as a cold
 * RxJava Observable. Each call runs its subscribe block again for every subscriber, and in both
 * calls that block signals onComplete with no item, so subscribers never receive a response
 * object.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.data.model.params.GetAuthListParams;
import com.solrolor.baonahao_school.data.model.response.GetAuthListResponse;
import com.solrolor.baonahao_school.data.model.response.SaveCircleMsgResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.MultipartBody;

/**
 * 沟通提醒模块接口
 */

public class CircleApi extends BaseApi {

    /**
     * Volatile makes a thread that reads a non-null value also see a fully constructed object,
     * which the unlocked first check in getInstance relies on.
     */
    private static volatile CircleApi instance;

    private CircleApi() {
    }

    public static CircleApi getInstance() {
        if (instance == null) {
            synchronized (CircleApi.class) {
                if (instance == null) {
                    instance = new CircleApi();
                }
            }
        }
        return instance;
    }

    /**
     * 保存
     */
    public Observable<SaveCircleMsgResponse> saveCircleMsg(final MultipartBody body) {
        return Observable.create(new ObservableOnSubscribe<SaveCircleMsgResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SaveCircleMsgResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    /**
     * 获取授权状态
     */
    public Observable<GetAuthListResponse> getAuthList(final GetAuthListParams params) {
        return Observable.create(new ObservableOnSubscribe<GetAuthListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetAuthListResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });


    }
}
