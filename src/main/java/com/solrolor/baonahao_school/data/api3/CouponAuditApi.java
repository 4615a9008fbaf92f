/*
 * Lazily created shared instance whose two methods forward their params objects to
 * ApiClient.getAixiaoService() and return its Observables unchanged.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.CouponAuditOperatorParams;
import com.solrolor.baonahao_school.data.model.params.CouponAuditParams;
import com.solrolor.baonahao_school.data.model.response.CouponAuditOperatorResponse;
import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;

/**
 * 描述:优惠券申请
 */
public class CouponAuditApi extends BaseApi {

    private volatile static CouponAuditApi instance;

    private CouponAuditApi() {
    }

    public static CouponAuditApi getInstance() {
        // Double-checked locking on the volatile field gives one instance even when the first
        // calls come from several threads at once.
        if (instance == null) {
            synchronized (CouponAuditApi.class) {
                if (instance == null) {
                    instance = new CouponAuditApi();
                }
            }
        }
        return instance;
    }

    public Observable<GetCouponAuditResponse> getCouponAudit(CouponAuditParams params) {
        return ApiClient.getAixiaoService().getCouponAudit(params);
    }

    public Observable<CouponAuditOperatorResponse> getCouponAuditOperator(CouponAuditOperatorParams params) {
        // Forwarded the same way as getCouponAudit, with results and errors reaching the
        // subscriber untouched.
        return ApiClient.getAixiaoService().getCouponAuditOperator(params);
    }
}
