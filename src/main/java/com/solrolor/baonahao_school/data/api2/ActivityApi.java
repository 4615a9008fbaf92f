/*
 * Hands out one shared instance through lazy double-checked creation. Its single request method
 * returns a cold Observable whose subscribe body ends the stream at once, so subscribers see
 * onComplete with no item and no error.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.data.model.params.ActivityListParams;
import com.solrolor.baonahao_school.data.model.response.ActivityListResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Mock source for activity requests; completes without emitting any data.
 */
public class ActivityApi extends BaseApi {
    /**
     * Marked volatile so a thread that skips the lock never sees a reference to a half-constructed
     * instance.
     */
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

    public Observable<ActivityListResponse> getActivityList(ActivityListParams params) {
        return Observable.create(new ObservableOnSubscribe<ActivityListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ActivityListResponse> observableEmitter) throws Exception {
                observableEmitter.onComplete();
            }
        });
    }
}
