/*
 * Routes configuration reads and writes, recommended goods, overview, goods library, achievements,
 * payment detail, records and share records through one singleton. Every method has the same
 * shape: localSource (a data.api2 StatisticsApi) is concatenated before remoteSource (a data.api3
 * MarketingApi), the result goes through RxTransformer.create(), and firstOrError keeps only the
 * first item before turning it back into an Observable. The remote call therefore runs only when
 * the local Observable completes without emitting, and each caller gets a single response or an
 * error.
 */
package com.solrolor.baonahao_school.data.repository;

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
import com.solrolor.baonahao_school.data.api2.StatisticsApi;
import com.solrolor.baonahao_school.data.api3.MarketingApi;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class HomeRepository extends BaseRepository<StatisticsApi, MarketingApi> {

    public volatile static HomeRepository instance;

    protected HomeRepository(StatisticsApi localSource, MarketingApi remoteSource) {
        super(localSource, remoteSource);
    }

    /**
     * Lazily builds the shared instance with double-checked locking on the volatile field; without
     * the second null check inside the lock, two threads could each construct a repository.
     */
    public static HomeRepository getInstance() {
        if (instance == null) {
            synchronized (HomeRepository.class) {
                if (instance == null) {
                    instance = new HomeRepository(StatisticsApi.getInstance(), MarketingApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Remote is subscribed only after local completes. Example: local emits a config then
     * completes, so that config is returned and the remote request is never subscribed; local
     * completes empty, so the remote config is returned; both are empty, so the call fails with
     * NoSuchElementException.
     */
    public Observable<GetConfResponse> fetchConf(GetConfParams params) {
        return Observable.concat(localSource.getConf(params),
                remoteSource.getConf(params).doOnNext(new Consumer<GetConfResponse>() {
                    @Override
                    public void accept(GetConfResponse getConfResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetConfResponse>create()).firstOrError().toObservable();
    }

    /**
     * Writes follow the same local-first order as reads: if localSource emits a SaveConfResponse,
     * the remote save is not subscribed, so the remote side only sees the change when the local
     * Observable completes without an item.
     */
    public Observable<SaveConfResponse> saveConf(SaveConfParams params) {
        return Observable.concat(localSource.saveConf(params),
                remoteSource.saveConf(params).doOnNext(new Consumer<SaveConfResponse>() {
                    @Override
                    public void accept(SaveConfResponse saveConfResponse) throws Exception {

                    }
                })).compose(RxTransformer.<SaveConfResponse>create()).firstOrError().toObservable();
    }

    /**
     * If the chosen source emits several items, only the first reaches the caller, and the rest
     * are dropped when firstOrError disposes the upstream.
     */
    public Observable<GetRecommendGoodsResponse> fetchRecommendGoods(GetRecommendGoodsParams params) {
        return Observable.concat(localSource.getRecommendGoods(params),
                remoteSource.getRecommendGoods(params).doOnNext(new Consumer<GetRecommendGoodsResponse>() {
                    @Override
                    public void accept(GetRecommendGoodsResponse getRecommendGoodsResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetRecommendGoodsResponse>create()).firstOrError().toObservable();
    }

    /**
     * An error from the local Observable is passed straight to the caller; concat does not move on
     * to the remote source after an error.
     */
    public Observable<GetOverviewResponse> fetchOverview(GetOverviewParams params) {
        return Observable.concat(localSource.getOverview(params),
                remoteSource.getOverview(params).doOnNext(new Consumer<GetOverviewResponse>() {
                    @Override
                    public void accept(GetOverviewResponse getOverviewResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetOverviewResponse>create()).firstOrError().toObservable();
    }

    /**
     * The two source methods are invoked when fetchGoodsLib is called, but their Observables are
     * only subscribed when the caller subscribes, and each new subscription repeats the
     * local-then-remote sequence.
     */
    public Observable<GetGoodsLibResponse> fetchGoodsLib(GetGoodsLibParams params) {
        return Observable.concat(localSource.getGoodsLib(params),
                remoteSource.getGoodsLib(params).doOnNext(new Consumer<GetGoodsLibResponse>() {
                    @Override
                    public void accept(GetGoodsLibResponse getGoodsLibResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetGoodsLibResponse>create()).firstOrError().toObservable();
    }

    /**
     * The same params object is handed to both sources unchanged.
     */
    public Observable<GetAchieveResponse> fetchAchieve(GetAchieveParams params) {
        return Observable.concat(localSource.getAchieve(params),
                remoteSource.getAchieve(params).doOnNext(new Consumer<GetAchieveResponse>() {
                    @Override
                    public void accept(GetAchieveResponse getAchieveResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetAchieveResponse>create()).firstOrError().toObservable();
    }

    /**
     * The transformer from RxTransformer.create() is applied to the concatenated stream before
     * firstOrError, so it wraps both the local and the remote branch.
     */
    public Observable<GetPayDetailResponse> fetchPayDetail(GetPayDetailParams params) {
        return Observable.concat(localSource.getPayDetail(params),
                remoteSource.getPayDetail(params).doOnNext(new Consumer<GetPayDetailResponse>() {
                    @Override
                    public void accept(GetPayDetailResponse getPayDetailResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetPayDetailResponse>create()).firstOrError().toObservable();
    }

    public Observable<GetRecordResponse> fetchRecord(GetRecordParams params) {
        return Observable.concat(localSource.getRecord(params),
                remoteSource.getRecord(params).doOnNext(new Consumer<GetRecordResponse>() {
                    @Override
                    public void accept(GetRecordResponse getRecordResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetRecordResponse>create()).firstOrError().toObservable();
    }

    /**
     * 获取传播记录详情
     */
    public Observable<GetShareInfoResponse> fetchShareInfo(GetShareInfoParams params) {
        // Share-record detail is looked up local first, like the other reads; the remote detail is
        // only fetched when localSource completes without an item.
        return Observable.concat(localSource.getShareInfo(params),
                remoteSource.getShareInfo(params).doOnNext(new Consumer<GetShareInfoResponse>() {
                    @Override
                    public void accept(GetShareInfoResponse getShareInfoResponse) throws Exception {

                    }
                })).compose(RxTransformer.<GetShareInfoResponse>create()).firstOrError().toObservable();
    }

    /**
     * 更新传播记录状态
     */
    public Observable<UpdateShareStateResponse> updateShareState(UpdateShareStateParams params) {
        // State updates also go local first: a local response means the remote update is never
        // subscribed, and a local error fails the call without contacting remote.
        return Observable.concat(localSource.updateShareState(params),
                remoteSource.updateShareState(params).doOnNext(new Consumer<UpdateShareStateResponse>() {
                    @Override
                    public void accept(UpdateShareStateResponse updateShareStateResponse) throws Exception {

                    }
                })).compose(RxTransformer.<UpdateShareStateResponse>create()).firstOrError().toObservable();
    }
}
