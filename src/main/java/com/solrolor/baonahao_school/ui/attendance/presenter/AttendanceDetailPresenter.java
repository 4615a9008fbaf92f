/*
 * Builds request params for one lesson, sends them through AttendanceRepository, and routes each
 * subscriber callback to a StudentListView method. It loads a lesson's student list, submits
 * edited attendance and fetches a push status for a charge. The first two calls show a progress
 * message before the request, and every subscriber hands its Disposable to addDisposable. The
 * three calls share no state in this class, and the view is their only common target, so getView()
 * must return a live view whenever a callback fires.
 */
package com.solrolor.baonahao_school.ui.attendance.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.repository.AttendanceRepository;
import com.solrolor.baonahao_school.data.model.params.GetLessonStudentListParams;
import com.solrolor.baonahao_school.data.model.params.GetQrzPushStatusParams;
import com.solrolor.baonahao_school.data.model.params.NewEditAttendanceParams;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.data.model.response.GetQrzPushStatusResponse;
import com.solrolor.baonahao_school.data.model.response.NewEditAttendanceResponse;
import com.solrolor.baonahao_school.ui.attendance.view.StudentListView;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads one lesson's students, submits their attendance and fetches the push status. Each
 * subscription is registered through addDisposable.
 */
public class AttendanceDetailPresenter extends BasePresenterDecorator<StudentListView> {

    /**
     * 获取课程学员列表
     */
    public void loadStudentList(String chargeId, String lessonId, String date) {
        // The progress message is shown before the params are built, and the subscriber's onStart
        // hides it again.
        getView().showLoadingMessage(R.string.progress_loading);
        GetLessonStudentListParams params = new GetLessonStudentListParams.Builder()
                .setData(date, chargeId, lessonId)
                .build();
        // The subscriber casts the SModel to GetLessonStudentListResponse, so the repository must
        // emit that type for this request or the cast throws.
        AttendanceRepository.getInstance().getLessonStudentList(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel data) {
                handleStudentListResponse((GetLessonStudentListResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                // A thrown exception shows the network-error page, while a server-side failure in
                // onFailure shows the empty-data page instead.
                getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
            }

            @Override
            public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
            }

            public void handleStudentListResponse(GetLessonStudentListResponse response) {
                // A null list and a zero-size list both lead to the empty page, and only a
                // non-empty list reaches showStudents with the attendance and total counts.
                // response.result itself is read without a null check, so it must be present.
                if (response.result.data == null || response.result.data.size() == 0) {
                    getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                } else {
                    getView().showStudents(response.result.data, response.result.attendance_num, response.result.student_total_num);
                }
                // These four view updates run after either branch, so the header fields and class
                // list are filled even when the student list is empty.
                getView().showErrorMessage(response.result.goods_name);
                getView().showCourseName(response.result.open_date);
                getView().showAttendedCount(response.result.is_attendances);
                getView().showClassList(response.result.list);
            }
        });
    }

    /**
     * 编辑考勤
     * @param studentList 学员列表
     * @param chargeId 班级ID
     * @param lessonId 排课ID
     * @param remark 考勤备注
     * @param subscribeDate 考勤时间
     */
    public void submitAttendance(List<StudentInfo> studentList, String chargeId, String lessonId, String remark, String subscribeDate, List<String> goodsIds) {
        getView().showLoadingMessage("编辑考勤");
        NewEditAttendanceParams params = new NewEditAttendanceParams.Builder()
                .setData(studentList, chargeId, UserSession.getEmployeeId(), lessonId, remark, subscribeDate, goodsIds)
                .build();
        // The response is cast to NewEditAttendanceResponse, and its isStatus flag decides between
        // closing the list and showing code_msg.
        AttendanceRepository.getInstance().editAttendance(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel data) {
                NewEditAttendanceResponse response = (NewEditAttendanceResponse) data;
                // On a true status the student list is hidden, and on a false status the list
                // stays as it is and the server's code_msg is shown as a toast.
                if (response.isStatus()) {
                    getView().hideStudentList();
                } else {
                    getView().showToast(response.code_msg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                // This is the only subscriber in this class that calls super.onStart() before
                // hiding the loading dialog.
                super.onStart();
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                // A Java exception can carry a null message, and that null is passed to showToast
                // unchanged.
                getView().showToast(e.getMessage());
            }

            @Override
            public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                // Only errMsg is shown. The code, userErrMsg and apiErrMsg are not passed to the
                // view.
                getView().showToast(errMsg);
            }
        });
	}

    /**
     * 获取推送状态
     */
    public void loadQrzPushStatus(String chargeId) {
        // No progress dialog is shown for this call. The result string goes to showQrzPushStatus,
        // while failures and errors go to showToast.
        GetQrzPushStatusParams params = new GetQrzPushStatusParams.Builder()
		        .setData(chargeId).build();
	    // The subscriber casts to GetQrzPushStatusResponse and passes its result field straight to
	    // showQrzPushStatus without inspecting it.
	    AttendanceRepository.getInstance().getQrzPushStatus(params).subscribe(new BaseResponseSubscriber() {
		    @Override
		    protected void onSuccess(SModel data) {
                handleQrzPushStatusResponse((GetQrzPushStatusResponse) data);
		    }

            protected void handleQrzPushStatusResponse(GetQrzPushStatusResponse response) {
                getView().showQrzPushStatus(response.result);
            }

            @Override
            protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                getView().showToast(errMsg);
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }
}
