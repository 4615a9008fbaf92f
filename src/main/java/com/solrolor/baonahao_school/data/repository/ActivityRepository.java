/*
 * Returns the activity list from one of two API sources, through a single lazily created shared
 * instance whose first source is the api2 ActivityApi and whose second is the api3 one.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.model.params.ActivityListParams;
import com.solrolor.baonahao_school.data.model.response.ActivityListResponse;
import com.solrolor.baonahao_school.data.api2.ActivityApi;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ActivityRepository extends BaseRepository<ActivityApi, com.solrolor.baonahao_school.data.api3.ActivityApi> {

    protected ActivityRepository(ActivityApi localSource, com.solrolor.baonahao_school.data.api3.ActivityApi remoteSource) {
        super(localSource, remoteSource);
    }

    public volatile static ActivityRepository instance = null;

    /**
     * Double-checked locking: the inner null test stops two racing threads from both constructing,
     * and the volatile field publishes the finished object to other threads.
     */
    public static ActivityRepository getInstance() {
        if (instance == null) {
            synchronized (ActivityRepository.class) {
                if (instance == null) {//双重检查
                    instance = new ActivityRepository(ActivityApi.getInstance(), com.solrolor.baonahao_school.data.api3.ActivityApi.getInstance());
                }
            }
        }
        return instance;
    }

    public Observable<ActivityListResponse> getActivityList(ActivityListParams activityListParams) {
        // The api3 call is subscribed only if the api2 call completes without emitting;
        // firstOrError keeps the first response, and errors with NoSuchElementException when
        // neither source emits.
        return Observable.concat(localSource.getActivityList(activityListParams), remoteSource.getActivityList(activityListParams)
                .doOnNext(new Consumer<ActivityListResponse>() {
                    @Override
                    public void accept(ActivityListResponse activityListResponse) throws Exception {

                    }
                }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }
}
