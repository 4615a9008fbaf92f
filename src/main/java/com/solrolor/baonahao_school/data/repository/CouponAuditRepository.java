/*
 * Loads the coupon-audit list and submits audit operations through the same local-first,
 * remote-fallback stream. Observable.concat subscribes the local source, and subscribes the remote
 * one only when the local source emits nothing. firstOrError keeps the single first response, and
 * toObservable hands it back as an Observable. The shared repository is obtained through
 * getInstance.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.api2.CouponAuditDataSource;
import com.solrolor.baonahao_school.data.api3.CouponAuditApi;
import com.solrolor.baonahao_school.data.model.params.CouponAuditOperatorParams;
import com.solrolor.baonahao_school.data.model.params.CouponAuditParams;
import com.solrolor.baonahao_school.data.model.response.CouponAuditOperatorResponse;
import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class CouponAuditRepository extends BaseRepository<CouponAuditDataSource, CouponAuditApi> {

    /**
     * Volatile shared instance, assigned once inside getInstance's synchronized block and read
     * without locking afterwards.
     */
    public static volatile CouponAuditRepository instance;

    protected CouponAuditRepository(CouponAuditDataSource dataSource, CouponAuditApi api) {
        super(dataSource, api);
    }

    public static CouponAuditRepository getInstance() {
        if (instance == null) {
            synchronized (CouponAuditRepository.class) {
                if (instance == null) {
                    // The second null check inside the lock keeps two racing callers from creating
                    // two repositories.
                    instance = new CouponAuditRepository(CouponAuditDataSource.getInstance(), CouponAuditApi.getInstance());
                }
            }
        }
        return instance;
    }


    /***
     * 优惠券审核列表
     */
    public Observable<GetCouponAuditResponse> auditCoupon(CouponAuditParams params) {
        // Returns the audit list for these params. A response emitted by the local source wins
        // over the remote call.
        Observable<GetCouponAuditResponse> localSource = localDataSource.getCouponAudit(params);
        Observable<GetCouponAuditResponse> remoteSource =
                remoteDataSource.getCouponAudit(params)
                        .doOnNext(new Consumer<GetCouponAuditResponse>() {
                            @Override
                            public void accept(GetCouponAuditResponse response) throws Exception {
                            }
                        });
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<GetCouponAuditResponse>newType())
                .firstOrError()
                .toObservable();
    }
    /**
     * Sends an audit operation. The local source's operateCouponAudit is tried before the remote
     * getCouponAuditOperator, and the caller receives the first response from either.
     */
    public Observable<CouponAuditOperatorResponse> operateCouponAudit(CouponAuditOperatorParams params){
        Observable<CouponAuditOperatorResponse> localSource = localDataSource.operateCouponAudit(params);
        Observable<CouponAuditOperatorResponse> remoteSource =
                remoteDataSource.getCouponAuditOperator(params)
                        .doOnNext(new Consumer<CouponAuditOperatorResponse>() {
                            @Override
                            public void accept(CouponAuditOperatorResponse response) throws Exception {
                            }
                        });
        // If neither source emits, firstOrError turns the empty stream into a
        // NoSuchElementException error for the caller.
        return Observable.concat(localSource, remoteSource)
                .compose(RxTransformer.<CouponAuditOperatorResponse>newType())
                .firstOrError()
                .toObservable();
    }
}
