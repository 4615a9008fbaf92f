/*
 * Holds seven request methods behind a lazily created shared instance. Each passes its params
 * object to ApiClient.getAixiaoService() and returns that service's Observable with no added
 * scheduling, caching or error handling. The methods share no state and do not call each other, so
 * this class enforces no order between them; any sequencing is up to the caller.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.CrmAssignClueParams;
import com.solrolor.baonahao_school.data.model.params.CrmGetTimeCodeParams;
import com.solrolor.baonahao_school.data.model.params.CrmOperateLogParams;
import com.solrolor.baonahao_school.data.model.params.CrmOverviewParams;
import com.solrolor.baonahao_school.data.model.params.DialoutParams;
import com.solrolor.baonahao_school.data.model.params.GetApplyStateParams;
import com.solrolor.baonahao_school.data.model.params.GetZiYuanGongHaiListParams;
import com.solrolor.baonahao_school.data.model.response.CrmAssignClueResponse;
import com.solrolor.baonahao_school.data.model.response.CrmGetTimeCodeResponse;
import com.solrolor.baonahao_school.data.model.response.CrmOperateLogResponse;
import com.solrolor.baonahao_school.data.model.response.CrmOverviewResponse;
import com.solrolor.baonahao_school.data.model.response.DialoutResponse;
import com.solrolor.baonahao_school.data.model.response.GetApplyStateResponse;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;

/**
 * This class adds no fields of its own besides the instance reference.
 */
public class CrmApi extends BaseApi{

    /**
     * Private, so outside code cannot create a second instance; getInstance is the only way in.
     */
    private CrmApi() {
    }

    /**
     * Declared after the constructor, which changes nothing for a static field. Volatile makes the
     * unlocked read in getInstance see a fully built object.
     */
    private static volatile CrmApi instance;

    public static CrmApi getInstance() {
        // The first check avoids locking on every call; the second, under the class lock, covers
        // the case where two threads both saw null.
        if (instance == null) {
            synchronized (CrmApi.class) {
                if (instance == null) {
                    instance = new CrmApi();
                }
            }
        }
        return instance;
    }

//****************************************************************************客户信息相关***********************************************************************************************
    //-----------------------------------------------客户信息--------------------------------------------------------------------

    public Observable<GetApplyStateResponse> getApplyState(GetApplyStateParams params) {
        // A straight pass-through: whatever the service emits, including errors, reaches the
        // subscriber unchanged.
        return ApiClient.getAixiaoService().getApplyState(params);
    }

    //-----------------------------------------------外呼--------------------------------------------------------------------

    public Observable<DialoutResponse> dialout(DialoutParams params) {
        // The dial request goes through the same service as the lookups. This method adds no
        // retry, debounce or deduplication of repeated calls.
        return ApiClient.getAixiaoService().dialout(params);
    }

    //****************************************************************************客户信息相关***********************************************************************************************




//****************************************************************************获取资源公海列表***********************************************************************************************
    //-----------------------------------------------获取资源公海列表--------------------------------------------------------------------
    public Observable<GetZiYuanGongHaiListResponse> getZiYuanGongHaiList(GetZiYuanGongHaiListParams params) {
        // Any paging or filtering is carried entirely by the params object; nothing is added here.
        return ApiClient.getAixiaoService().getZiYuanGongHaiList(params);
    }
    //****************************************************************************获取资源公海列表***********************************************************************************************


    //****************************************************************************crm总览***********************************************************************************************
    //-----------------------------------------------获取crm总览信息--------------------------------------------------------------------
    public Observable<CrmOverviewResponse> getCrmOverview(CrmOverviewParams params) {
        // The overview and time-range calls are separate requests; this class neither combines nor
        // orders them.
        return ApiClient.getAixiaoService().getCrmOverview(params);
    }
    //-----------------------------------------------获取crm时间段--------------------------------------------------------------------
    public Observable<CrmGetTimeCodeResponse> getCrmTimeCode(CrmGetTimeCodeParams params){
        return ApiClient.getAixiaoService().getCrmTimeCode(params) ;
    }
    //****************************************************************************crm总览***********************************************************************************************

    //****************************************************************************分配线索相关***********************************************************************************************
    //-----------------------------------------------分配线索--------------------------------------------------------------------
    public Observable<CrmAssignClueResponse> assignCrmClue(CrmAssignClueParams params) {
        // The assignment is sent as given; no params validation happens on this side.
        return ApiClient.getAixiaoService().assignCrmClue(params);
    }
    //****************************************************************************分配线索相关***********************************************************************************************

    //****************************************************************************日志相关***********************************************************************************************
    //-----------------------------------------------获取日志集合--------------------------------------------------------------------
    public Observable<CrmOperateLogResponse> getCrmOperateLog(CrmOperateLogParams params){
        // A pass-through like the rest; log results are not cached between calls.
        return ApiClient.getAixiaoService().getCrmOperateLog(params);
    }
    //****************************************************************************日志相关***********************************************************************************************


}
