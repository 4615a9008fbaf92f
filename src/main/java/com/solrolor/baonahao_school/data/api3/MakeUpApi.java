/*
 * A lazily created shared instance for make-up lesson calls. Each of its five methods forwards its
 * params object to ApiClient.getAixiaoService() and returns that Observable unchanged, leaving
 * threading and error handling to subscribers.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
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
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;

public class MakeUpApi extends BaseApi {
    /**
     * Volatile makes the unlocked read in getInstance safe against seeing a half-built instance.
     */
    private volatile static MakeUpApi instance;

    private MakeUpApi() {
    }

    public static MakeUpApi getInstance() {
        // The outer check skips the lock once the object exists; the inner one prevents a second
        // instance when two threads race on the first call.
        if (instance == null) {
            synchronized (MakeUpApi.class) {
                if (instance == null) {
                    instance = new MakeUpApi();
                }
            }
        }
        return instance;
    }

    //开课日期
    public Observable<GetOpenCourseDateResponse> getOpenCourseDate(GetOpenCourseDateParams params) {
        return ApiClient.getAixiaoService().getOpenCourseDate(params);
    }

    //补课考勤列表
    public Observable<GetAtteCourseListResponse> getAtteCourseList(GetAtteCourseListParams params) {
        // Read calls like this one return whatever the service emits, with no mapping or caching
        // between calls.
        return ApiClient.getAixiaoService().getAtteCourseList(params);
    }

    //学生补课课时日志
    public Observable<GetMakeUpLogResponse> getMakeUpLog(GetMakeUpLogParams params) {
        return ApiClient.getAixiaoService().getMakeUpLog(params);
    }

    //补课考勤学员列表
    public Observable<GetMakeUpStudentResponse> getMakeUpStudent(GetMakeUpStudentParams params) {
        return ApiClient.getAixiaoService().getMakeUpStudent(params);
    }

    //修改补课课时
    public Observable<UpdateMakeUpLessonResponse> updateMakeUpLesson(UpdateMakeUpLessonParams params) {
        // The update is sent as given; this side keeps no local copy of lesson counts to refresh
        // afterwards.
        return ApiClient.getAixiaoService().updateMakeUpLesson(params);
    }
}
