/*
 * Lazily created shared gateway for two authentication-record calls; each forwards its argument to
 * ApiClient.getAixiaoService() and returns the resulting Observable unchanged.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.GetAuthListParams;
import com.solrolor.baonahao_school.data.model.response.GetAuthListResponse;
import com.solrolor.baonahao_school.data.model.response.SaveCircleMsgResponse;
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class CircleAuthApi extends BaseApi {

    private volatile static CircleAuthApi instance;

    private CircleAuthApi() {
    }

    public static CircleAuthApi getInstance() {
        // The volatile field and the re-check under the class lock together yield a single
        // instance, even when the first calls arrive concurrently.
        if (instance == null) {
            synchronized (CircleAuthApi.class) {
                if (instance == null) {
                    instance = new CircleAuthApi();
                }
            }
        }
        return instance;
    }

    //-----------------------------------------------保存认证信息--------------------------------------------------------------------
    public Observable<SaveCircleMsgResponse> saveCircleMsg(MultipartBody params) {
        // The caller must assemble the whole multipart body, including fields and any file parts,
        // before calling; nothing is added or validated here.
        return ApiClient.getAixiaoService().saveCircleMsg(params);
    }

    //-----------------------------------------------认证信息列表--------------------------------------------------------------------
    public Observable<GetAuthListResponse> getAuthList(GetAuthListParams params) {
        return ApiClient.getAixiaoService().getAuthList(params);
    }
}
