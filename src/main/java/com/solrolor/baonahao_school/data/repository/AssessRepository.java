/*
 * Provides a shared repository for assessment lists and for adding assessments, pairing the api2
 * AssessApi with the api3 AssessApi. Both operations return the first response from the api2
 * source, or from the api3 source when the api2 call completes empty.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.model.params.AssessAddParams;
import com.solrolor.baonahao_school.data.model.params.AssessGetListParams;
import com.solrolor.baonahao_school.data.model.response.AssessAddResponse;
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.baonahao_school.data.api2.AssessApi;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class AssessRepository extends BaseRepository<AssessApi, com.solrolor.baonahao_school.data.api3.AssessApi> {

    protected AssessRepository(AssessApi localSource, com.solrolor.baonahao_school.data.api3.AssessApi remoteSource) {
        super(localSource, remoteSource);
    }

    public volatile static AssessRepository instance = null;

    /**
     * The instance is created on the first call and reused afterwards; the volatile field plus the
     * locked second check keep concurrent first calls from building two repositories.
     */
    public static AssessRepository getInstance() {
        if (instance == null) {
            synchronized (AssessRepository.class) {
                if (instance == null) {//双重检查
                    instance = new AssessRepository(AssessApi.getInstance(), com.solrolor.baonahao_school.data.api3.AssessApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * If the api2 list call emits, firstOrError ends the stream and the api3 list call is never
     * subscribed; if neither emits, the result is a NoSuchElementException error.
     */
    public Observable<AssessGetListResponse> getAssessList(AssessGetListParams assessGetListParams) {
        return Observable.concat(localSource.getAssessList(assessGetListParams), remoteSource.getAssessList(assessGetListParams)
                .doOnNext(new Consumer<AssessGetListResponse>() {
                    @Override
                    public void accept(AssessGetListResponse activityListResponse) throws Exception {

                    }
                }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }

    public Observable<AssessAddResponse> addAssess(AssessAddParams assessAddParams) {
        // Adding an assessment uses the same fallback, so the api3 add is issued only after the
        // api2 add completes with no response.
        return Observable.concat(localSource.addAssess(assessAddParams), remoteSource.addAssess(assessAddParams)
                .doOnNext(new Consumer<AssessAddResponse>() {
                    @Override
                    public void accept(AssessAddResponse activityListResponse) throws Exception {

                    }
                }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }
}
