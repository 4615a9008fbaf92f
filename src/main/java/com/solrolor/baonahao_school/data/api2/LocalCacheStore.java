/*
 * Serves locally cached responses as cold RxJava Observables that read the cache on each
 * subscription, plus clear methods that write null over those cached entries. Most fetch methods
 * read one entry from PreferenceStore and treat a thrown read as a miss. On a hit they emit the
 * response without completing; on a miss they complete with no item. The start-ad entry works
 * differently: cacheStartAd writes it, and fetchStartAd emits a value either way, a placeholder
 * when nothing is stored. loadMerchants reads the local Merchant table off the main thread, and
 * the call-record, captcha and growth-config fetches complete at once with no item.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.AddEmployeeCallRecordParams;
import com.solrolor.baonahao_school.data.model.params.GetCommunicationConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetContactParamParams;
import com.solrolor.baonahao_school.data.model.params.GetStartAdParams;
import com.solrolor.baonahao_school.data.model.params.LoadAssociateCampusParams;
import com.solrolor.baonahao_school.data.model.params.RawGrowthParams;
import com.solrolor.baonahao_school.data.model.params.VdCaptchaParams;
import com.solrolor.baonahao_school.data.model.response.AddEmployeeCallRecordResponse;
import com.solrolor.baonahao_school.data.model.response.AssociateCampusLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommunicationConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactParamResponse;
import com.solrolor.baonahao_school.data.model.response.GetStartAdResponse;
import com.solrolor.baonahao_school.data.model.response.RawGrowthConfigResponse;
import com.solrolor.baonahao_school.data.model.response.VdCaptchaResponse;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Singleton: the private constructor leaves getInstance as the only way to obtain an instance.
 */
public class LocalCacheStore extends com.solrolor.www.lib.data.source.base.BaseDataSource {
    private LocalCacheStore() {
    }

    /**
     * volatile lets the unlocked first check in getInstance see an instance that another thread
     * has fully built and published.
     */
    private static volatile LocalCacheStore instance;

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check inside it stops two racing threads from each creating one.
     */
    public static LocalCacheStore getInstance() {
        if (instance == null) {
            synchronized (LocalCacheStore.class) {
                if (instance == null) {
                    instance = new LocalCacheStore();
                }
            }
        }
        return instance;
    }

    public Observable<GetContactParamResponse> fetchContactParam(GetContactParamParams params) {
        // Observable.create defers the read until subscribe, so each subscriber reads the value
        // cached at that moment, not one captured when this method ran; params is not read.
        return Observable.create(new ObservableOnSubscribe<GetContactParamResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetContactParamResponse> e) throws Exception {
                GetContactParamResponse response = null;
                // Any exception from the read leaves response null and is handled as a miss, so a
                // failed read never reaches subscribers as onError.
                try {
                    response = PreferenceStore.getContactParam();
                } catch (Exception e1) {

                }
                // A hit emits one item and does not call onComplete, so subscribers that wait for
                // completion get none from this branch; a miss completes with no item.
                if (response != null) {
                    LogUtils.logObject(response);
                    e.onNext(response);
                } else {
                    e.onComplete();
                    LogUtils.log("本地无缓存");
                }
            }
        });
    }

    /**
     * Writes null to the same entry that fetchContactParam reads.
     */
    public void clearContactParamCache() {
        PreferenceStore.setContactParam(null);
    }

    public Observable<GetCommunicationConditionResponse> fetchCommunicationCondition(GetCommunicationConditionParams params) {
        return Observable.create(new ObservableOnSubscribe<GetCommunicationConditionResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetCommunicationConditionResponse> e) throws Exception {
                GetCommunicationConditionResponse response = null;
                try {
                    // Same flow as fetchContactParam: a thrown read counts as a miss, a hit emits
                    // without completing, and a miss completes empty.
                    response = PreferenceStore.getCommunicationCondition();
                } catch (Exception e1) {

                }
                if (response != null) {
                    LogUtils.logObject(response);
                    e.onNext(response);
                } else {
                    e.onComplete();
                    LogUtils.log("本地无缓存");
                }
            }
        });
    }

    /**
     * Writes null to the entry that fetchCommunicationCondition reads.
     */
    public void clearCommunicationConditionCache() {
        PreferenceStore.setCommunicationCondition(null);
    }


    /**
     * Observable.just evaluates UserSession.getMemberId() immediately and rejects null, so a null
     * member id throws here, before any subscription. The id only starts the chain: the query
     * ignores it and lists every Merchant row. The query runs on the background scheduler, and the
     * subscriber is called on the main-thread scheduler.
     */
    public void loadMerchants(Observer<List<Merchant>> subscriber) {
        Observable.just(UserSession.getMemberId()).map(new Function<String, List<Merchant>>() {
            @Override
            public List<Merchant> apply(String memberId) throws Exception {
                return DaoSessionHelper.getDaoSession().getMerchantDao().queryBuilder().build().list();
            }
        }).subscribeOn(RxSchedulerProvider.getInstance().background()).observeOn(RxSchedulerProvider.getInstance().mainThread()).subscribe(subscriber);


    }

    public Observable<AssociateCampusLoadedResponse> fetchAssociateCampus(LoadAssociateCampusParams params) {
        return Observable.create(new ObservableOnSubscribe<AssociateCampusLoadedResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AssociateCampusLoadedResponse> e) throws Exception {
                AssociateCampusLoadedResponse response = null;
                try {
                    // Reads the entry that clearAssociateCampusCache overwrites; misses and failed
                    // reads behave as in fetchContactParam.
                    response = PreferenceStore.getCommenCampus();
                } catch (Exception e1) {

                }
                if (response != null) {
                    LogUtils.logObject(response);
                    e.onNext(response);
                } else {
                    e.onComplete();
                    LogUtils.log("本地无缓存");
                }
            }
        });
    }

    public void clearAssociateCampusCache() {
        PreferenceStore.setCommenCampus(null);
    }


    /**
     * Always emits exactly one response, then completes; it never errors. On a miss, or a failed
     * read, it emits a placeholder with status false and code_msg set, so subscribers must check
     * status.
     */
    public Observable<GetStartAdResponse> fetchStartAd(GetStartAdParams params, boolean reloadFromNet) {
        // Neither params nor reloadFromNet is read, so the result depends only on what
        // cacheStartAd last stored.
        return Observable.create(new ObservableOnSubscribe<GetStartAdResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetStartAdResponse> e) throws Exception {
                GetStartAdResponse response = null;
                try {
                    response = PreferenceStore.getStartAd();
                } catch (Exception e1) {

                }
                // A miss builds a new placeholder on each subscription and does not write it back,
                // so the stored entry is left unchanged.
                if (response == null) {
                    response = new GetStartAdResponse();
                    response.code_msg = "数据为空";
                    response.status = false;
                }
                e.onNext(response);
                e.onComplete();

            }
        });
    }

    /**
     * A null list stores a status-false placeholder instead of nothing, and fetchStartAd later
     * emits that stored value as it is. A non-null list, even an empty one, is stored with status
     * true.
     */
    public void cacheStartAd(List<GetStartAdResponse.ResultBean.DataBean> list) {
        GetStartAdResponse response = new GetStartAdResponse();
        if (list != null) {
            response.status = true;
            response.result = new GetStartAdResponse.ResultBean();
            response.result.data = list;
        } else {
            response.status = false;
            response.code_msg = "数据为空";
        }
        LogUtils.logObject(response);
        PreferenceStore.setStartAd(response);
    }


    public Observable<AddEmployeeCallRecordResponse> fetchAddEmployeeCallRecord(AddEmployeeCallRecordParams params) {
        return Observable.create(new ObservableOnSubscribe<AddEmployeeCallRecordResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AddEmployeeCallRecordResponse> e) throws Exception {
                // Both branches call onComplete, so this emits no item in any environment and does
                // not read params.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    e.onComplete();
                } else {
                    e.onComplete();
                }
            }
        });
    }


    public Observable<VdCaptchaResponse> fetchVdCaptcha(VdCaptchaParams params) {
        return Observable.create(new ObservableOnSubscribe<VdCaptchaResponse>() {
            @Override
            public void subscribe(ObservableEmitter<VdCaptchaResponse> e) throws Exception {
                // As in fetchAddEmployeeCallRecord, each branch only completes, and no captcha
                // response is ever emitted.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    e.onComplete();
                } else {
                    e.onComplete();
                }
            }
        });
    }

    public Observable<RawGrowthConfigResponse> fetchRawGrowthConfig(RawGrowthParams params) {
        return Observable.create(new ObservableOnSubscribe<RawGrowthConfigResponse>() {
            @Override
            public void subscribe(ObservableEmitter<RawGrowthConfigResponse> e) throws Exception {
                // Completes with no item on either branch; subscribers never receive a growth
                // config from here.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isTestEnvironment()) {
                    e.onComplete();
                } else {
                    e.onComplete();
                }
            }
        });
    }
}
