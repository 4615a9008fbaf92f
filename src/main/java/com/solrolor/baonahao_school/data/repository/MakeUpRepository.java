/*
 * Exposes five make-up lesson operations through one shared repository: open course dates,
 * attended courses, the make-up log, make-up students and lesson updates. Each method hands the
 * same params to localDataSource and remoteDataSource, concatenates the results and keeps the
 * first response. The repository is obtained through getInstance, which fetches both API
 * singletons on first use.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.api2.MakeUpLessonApi;
import com.solrolor.baonahao_school.data.api3.MakeUpApi;
import com.solrolor.baonahao_school.data.model.params.GetAtteCourseListParams;
import com.solrolor.baonahao_school.data.model.params.GetMakeUpLogParams;
import com.solrolor.baonahao_school.data.model.params.GetMakeUpStudentParams;
import com.solrolor.baonahao_school.data.model.params.GetOpenCourseDateParams;
import com.solrolor.baonahao_school.data.model.params.UpdateMakeUpLessonParams;
import com.solrolor.baonahao_school.data.model.response.GetAtteCourseListResponse;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpLogResponse;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpStudentResponse;
import com.solrolor.baonahao_school.data.model.response.GetOpenCourseDateResponse;
import com.solrolor.baonahao_school.data.model.response.UpdateMakeUpLessonResponse;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.Transformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

// Each request queries the first source, then the second, and takes the first response emitted.
public class MakeUpRepository extends BaseRepository<MakeUpLessonApi, MakeUpApi>{

    /**
     * Null until first requested. Volatile makes the assignment inside the lock visible to threads
     * that skip the lock.
     */
    public volatile static MakeUpRepository instance = null;

    /**
     * Protected, so callers use getInstance. Both APIs are handed to BaseRepository unchanged.
     */
    protected MakeUpRepository(MakeUpLessonApi makeUpLessonApi, MakeUpApi makeUpApi) {
        super(makeUpLessonApi, makeUpApi);
    }

    /**
     * Checks for null twice, outside and inside the class lock. The lock is taken only until
     * creation, and at most one repository is built even under concurrent first calls.
     */
    public static MakeUpRepository getInstance() {
        if (instance == null) {
            synchronized (MakeUpRepository.class) {
                if (instance == null) {
                    instance = new MakeUpRepository(MakeUpLessonApi.getInstance(), MakeUpApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * The second source is subscribed only if the first completes without an item. If the first
     * does emit, firstOrError keeps that item and disposes the rest.
     */
    public Observable<GetOpenCourseDateResponse> getOpenCourseDate(GetOpenCourseDateParams params){
        return Observable.concat(
                localDataSource.getOpenCourseDate(params),
                remoteDataSource.getOpenCourseDate(params).doOnNext(new Consumer<GetOpenCourseDateResponse>() {
                    @Override
                    public void accept(GetOpenCourseDateResponse getOpenCourseDateResponse) throws Exception {
                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * The two source methods differ in name, getAttendedCourseList on the first and
     * getAtteCourseList on the second, but both receive the same params object.
     */
    public Observable<GetAtteCourseListResponse> getAttendedCourseList(GetAtteCourseListParams params){
        return Observable.concat(
                localDataSource.getAttendedCourseList(params),
                remoteDataSource.getAtteCourseList(params).doOnNext(new Consumer<GetAtteCourseListResponse>() {
                    @Override
                    public void accept(GetAtteCourseListResponse getAtteCourseListResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * If neither source emits before completing, firstOrError fails the stream with
     * NoSuchElementException rather than completing empty.
     */
    public Observable<GetMakeUpLogResponse> getMakeUpLog(GetMakeUpLogParams params){
        return Observable.concat(
                localDataSource.getMakeUpLog(params),
                remoteDataSource.getMakeUpLog(params).doOnNext(new Consumer<GetMakeUpLogResponse>() {
                    @Override
                    public void accept(GetMakeUpLogResponse getMakeUpLogResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * An error from the first source ends the concatenation at once, so the second source's
     * getMakeUpStudent is never tried.
     */
    public Observable<GetMakeUpStudentResponse> getMakeUpStudent(GetMakeUpStudentParams params){
        return Observable.concat(
                localDataSource.getMakeUpStudents(params),
                remoteDataSource.getMakeUpStudent(params).doOnNext(new Consumer<GetMakeUpStudentResponse>() {
                    @Override
                    public void accept(GetMakeUpStudentResponse getMakeUpStudentResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * The update is routed like the queries. Its result is whatever the first emitting source
     * returns, delivered as an Observable of one item or one error.
     */
    public Observable<UpdateMakeUpLessonResponse> updateMakeUpLesson(UpdateMakeUpLessonParams params){
        return Observable.concat(
                localDataSource.updateMakeUpLesson(params),
                remoteDataSource.updateMakeUpLesson(params).doOnNext(new Consumer<UpdateMakeUpLessonResponse>() {
                    @Override
                    public void accept(UpdateMakeUpLessonResponse updateMakeUpLessonResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }

}
