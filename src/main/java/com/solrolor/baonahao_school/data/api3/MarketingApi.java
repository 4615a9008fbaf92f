/*
 * Ten marketing calls behind a lazily created shared instance. Each passes its params object to
 * ApiClient.getAixiaoService() and returns the service's Observable with no added scheduling,
 * caching or error handling. The save and state-update calls sit beside the reads with no
 * coordination between them, so a caller that wants fresh data after saving a configuration has to
 * call getConf again itself.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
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
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;

public class MarketingApi extends BaseApi {

    /**
     * Volatile so that a thread reading a non-null value without locking also sees a fully
     * constructed object.
     */
    private volatile static MarketingApi instance;

    /**
     * Private, so getInstance is the only source of instances.
     */
    private MarketingApi() {
    }

    public static MarketingApi getInstance() {
        // The unlocked check keeps later calls lock-free; the re-check under the class lock
        // prevents two instances if two threads arrive while the field is still null.
        if (instance == null) {
            synchronized (MarketingApi.class) {
                if (instance == null) {
                    instance = new MarketingApi();
                }
            }
        }
        return instance;
    }

    //获取营销配置信息
    public Observable<GetConfResponse> getConf(GetConfParams params) {
        return ApiClient.getAixiaoService().getConf(params);
    }

    //保存营销配置信息
    public Observable<SaveConfResponse> saveConf(SaveConfParams params) {
        // Nothing is cached here, so values returned earlier by getConf are not updated by this
        // call.
        return ApiClient.getAixiaoService().saveConf(params);
    }

    //获取营销推荐商品
    public Observable<GetRecommendGoodsResponse> getRecommendGoods(GetRecommendGoodsParams params) {
        return ApiClient.getAixiaoService().getRecommendGoods(params);
    }

    //获取营销概览数据
    public Observable<GetOverviewResponse> getOverview(GetOverviewParams params) {
        return ApiClient.getAixiaoService().getOverview(params);
    }

    //获取营销商品库列表
    public Observable<GetGoodsLibResponse> getGoodsLib(GetGoodsLibParams params) {
        // Any paging is carried in the params object; this method adds none.
        return ApiClient.getAixiaoService().getGoodsLib(params);
    }

    //获取推广成果
    public Observable<GetAchieveResponse> getAchieve(GetAchieveParams params) {
        return ApiClient.getAixiaoService().getAchieve(params);
    }

    //获取收益明细
    public Observable<GetPayDetailResponse> getPayDetail(GetPayDetailParams params) {
        return ApiClient.getAixiaoService().getPayDetail(params);
    }

    //获取记录
    public Observable<GetRecordResponse> getRecord(GetRecordParams params) {
        return ApiClient.getAixiaoService().getRecord(params);
    }

    //获取要分享的信息
    public Observable<GetShareInfoResponse> getShareInfo(GetShareInfoParams params) {
        // This class does not tie the two share methods together: getShareInfo does not call
        // updateShareState, so callers must issue the update themselves.
        return ApiClient.getAixiaoService().getShareInfo(params);
    }

    //更新分享状态
    public Observable<UpdateShareStateResponse> updateShareState(UpdateShareStateParams params) {
        return ApiClient.getAixiaoService().updateShareState(params);
    }

}
