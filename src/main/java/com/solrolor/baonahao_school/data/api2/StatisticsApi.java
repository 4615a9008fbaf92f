/*
 * Groups ten data-center calls behind one lazily created StatisticsApi. The calls cover first-time
 * configuration, recommended goods, the overview, the goods library, enrollment performance,
 * pending payments, referral records and sharing. Every method wraps an ObservableOnSubscribe that
 * calls onComplete and nothing else, with no flag check and no local read, so each subscriber
 * receives only the completion signal and never a response object. The Observables are cold:
 * nothing happens until a caller subscribes, and each subscription runs the block again.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.data.model.params.GetAchieveParams;
import com.solrolor.baonahao_school.data.model.params.GetConfParams;
import com.solrolor.baonahao_school.data.model.params.GetGoodsLibParams;
import com.solrolor.baonahao_school.data.model.params.GetOverviewParams;
import com.solrolor.baonahao_school.data.model.params.GetPayDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetRecommendGoodsParams;
import com.solrolor.baonahao_school.data.model.params.GetRecordParams;
import com.solrolor.baonahao_school.data.model.params.GetShareInfoParams;
import com.solrolor.baonahao_school.data.model.params.SaveConfParams;
import com.solrolor.baonahao_school.data.model.params.UpdateShareStateParams;
import com.solrolor.baonahao_school.data.model.response.GetAchieveResponse;
import com.solrolor.baonahao_school.data.model.response.GetConfResponse;
import com.solrolor.baonahao_school.data.model.response.GetGoodsLibResponse;
import com.solrolor.baonahao_school.data.model.response.GetOverviewResponse;
import com.solrolor.baonahao_school.data.model.response.GetPayDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetRecommendGoodsResponse;
import com.solrolor.baonahao_school.data.model.response.GetRecordResponse;
import com.solrolor.baonahao_school.data.model.response.GetShareInfoResponse;
import com.solrolor.baonahao_school.data.model.response.SaveConfResponse;
import com.solrolor.baonahao_school.data.model.response.UpdateShareStateResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 数据中心模块接口
 */

public class StatisticsApi extends BaseApi {

    /**
     * Volatile ensures that a thread reading a non-null reference on the unlocked path of
     * getInstance also sees the constructed object.
     */
    private static volatile StatisticsApi instance;

    /**
     * Private, leaving getInstance as the only way to obtain an instance from outside.
     */
    private StatisticsApi() {
    }

    /**
     * Double-checked locking: after the first creation the lock is skipped, and the second null
     * check under the lock keeps two threads from each creating an instance.
     */
    public static StatisticsApi getInstance() {
        if (instance == null) {
            synchronized (StatisticsApi.class) {
                if (instance == null) {
                    instance = new StatisticsApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取第一次配置信息
     */
    public Observable<GetConfResponse> getConf(final GetConfParams params) {
        // Reading the first-time configuration completes with no GetConfResponse, so an onNext
        // handler that renders the configuration never runs.
        return Observable.create(new ObservableOnSubscribe<GetConfResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetConfResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    /**
     * 保存第一次配置信息
     */
    public Observable<SaveConfResponse> saveConf(final SaveConfParams params) {
        // Saving the configuration completes without an item, so a flatMap or map chained onto the
        // saved response has nothing to act on.
        return Observable.create(new ObservableOnSubscribe<SaveConfResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SaveConfResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    /**
     * 推荐商品
     */
    public Observable<GetRecommendGoodsResponse> getRecommendGoods(final GetRecommendGoodsParams params) {
        // Recommended goods: only completion is delivered, so a list built in onNext stays empty.
        return Observable.create(new ObservableOnSubscribe<GetRecommendGoodsResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetRecommendGoodsResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    /**
     * 数据中心首页
     */
    public Observable<GetOverviewResponse> getOverview(final GetOverviewParams params) {
        // The data-center overview completes on subscription without emitting a
        // GetOverviewResponse.
        return Observable.create(new ObservableOnSubscribe<GetOverviewResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetOverviewResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    /**
     * 商品库
     */
    public Observable<GetGoodsLibResponse> getGoodsLib(final GetGoodsLibParams params) {
        // The goods library request completes at once with no item.
        return Observable.create(new ObservableOnSubscribe<GetGoodsLibResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetGoodsLibResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    /**
     * 招生业绩
     */
    public Observable<GetAchieveResponse> getAchieve(final GetAchieveParams params) {
        // Enrollment performance: the subscriber receives onComplete and no GetAchieveResponse.
        return Observable.create(new ObservableOnSubscribe<GetAchieveResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetAchieveResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });

    }

    /**
     * 待收款
     */
    public Observable<GetPayDetailResponse> getPayDetail(final GetPayDetailParams params) {
        // Pending payment details complete without an item on each subscription.
        return Observable.create(new ObservableOnSubscribe<GetPayDetailResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetPayDetailResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    /**
     * 转介绍与分享
     */
    public Observable<GetRecordResponse> getRecord(final GetRecordParams params) {
        // Referral and sharing records: only completion is signalled, with no GetRecordResponse.
        return Observable.create(new ObservableOnSubscribe<GetRecordResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetRecordResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    /**
     * 必分享接口
     */
    public Observable<GetShareInfoResponse> getShareInfo(final GetShareInfoParams params) {
        // The share-info call completes immediately and emits nothing.
        return Observable.create(new ObservableOnSubscribe<GetShareInfoResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetShareInfoResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    /**
     * 查看分享详情修改分享状态接口
     */
    public Observable<UpdateShareStateResponse> updateShareState(final UpdateShareStateParams params) {
        // Updating the share state completes without a response, so a caller cannot read a result
        // status from onNext.
        return Observable.create(new ObservableOnSubscribe<UpdateShareStateResponse>() {
            @Override
            public void subscribe(ObservableEmitter<UpdateShareStateResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }
}
