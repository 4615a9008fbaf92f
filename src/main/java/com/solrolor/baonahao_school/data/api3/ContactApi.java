/*
 * Collects assorted remote lookups behind one shared instance: contact types, communication
 * conditions, associated campuses, the start-screen ad, supplementary call records, captcha images
 * and growth-archive configuration. Most methods hand their params to
 * ApiClient.getAixiaoService(), but loadAssociateCampus goes through ApiRequests and getStartAd
 * through ApiClient.getApiService(), so changes to those two entry points affect only these
 * methods. Every method returns the delegate's Observable without adding schedulers or error
 * handling.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.ApiRequests;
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
import com.solrolor.www.lib.data.source.remote.RemoteDataSource;

import io.reactivex.Observable;

public class ContactApi extends RemoteDataSource {
    /**
     * Read without a lock in getInstance; volatile ensures a reader never sees the reference
     * before construction is done.
     */
    private static volatile ContactApi instance;

    private ContactApi() {
    }

    /**
     * Creates the instance on the first call only, re-checking null under the class lock so that
     * racing threads end up sharing one object.
     */
    public static ContactApi getInstance() {
        if (instance == null) {
            synchronized (ContactApi.class) {
                if (instance == null) {
                    instance = new ContactApi();
                }
            }
        }
        return instance;
    }

    //获取联系人类型列表
    public Observable<GetContactParamResponse> getContactParam(GetContactParamParams params) {
        return ApiClient.getAixiaoService().getContactParam(params);
    }

    //获取沟通情况列表
    public Observable<GetCommunicationConditionResponse> getCommunicationCondition(GetCommunicationConditionParams params) {
        return ApiClient.getAixiaoService().getCommunicationCondition(params);
    }

    //获取资源联校区
    public Observable<AssociateCampusLoadedResponse> loadAssociateCampus(LoadAssociateCampusParams params) {
        // Routed through ApiRequests.loadAssociateCampus, not through the ApiClient services used
        // by the other methods of this class.
        return ApiRequests.loadAssociateCampus(params);
    }

    //获取开屏广告
    public Observable<GetStartAdResponse> getStartAd(GetStartAdParams params, boolean mockData) {
        // Uses ApiClient.getApiService() rather than getAixiaoService() and forwards params to its
        // getStartAd.
        return ApiClient.getApiService().getStartAd(params);
    }

    //补录电话记录
    public Observable<AddEmployeeCallRecordResponse> addEmployeeCallRecord(AddEmployeeCallRecordParams params) {
        return ApiClient.getAixiaoService().addEmployeeCallRecord(params);
    }

    //获取验证码图片
    public Observable<VdCaptchaResponse> getVdCaptcha(VdCaptchaParams params) {
        return ApiClient.getAixiaoService().getVdCaptcha(params);
    }

    //获取成长档案配置
    public Observable<RawGrowthConfigResponse> getRawGrowthConfig(RawGrowthParams params) {
        return ApiClient.getAixiaoService().getRawGrowthConfig(params);
    }
}
