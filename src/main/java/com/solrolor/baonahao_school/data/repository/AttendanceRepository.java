/*
 * Wraps three attendance operations, editing attendance, listing a lesson's students and reading
 * the Qrz push status, behind one shared repository. Each call first subscribes to the api2
 * AttendanceApi and moves on to the api3 AttendanceApi only when the api2 stream completes without
 * a value. It then delivers exactly one response or one error, passed through
 * RxSchedulers.applySchedulers.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.model.params.GetLessonStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GetQrzPushStatusParams;
import com.solrolor.baonahao_school.data.model.params.NewEditAttendanceParams;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetQrzPushStatusResponse;
import com.solrolor.baonahao_school.data.model.response.NewEditAttendanceResponse;
import com.solrolor.baonahao_school.data.api2.AttendanceApi;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class AttendanceRepository extends BaseRepository<AttendanceApi, com.solrolor.baonahao_school.data.api3.AttendanceApi> {

    /**
     * Holds the single repository; volatile so that a thread reading it outside the lock in
     * getInstance sees a fully constructed object.
     */
    public volatile static AttendanceRepository instance = null;

    protected AttendanceRepository(AttendanceApi localSource, com.solrolor.baonahao_school.data.api3.AttendanceApi remoteSource) {
        super(localSource, remoteSource);
    }

    /**
     * The outer check avoids locking on every call once the instance exists; the inner one handles
     * two threads that both saw null.
     */
    public static AttendanceRepository getInstance() {
        if (instance == null) {
            synchronized (AttendanceRepository.class) {
                if (instance == null) {//双重检查
                    instance = new AttendanceRepository(AttendanceApi.getInstance(), com.solrolor.baonahao_school.data.api3.AttendanceApi.getInstance());
                }
            }
        }
        return instance;
    }

    public Observable<NewEditAttendanceResponse> editAttendance(NewEditAttendanceParams params){
        // An attendance edit is sent to the api3 source only if the api2 edit completes empty;
        // when the api2 source emits, the rest of the stream is disposed after that first
        // response.
        return Observable.concat(localSource.editAttendance(params), remoteSource.editAttendance(params)
                .doOnNext(new Consumer<NewEditAttendanceResponse>() {
                    @Override
                    public void accept(NewEditAttendanceResponse response) throws Exception {
                    }
                }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }

    public Observable<GetLessonStudentListResponse> getLessonStudentList(GetLessonStudentListParams getLessonStudentListParams){
        // Student list for a lesson, resolved by the same first-response rule; an error from the
        // api2 source propagates straight to the subscriber.
        return Observable.concat(localSource.getLessonStudentList(getLessonStudentListParams), remoteSource.getLessonStudentList(getLessonStudentListParams)
                .doOnNext(new Consumer<GetLessonStudentListResponse>() {
                    @Override
                    public void accept(GetLessonStudentListResponse response) throws Exception {
                    }
                }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }

    public Observable<GetQrzPushStatusResponse> getQrzPushStatus(GetQrzPushStatusParams getQrzPushStatusParams){
        // Qrz push status follows the same pattern; a subscriber sees a NoSuchElementException
        // when neither source produces a status.
        return Observable.concat(localSource.getQrzPushStatus(getQrzPushStatusParams), remoteSource.getQrzPushStatus(getQrzPushStatusParams)
                .doOnNext(new Consumer<GetQrzPushStatusResponse>() {
                    @Override
                    public void accept(GetQrzPushStatusResponse response) throws Exception {
                    }
                }))
                .compose(RxSchedulers.applySchedulers())
                .firstOrError()
                .toObservable();
    }

}
