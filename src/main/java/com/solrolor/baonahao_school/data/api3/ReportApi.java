/*
 * Serves report data through one shared instance: an overview plus summary and detail figures for
 * lead classes, finance, class re-sign-ups, teaching class hours, parent scores, merchant and
 * campus re-sign-ups and student details. Every method is a single delegation that passes its
 * params to the same-named method of ApiClient.getAixiaoService() and returns that Observable,
 * adding no scheduler, caching or error mapping. Summary and detail queries are separate calls
 * with separate param types, so the class imposes no order between them and the caller decides
 * when to request a detail.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.CampusReSignUpDetailParams;
import com.solrolor.baonahao_school.data.model.params.ClassReSignUpParams;
import com.solrolor.baonahao_school.data.model.params.FinanceDetailParams;
import com.solrolor.baonahao_school.data.model.params.FinanceParams;
import com.solrolor.baonahao_school.data.model.params.LeadClassDetailParams;
import com.solrolor.baonahao_school.data.model.params.LeadClassParams;
import com.solrolor.baonahao_school.data.model.params.MerchantReSignUpParams;
import com.solrolor.baonahao_school.data.model.params.OverviewParams;
import com.solrolor.baonahao_school.data.model.params.ParentScoreDetailParams;
import com.solrolor.baonahao_school.data.model.params.ParentScoreParams;
import com.solrolor.baonahao_school.data.model.params.StudentDetailParams;
import com.solrolor.baonahao_school.data.model.params.TeachingClassHourDetailParams;
import com.solrolor.baonahao_school.data.model.params.TeachingClassHourParams;
import com.solrolor.baonahao_school.data.model.response.CampusReSignUpDetailResponse;
import com.solrolor.baonahao_school.data.model.response.ClassReSignUpResponse;
import com.solrolor.baonahao_school.data.model.response.FinanceDetailResponse;
import com.solrolor.baonahao_school.data.model.response.FinanceResponse;
import com.solrolor.baonahao_school.data.model.response.LeadClassDetailResponse;
import com.solrolor.baonahao_school.data.model.response.LeadClassResponse;
import com.solrolor.baonahao_school.data.model.response.MerchantReSignUpResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.data.model.response.ParentScoreDetailResponse;
import com.solrolor.baonahao_school.data.model.response.ParentScoreResponse;
import com.solrolor.baonahao_school.data.model.response.StudentDetailResponse;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourDetailResponse;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourResponse;
import com.solrolor.www.lib.data.source.remote.RemoteDataSource;

import io.reactivex.Observable;

public class ReportApi extends RemoteDataSource {
    /**
     * volatile so the unsynchronized first check in getInstance never returns a half-built
     * instance.
     */
    private static volatile ReportApi instance;

    /**
     * Private so that all access goes through getInstance.
     */
    private ReportApi() {
    }

    /**
     * Double-checked: lock only when the instance is missing, and check again inside because
     * another thread may have set it while this one waited.
     */
    public static ReportApi getInstance() {
        if (instance == null) {
            synchronized (ReportApi.class) {
                if (instance == null) {
                    instance = new ReportApi();
                }
            }
        }
        return instance;
    }

    public Observable<OverviewResponse> getOverview(OverviewParams params) {
        // The service is requested from ApiClient on every call, so the singleton holds no service
        // reference and uses whatever ApiClient returns at that call.
        return ApiClient.getAixiaoService().getOverview(params);
    }

    public Observable<LeadClassResponse> getLeadClass(LeadClassParams params) {
        return ApiClient.getAixiaoService().getLeadClass(params);
    }

    public Observable<FinanceResponse> getFinance(FinanceParams params) {
        return ApiClient.getAixiaoService().getFinance(params);
    }


    /**
     * getFinance and getFinanceDetail take distinct param types, so detail parameters must be
     * built as a FinanceDetailParams object rather than by reusing a FinanceParams.
     */
    public Observable<FinanceDetailResponse> getFinanceDetail(FinanceDetailParams params) {
        return ApiClient.getAixiaoService().getFinanceDetail(params);
    }

    public Observable<LeadClassDetailResponse> getLeadClassDetail(LeadClassDetailParams params) {
        return ApiClient.getAixiaoService().getLeadClassDetail(params);
    }

    public Observable<ClassReSignUpResponse> getClassReSignUp(ClassReSignUpParams params) {
        return ApiClient.getAixiaoService().getClassReSignUp(params);
    }

    public Observable<TeachingClassHourDetailResponse> getTeachingClassHourDetail(TeachingClassHourDetailParams params) {
        return ApiClient.getAixiaoService().getTeachingClassHourDetail(params);
    }

    public Observable<TeachingClassHourResponse> getTeachingClassHour(TeachingClassHourParams params) {
        return ApiClient.getAixiaoService().getTeachingClassHour(params);
    }

    public Observable<ParentScoreDetailResponse> getParentScoreDetail(ParentScoreDetailParams params) {
        return ApiClient.getAixiaoService().getParentScoreDetail(params);
    }

    public Observable<ParentScoreResponse> getParentScore(ParentScoreParams params) {
        return ApiClient.getAixiaoService().getParentScore(params);
    }

    public Observable<MerchantReSignUpResponse> getMerchantReSignUp(MerchantReSignUpParams params) {
        return ApiClient.getAixiaoService().getMerchantReSignUp(params);
    }

    /**
     * getStudentDetail has no summary counterpart in this class; like the other methods it returns
     * the service's Observable as is.
     */
    public Observable<StudentDetailResponse> getStudentDetail(StudentDetailParams params) {
        return ApiClient.getAixiaoService().getStudentDetail(params);
    }

    public Observable<CampusReSignUpDetailResponse> getCampusReSignUpDetail(CampusReSignUpDetailParams params) {
        return ApiClient.getAixiaoService().getCampusReSignUpDetail(params);
    }
}
