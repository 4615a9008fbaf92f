/*
 * Provides the make-up lesson calls named in its comments (absence dates, attended-course records,
 * applying for make-up hours, make-up logs and make-up applicant students) as RxJava Observables
 * on a single shared instance reached through getInstance. Each method builds a cold Observable
 * whose subscribe body only signals onComplete, so subscribers see an empty stream. The methods
 * share no state with one another, so they can be called in any order and from any thread.
 */
package com.solrolor.baonahao_school.data.api2;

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
import com.solrolor.www.lib.data.source.local.LocalDataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MakeUpLessonApi extends LocalDataSource {

    /**
     * volatile publishes the fully constructed object to threads that read the field in
     * getInstance without taking the lock.
     */
    private static volatile MakeUpLessonApi instance;

    private MakeUpLessonApi() {
    }

    /**
     * Returns the one shared object; the null check is repeated inside the synchronized block
     * because another thread may have created the instance while this one waited for the lock.
     */
    public static MakeUpLessonApi getInstance() {
        if (instance == null) {
            synchronized (MakeUpLessonApi.class) {
                if (instance == null) {
                    instance = new MakeUpLessonApi();
                }
            }
        }
        return instance;
    }

    //获取旷课日期
    public Observable<GetOpenCourseDateResponse> getOpenCourseDate(GetOpenCourseDateParams params) {
        // Nothing runs when getOpenCourseDate is called; the subscribe body runs separately for
        // every subscriber, so subscribing twice produces two separate completions.
        return Observable.create(new ObservableOnSubscribe<GetOpenCourseDateResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetOpenCourseDateResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    //获取上课记录
    public Observable<GetAtteCourseListResponse> getAttendedCourseList(GetAtteCourseListParams params) {
        return Observable.create(new ObservableOnSubscribe<GetAtteCourseListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetAtteCourseListResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    //申请补上课课时
    public Observable<UpdateMakeUpLessonResponse> updateMakeUpLesson(UpdateMakeUpLessonParams params) {
        return Observable.create(new ObservableOnSubscribe<UpdateMakeUpLessonResponse>() {
            @Override
            public void subscribe(ObservableEmitter<UpdateMakeUpLessonResponse> emitter) throws Exception {
                // The stream ends with onComplete alone, so a subscriber's onNext is never called
                // and its onComplete handler is where control resumes after an application for
                // make-up hours.
                emitter.onComplete();
            }
        });
    }

    //获取补上课记录
    public Observable<GetMakeUpLogResponse> getMakeUpLog(GetMakeUpLogParams params) {
        return Observable.create(new ObservableOnSubscribe<GetMakeUpLogResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetMakeUpLogResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    //获取补上课申请学员
    public Observable<GetMakeUpStudentResponse> getMakeUpStudents(GetMakeUpStudentParams params) {
        return Observable.create(new ObservableOnSubscribe<GetMakeUpStudentResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetMakeUpStudentResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }
}
