/*
 * Provides student lesson counts and their details, student warnings, the campuses allowed by data
 * permissions, filter conditions and updates to a student's re-sign-up status through one shared
 * instance. Every method forwards its params to ApiClient.getAixiaoService() and returns that
 * Observable unchanged, so subscription, threading and errors are handled by the caller.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.GetConditionParams;
import com.solrolor.baonahao_school.data.model.params.GetDataAuthCanpusParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLessonCountDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLessonCountParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentWarningParams;
import com.solrolor.baonahao_school.data.model.params.UpdateResignupStatusParams;
import com.solrolor.baonahao_school.data.model.response.GetConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentWarningResponse;
import com.solrolor.baonahao_school.data.model.response.UpdateResignupStatusResponse;
import com.solrolor.www.lib.data.source.remote.RemoteDataSource;

import io.reactivex.Observable;

public class StudentLessonApi extends RemoteDataSource {
    /**
     * volatile lets getInstance read the field without locking yet still see a fully constructed
     * object.
     */
    private static volatile StudentLessonApi instance;

    private StudentLessonApi() {
    }

    /**
     * Lazily creates the single instance; the inner null check under the lock keeps two threads
     * that both passed the outer check from creating two objects.
     */
    public static StudentLessonApi getInstance() {
        if (instance == null) {
            synchronized (StudentLessonApi.class) {
                if (instance == null) {
                    instance = new StudentLessonApi();
                }
            }
        }
        return instance;
    }

    //学员，课程数
    public Observable<GetStudentLessonCountResponse> getStudentLessonCount(GetStudentLessonCountParams params) {
        return ApiClient.getAixiaoService().getStudentLessonCount(params);
    }

    //学员，课程数，详情
    public Observable<GetStudentLessonCountDetailResponse> getStudentLessonCountDetail(GetStudentLessonCountDetailParams params) {
        return ApiClient.getAixiaoService().getStudentLessonCountDetail(params);
    }

    //学员警报
    public Observable<GetStudentWarningResponse> getStudentWarning(GetStudentWarningParams params) {
        return ApiClient.getAixiaoService().getStudentWarning(params);
    }

    //数据权限校区列表
    public Observable<GetDataAuthCanpusResponse> getDataAuthCampus(GetDataAuthCanpusParams params) {
        // The public method is spelled getDataAuthCampus, while the service method and both model
        // types use getDataAuthCanpus and GetDataAuthCanpus; search for the latter spelling when
        // tracing this request.
        return ApiClient.getAixiaoService().getDataAuthCanpus(params);
    }

    //条件
    public Observable<GetConditionResponse> getCondition(GetConditionParams params) {
        return ApiClient.getAixiaoService().getCondition(params);
    }

    //设置断签标签接口
    public Observable<UpdateResignupStatusResponse> updateResignupStatus(UpdateResignupStatusParams params) {
        // UpdateResignupStatusParams is passed through unchanged; no check of the status value is
        // made here.
        return ApiClient.getAixiaoService().updateResignupStatus(params);
    }

}
