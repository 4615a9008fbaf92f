/*
 * Serves attendance edit, lesson student list and push-status requests from one lazily created
 * shared instance, each as a cold Observable built with Observable.create. The list and status
 * methods test the debug flag and the environment's mock switch when subscribed, parse an inline
 * single-line JSON envelope with GsonUtils, and emit it. Without mock mode they complete empty,
 * and editAttendance completes empty in every case.
 */
package com.solrolor.baonahao_school.data.api2;

import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.params.GetLessonStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GetQrzPushStatusParams;
import com.solrolor.baonahao_school.data.model.params.NewEditAttendanceParams;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetQrzPushStatusResponse;
import com.solrolor.baonahao_school.data.model.response.NewEditAttendanceResponse;
import com.solrolor.www.lib.data.api.base.BaseApi;
import com.solrolor.www.lib.tools.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Mock source for attendance requests: emits canned responses in debug mock mode,
 * otherwise completes without emitting.
 */
public class AttendanceApi extends BaseApi {
    /**
     * Volatile keeps the double-checked publication in getInstance from exposing an object before
     * its constructor finishes.
     */
    private static volatile AttendanceApi instance;

    private AttendanceApi() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check under the class
     * lock stops a second construction by a thread that waited on the monitor.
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

    public Observable<NewEditAttendanceResponse> editAttendance(NewEditAttendanceParams params) {
        return Observable.create(new ObservableOnSubscribe<NewEditAttendanceResponse>() {
            @Override
            public void subscribe(ObservableEmitter<NewEditAttendanceResponse> observableEmitter) throws Exception {
                // Completes at once without reading the mock flags, so no item reaches
                // subscribers.
                observableEmitter.onComplete();
            }
        });
    }

    public Observable<GetLessonStudentListResponse> getLessonStudentList(GetLessonStudentListParams params) {
        return Observable.create(new ObservableOnSubscribe<GetLessonStudentListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetLessonStudentListResponse> observableEmitter) throws Exception {
                // Short-circuit order means getCurrentConfig is only called when debugMode is
                // true.
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
                    String data = "{\"status\":true,\"type\":\"json\",\"code\":\"API_COMM_001\",\"code_msg\":\"success\",\"code_user_msg\":\"\",\"result\":{\"goods_name\":\"\\u6d4b\\u8bd5\\u6279\\u91cf\",\"open_date\":\"\\u7b2c87\\u8282\\u8bfe:2019-01-14 05:30-06:00\",\"is_attendances\":1,\"attendance_num\":\"0\",\"student_total_num\":5,\"data\":[{\"sort_type\":\"\",\"student_list\":[{\"attendance_id\":\"b2ac2b93426c4be6bf2e11064e0d6cae\",\"student_id\":\"3e21dad51cfc465a8fa6f1fd4623cdce\",\"student_name\":\"\",\"avatar\":\"\",\"type\":\"0\",\"status\":\"1\"}]},{\"sort_type\":\"C\",\"student_list\":[{\"attendance_id\":\"b1b4a9bce7524f5ea248d4e381102d99\",\"student_id\":\"974b0ff413944efc9ae02c607e007515\",\"student_name\":\"\\u51b2\\u5929\\u69ca\",\"avatar\":\"\",\"type\":\"0\",\"status\":\"1\",\"phone_num\":\"13500000001\",\"phone_status\":\"1\"}]},{\"sort_type\":\"F\",\"student_list\":[{\"attendance_id\":\"2c39a25a0e2f4d70a95cd85262ca368e\",\"student_id\":\"954b154c087d4a679005721347f797e1\",\"student_name\":\"\\u53d1\\u7968\\u6d4b\\u8bd5\",\"avatar\":\"\",\"type\":\"0\",\"status\":\"1\",\"phone_num\":\"13500000000\",\"phone_status\":\"1\"}]},{\"sort_type\":\"H\",\"student_list\":[{\"attendance_id\":\"d7119666b2c34dd288cfc18d0c88dd1e\",\"student_id\":\"b0a564e4a12141618177924d69369769\",\"student_name\":\"hh\",\"avatar\":\"\",\"type\":\"0\",\"status\":\"1\",\"phone_num\":\"13500000000\",\"phone_status\":\"1\"},{\"attendance_id\":\"e781e6a7e0a1407d8941e73b2c7b672b\",\"student_id\":\"9a2aaa3b89dd4a28911a9a782c198c34\",\"student_name\":\"\\u563f\\u563f\",\"avatar\":\"\",\"type\":\"0\",\"status\":\"1\",\"phone_num\":\"18900000000\",\"phone_status\":\"1\"}]}],\"list\":[]}}";
                    // Each subscriber triggers its own parse; a thrown parse error is routed to
                    // onError by Observable.create.
                    observableEmitter.onNext(GsonUtils.fromJson(data, GetLessonStudentListResponse.class));
                } else {
                    observableEmitter.onComplete();
                }
            }
        });
    }

    public Observable<GetQrzPushStatusResponse> getQrzPushStatus(GetQrzPushStatusParams params) {
        return Observable.create(new ObservableOnSubscribe<GetQrzPushStatusResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetQrzPushStatusResponse> observableEmitter) throws Exception {
                if (AppFlags.debugMode && AppEnvironment.getCurrentConfig().isMockEnabled()) {
                    // Smallest envelope here: result is a single quoted value rather than an
                    // object.
                    String data = "{\"status\":true,\"type\":\"json\",\"code\":\"API_COMM_001\",\"code_msg\":\"success\",\"code_user_msg\":\"\",\"result\":\"2\"}";
                    observableEmitter.onNext(GsonUtils.fromJson(data, GetQrzPushStatusResponse.class));
                } else {
                    // No item is emitted here, only onComplete.
                    observableEmitter.onComplete();
                }
            }
        });
    }

}
