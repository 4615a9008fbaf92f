/*
 * Serves the coupon-audit list and audit actions as RxJava Observables from one lazily created
 * shared instance. Both methods defer their work until subscription and then complete without
 * emitting a response.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.data.model.params.CouponAuditOperatorParams;
import com.solrolor.baonahao_school.data.model.params.CouponAuditParams;
import com.solrolor.baonahao_school.data.model.response.CouponAuditOperatorResponse;
import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
import com.solrolor.www.lib.data.source.base.BaseDataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CouponAuditDataSource extends BaseDataSource {

    /**
     * volatile pairs with the double check in getInstance so a reader outside the lock never sees
     * a half-built object.
     */
    private static volatile CouponAuditDataSource instance;

    private CouponAuditDataSource() {
    }

    public static CouponAuditDataSource getInstance() {
        // The first check avoids locking after creation; the second, under the lock, prevents two
        // threads from each constructing an instance.
        if (instance == null) {
            synchronized (CouponAuditDataSource.class) {
                if (instance == null) {
                    instance = new CouponAuditDataSource();
                }
            }
        }
        return instance;
    }

    public Observable<GetCouponAuditResponse> getCouponAudit(final CouponAuditParams params) {
        return Observable.create(new ObservableOnSubscribe<GetCouponAuditResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetCouponAuditResponse> e) throws Exception {
                // Completes with no item, so a subscriber's onNext is never called for the audit
                // list.
                e.onComplete();
            }
        });
    }
    public Observable<CouponAuditOperatorResponse> operateCouponAudit(final CouponAuditOperatorParams params) {
        return Observable.create(new ObservableOnSubscribe<CouponAuditOperatorResponse>() {
            @Override
            public void subscribe(ObservableEmitter<CouponAuditOperatorResponse> e) throws Exception {
                // The audit operation likewise ends with completion only.
                e.onComplete();
            }
        });
    }
}
