package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.data.model.params.CouponAuditOperatorParams;
import com.solrolor.baonahao_school.data.model.params.CouponAuditParams;
import com.solrolor.baonahao_school.data.model.response.CouponAuditOperatorResponse;
import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
import com.solrolor.www.lib.data.source.base.BaseDataSource;

import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.o;

/**
 * Singleton data source for coupon audit queries and coupon audit operations.
 */
public class CouponAuditDataSource extends BaseDataSource {

    /**
     * volatile keeps the double-checked lock in getInstance sound, and the private constructor
     * leaves getInstance as the only way to get an instance.
     */
    private static volatile CouponAuditDataSource instance;

    private CouponAuditDataSource() {
    }

    public static CouponAuditDataSource getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // racing threads from each building one.
        if (instance == null) {
            synchronized (CouponAuditDataSource.class) {
                if (instance == null) {
                    instance = new CouponAuditDataSource();
                }
            }
        }
        return instance;
    }

    public l<GetCouponAuditResponse> getCouponAudit(final CouponAuditParams params) {
        return l.create(new o<GetCouponAuditResponse>() {
            @Override
            public void a(n<GetCouponAuditResponse> e) throws Exception {
                e.a();
            }
        });
    }
    public l<CouponAuditOperatorResponse> operateCouponAudit(final CouponAuditOperatorParams params) {
        return l.create(new o<CouponAuditOperatorResponse>() {
            @Override
            public void a(n<CouponAuditOperatorResponse> e) throws Exception {
                e.a();
            }
        });
    }
}
