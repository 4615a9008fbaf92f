/*
 * Groups the attendance calls (submitting an edited attendance, listing the students of a lesson
 * and checking the parent-notification push status) behind one shared instance. Each method passes
 * its params straight to ApiClient.getAixiaoService() and returns the resulting Observable as is,
 * so threading and error handling rest with the caller.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
import com.solrolor.baonahao_school.data.model.params.GetLessonStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GetQrzPushStatusParams;
import com.solrolor.baonahao_school.data.model.params.NewEditAttendanceParams;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetQrzPushStatusResponse;
import com.solrolor.baonahao_school.data.model.response.NewEditAttendanceResponse;
import com.solrolor.www.lib.data.source.remote.RemoteDataSource;

import io.reactivex.Observable;

/**
 * 考勤，列表，编辑
 */

public class AttendanceApi extends RemoteDataSource {

    private static volatile AttendanceApi instance;

    private AttendanceApi() {
    }

    /**
     * The service is fetched from ApiClient on every request rather than stored in this singleton,
     * so each call uses whatever service ApiClient returns at that moment.
     */
    public static AttendanceApi getInstance() {
        if (instance == null) {
            synchronized (AttendanceApi.class) {
                if (instance == null) {
                    instance = new AttendanceApi();
                }
            }
        }
        return instance;
    }

    //考勤
    public Observable<NewEditAttendanceResponse> editAttendance(NewEditAttendanceParams params) {
        // The public name editAttendance maps to the service method newEditAttendance.
        return ApiClient.getAixiaoService().newEditAttendance(params);
    }

    //考勤列表--课时对应的学生列表
    public Observable<GetLessonStudentListResponse> getLessonStudentList(GetLessonStudentListParams params) {
        return ApiClient.getAixiaoService().getLessonStudentList(params);
    }

    //通知家长
    public Observable<GetQrzPushStatusResponse> getQrzPushStatus(GetQrzPushStatusParams params) {
        return ApiClient.getAixiaoService().getQrzPushStatus(params);
    }

}
