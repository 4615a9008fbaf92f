/*
 * Groups several unrelated lookups behind one lazily created singleton that pairs a local cache
 * store with a contact API. Most reads share one shape: concat the local fetch with the remote
 * call, keep the first item with firstOrError, and hand it back as an Observable, so the remote
 * call runs only when the local fetch completes empty. Three remote branches write their response
 * to PreferenceStore before it reaches the caller. The clear, save and merchant methods only
 * forward to the local store.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.data.api2.LocalCacheStore;
import com.solrolor.baonahao_school.data.api3.ContactApi;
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
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformers;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

public class MiscRepository extends BaseRepository<LocalCacheStore, ContactApi> {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed repository.
     */
    public static volatile MiscRepository instance;

    protected MiscRepository(LocalCacheStore local, ContactApi remote) {
        super(local, remote);
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made under
     * the lock, stops two threads that both saw null from building two repositories.
     */
    public static MiscRepository getInstance() {
        if (instance == null) {
            synchronized (MiscRepository.class) {
                if (instance == null) {
                    instance = new MiscRepository(LocalCacheStore.getInstance(), ContactApi.getInstance());
                }
            }
        }
        return instance;
    }


    /**
     * If the local store emits a cached response, firstOrError takes it and disposes the chain
     * before the remote call is subscribed, so PreferenceStore is updated only by remote results.
     * If both sources are empty, the stream ends in NoSuchElementException. A local error ends the
     * stream without trying the remote call.
     */
    public Observable<GetContactParamResponse> getContactParam(GetContactParamParams params) {
        return Observable.concat(
                localDataSource.fetchContactParam(params),
                remoteDataSource.getContactParam(params)
                        .doOnNext(new Consumer<GetContactParamResponse>() {
                            @Override
                            public void accept(GetContactParamResponse response) throws Exception {
                                // Only a non-null response is written to PreferenceStore; the
                                // response passes downstream either way.
                                if (response != null) {
                                    PreferenceStore.setContactParam(response);
                                }
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    /**
     * 清除联系人配置的缓存
     */
    public void clearContactCache() {
        localDataSource.clearContactParamCache();
    }

    /**
     * Uses the same local-then-remote order as getContactParam; a remote result is stored with
     * PreferenceStore.setCommunicationCondition before the caller receives it.
     */
    public Observable<GetCommunicationConditionResponse> getCommunicationCondition(GetCommunicationConditionParams params) {
        return Observable.concat(
                localDataSource.fetchCommunicationCondition(params),
                remoteDataSource.getCommunicationCondition(params)
                        .doOnNext(new Consumer<GetCommunicationConditionResponse>() {
                            @Override
                            public void accept(GetCommunicationConditionResponse response) throws Exception {
                                if (response != null) {
                                    PreferenceStore.setCommunicationCondition(response);
                                }
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    /**
     * 清除校区缓存
     */
    public void clearCampusCache() {
        // Goes by the store call it makes: this clears the local communication-condition cache.
        localDataSource.clearCommunicationConditionCache();
    }

    /**
     * Hands the observer straight to the local store's loadMerchants. No RxTransformers step is
     * applied here, unlike in the Observable-returning methods.
     */
    public void subscribeMerchants(Observer<List<Merchant>> observer) {
        localDataSource.loadMerchants(observer);
    }

    /**
     * A remote campus result is saved with PreferenceStore.setCommenCampus before it is emitted; a
     * cached local result skips both the request and that save.
     */
    public Observable<AssociateCampusLoadedResponse> loadAssociateCampus(LoadAssociateCampusParams params) {
        return Observable.concat(
                localDataSource.fetchAssociateCampus(params),
                remoteDataSource.loadAssociateCampus(params)
                        .doOnNext(new Consumer<AssociateCampusLoadedResponse>() {
                            @Override
                            public void accept(AssociateCampusLoadedResponse response) throws Exception {
                                if (response != null) {
                                    PreferenceStore.setCommenCampus(response);
                                }
                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    /**
     * Goes by the store call it makes: this clears the local associate-campus cache.
     */
    public void clearStartAdCache() {
        localDataSource.clearAssociateCampusCache();
    }

    /**
     * When isRefresh is true, returns the local fetchStartAd observable; when false, returns the
     * remote getStartAd, passing the flag to whichever source is picked. The ternary's else
     * operand is the whole method chain, so compose wraps only the remote observable.
     */
    public Observable<GetStartAdResponse> getStartAd(GetStartAdParams params, boolean isRefresh) {
        return isRefresh ? localDataSource.fetchStartAd(params, isRefresh) : remoteDataSource.getStartAd(params, isRefresh)
                .compose(RxTransformers.observableTransformer());
    }

    /**
     * Passes the ad list to the local store's cacheStartAd.
     */
    public void saveStartAds(List<GetStartAdResponse.ResultBean.DataBean> ads) {
        localDataSource.cacheStartAd(ads);
    }

    /**
     * Follows the local-then-remote pattern even for recording a call, so a local fetch that emits
     * an item keeps the remote add from ever being subscribed.
     */
    public Observable<AddEmployeeCallRecordResponse> addEmployeeCallRecord(AddEmployeeCallRecordParams params) {
        return Observable.concat(
                localDataSource.fetchAddEmployeeCallRecord(params),
                remoteDataSource.addEmployeeCallRecord(params)
                        .doOnNext(new Consumer<AddEmployeeCallRecordResponse>() {
                            @Override
                            public void accept(AddEmployeeCallRecordResponse response) throws Exception {

                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    /**
     * Gives one captcha response per subscription, taken from the local store if it emits one and
     * otherwise from the remote request.
     */
    public Observable<VdCaptchaResponse> getVdCaptcha(VdCaptchaParams params){
        return Observable.concat(
                localDataSource.fetchVdCaptcha(params),
                remoteDataSource.getVdCaptcha(params)
                        .doOnNext(new Consumer<VdCaptchaResponse>() {
                            @Override
                            public void accept(VdCaptchaResponse response) throws Exception {

                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }

    /**
     * Resolves the raw growth config the same way. An error from either source reaches the
     * subscriber as onError, and if neither source emits, firstOrError signals
     * NoSuchElementException.
     */
    public Observable<RawGrowthConfigResponse> getRawGrowthConfig(RawGrowthParams params){
        return Observable.concat(
                localDataSource.fetchRawGrowthConfig(params),
                remoteDataSource.getRawGrowthConfig(params)
                        .doOnNext(new Consumer<RawGrowthConfigResponse>() {
                            @Override
                            public void accept(RawGrowthConfigResponse response) throws Exception {

                            }
                        })
        ).compose(RxTransformers.observableTransformer())
                .firstOrError()
                .toObservable();
    }
}
