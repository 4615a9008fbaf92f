/*
 * Fetches the activity list through a single shared instance: its only request method hands the
 * params to the service from ApiClient.getAixiaoService() and returns that service's Observable
 * unchanged.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.ActivityListParams;
import com.solrolor.baonahao_school.data.model.response.ActivityListResponse;
import com.solrolor.www.lib.data.source.remote.RemoteDataSource;

import io.reactivex.Observable;

public class ActivityApi extends RemoteDataSource {

    private static volatile ActivityApi instance;

    private ActivityApi() {
    }

    public static ActivityApi getInstance() {
        if (instance == null) {
            synchronized (ActivityApi.class) {
                if (instance == null) {
                    instance = new ActivityApi();
                }
            }
        }
        return instance;
    }

    /**
     * No scheduler or error mapping is added here, so the caller decides the threading and handles
     * failures.
     */
    public Observable<ActivityListResponse> getActivityList(ActivityListParams params) {
        return ApiClient.getAixiaoService().getActivityList(params);

    }
}
