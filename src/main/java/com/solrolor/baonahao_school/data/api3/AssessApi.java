/*
 * Single shared remote source that forwards assessment list and add requests to the API service.
 * Each call builds its service through ApiClient, so it follows the environment that is current at
 * that moment.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.AssessAddParams;
import com.solrolor.baonahao_school.data.model.params.AssessGetListParams;
import com.solrolor.baonahao_school.data.model.response.AssessAddResponse;
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.www.lib.data.source.remote.RemoteDataSource;

import io.reactivex.Observable;

/**
 * Remote source for assessment requests: forwards them to ApiClient.getAixiaoService().
 */
public class AssessApi extends RemoteDataSource {

    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AssessApi instance;

    private AssessApi() {
    }

    public static AssessApi getInstance() {
        if (instance == null) {
            synchronized (AssessApi.class) {
                if (instance == null) {
                    instance = new AssessApi();
                }
            }
        }
        return instance;
    }

    //评估列表
    public Observable<AssessGetListResponse> getAssessList(AssessGetListParams params) {
        // Retrofit's Observable is cold: no request is sent until a subscriber arrives.
        return ApiClient.getAixiaoService().getAssessList(params);
    }

    //添加评估
    public Observable<AssessAddResponse> addAssess(AssessAddParams params) {
        return ApiClient.getAixiaoService().addAssess(params);
    }
}
