/*
 * Offers one lazily created MerchantApi with two calls, one listing all marketing activities and
 * one adding an activity, each wrapped in a cold Observable. Each subscribe block checks
 * AppFlags.debugMode together with the current AppEnvironment test flag, but both branches signal
 * onComplete without an item, so subscribers never receive a response object.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.AddMerchantNewParams;
import com.solrolor.baonahao_school.data.model.params.GetMerchantAllParams;
import com.solrolor.baonahao_school.data.model.response.AddMerchantNewResponse;
import com.solrolor.baonahao_school.data.model.response.GetMerchantAllResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 营销管理模块接口
 */

public class MerchantApi extends BaseApi {

    /**
     * Volatile makes the reference written under the lock visible, fully constructed, to threads
     * that take the unlocked path in getInstance.
     */
    private static volatile MerchantApi instance;

    private MerchantApi() {
    }

    /**
     * The outer null test avoids the lock after the first creation, and the inner test under the
     * class lock keeps two racing threads from both constructing an instance.
     */
    public static MerchantApi getInstance() {
        if (instance == null) {
            synchronized (MerchantApi.class) {
                if (instance == null) {
                    instance = new MerchantApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取所有营销活动列表
     */
    public Observable<GetMerchantAllResponse> getMerchantAll(final GetMerchantAllParams params) {
        // Runs afresh for each subscriber, and completes without emitting a
        // GetMerchantAllResponse.
        return Observable.create(new ObservableOnSubscribe<GetMerchantAllResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetMerchantAllResponse> emitter) throws Exception {

                // getCurrentConfig is called only when debugMode is true, because && stops at the
                // first false operand.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * 添加营销活动
     */
    public Observable<AddMerchantNewResponse> addMerchantNew(final AddMerchantNewParams params) {
        // Each subscription runs the block again; whichever branch is taken, the subscriber sees
        // only completion.
        return Observable.create(new ObservableOnSubscribe<AddMerchantNewResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AddMerchantNewResponse> emitter) throws Exception {

                // The same short-circuit applies here, and the config is consulted only in debug
                // mode.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
            }
        });


    }
}
