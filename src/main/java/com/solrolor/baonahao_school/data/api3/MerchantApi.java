/*
 * A lazily created shared instance with two merchant calls that go through different ApiClient
 * service objects: getMerchantAll uses getAixiaoService() while addMerchantNew uses
 * getApiService(). Both return the service's Observable unchanged.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.AddMerchantNewParams;
import com.solrolor.baonahao_school.data.model.params.GetMerchantAllParams;
import com.solrolor.baonahao_school.data.model.response.AddMerchantNewResponse;
import com.solrolor.baonahao_school.data.model.response.GetMerchantAllResponse;
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;

public class MerchantApi extends BaseApi {
    private MerchantApi() {
    }

    private volatile static MerchantApi instance;

    public static MerchantApi getInstance() {
        // Double-checked locking on the volatile field yields one instance even under concurrent
        // first calls.
        if (instance == null) {
            synchronized (MerchantApi.class) {
                if (instance == null) {
                    instance = new MerchantApi();
                }
            }
        }
        return instance;
    }

    //------------------------------------------------------商家信息配置------------------------------------------------------
    public Observable<GetMerchantAllResponse>getMerchantAll(GetMerchantAllParams params){
            return  ApiClient.getAixiaoService().getMerchantAll(params) ;
    }
    //添加商家
    public  Observable<AddMerchantNewResponse> addMerchantNew(AddMerchantNewParams params){
        // This goes through the API service, not the one getMerchantAll uses, so a change to
        // either service affects only one of the two calls.
        return  ApiClient.getApiService().addMerchantNew(params) ;
    }

}
