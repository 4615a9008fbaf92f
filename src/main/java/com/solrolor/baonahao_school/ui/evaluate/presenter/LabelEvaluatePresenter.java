/*
 * Loads label details for a lesson or for one student in a lesson, and submits a score, labels,
 * text and media as one multipart request. Each load method stores its arguments in the fields, so
 * loadLabelDetail can repeat the last load without taking parameters. Submission checks the score
 * and labels first, then builds a map of fields and files, which ApiRequestBuilder turns into a
 * signed multipart body. Every request passes its subscription to addDisposable, and its callbacks
 * report the result to the LabelDetailView through toasts, empty pages or a finishWithResult call.
 */
package com.solrolor.baonahao_school.ui.evaluate.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.request.ApiRequestBuilder;
import com.solrolor.baonahao_school.data.model.params.GetLabelDetailParams;
import com.solrolor.baonahao_school.data.model.params.GetStudentLabelDetailParams;
import com.solrolor.baonahao_school.data.model.response.GetLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelDetailResponse;
import com.solrolor.baonahao_school.data.model.response.SaveStudentLabelDetailResponse;
import com.solrolor.baonahao_school.data.repository.CommentRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.evaluate.view.LabelDetailView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.MapBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class LabelEvaluatePresenter extends BasePresenterDecorator<LabelDetailView> {

    /**
     * These four fields hold the arguments of the most recent load. loadLabelDetail reads them, so
     * it must follow a call to loadLessonLabelDetail or loadStudentLabelDetail; before that they
     * are null.
     */
    String lessonId;
    String studentId;
    String classType;
    String openDate;

    /**
     * Wraps the single student id in a one-element list so that single and batch submissions share
     * the same validation and request code.
     */
    public void submitEvaluation(String studentId, String lessonId, String classType,
                                 String openDate, String score, String classEvaluation,
                                 List<String> labelIds, Map<String, String> video,
                                 Map<String, File> files, String[] file){
        List<String> studentIds = new ArrayList<>();
        studentIds.add(studentId);
        submitEvaluationForStudents(studentIds, lessonId, classType, openDate,
                score, classEvaluation, labelIds, video, files, file);
    }

    public void submitEvaluationForStudents(List<String> studentIds, String lessonId, String classType,
                                 String openDate, String score, String classEvaluation,
                                 List<String> labelIds, Map<String, String> video,
                                 Map<String, File> files, String[] file){
        // The two checks run before any request is made; each shows a toast and hides the loading
        // indicator that the caller is expected to have shown.
        if(score == null){
            getView().showToast("请选择评分");
            getView().hideLoading();
            return;
        }

        // A null or empty label list is rejected, so every submitted evaluation carries at least
        // one label.
        if (labelIds == null || labelIds.size() == 0) {
            getView().showToast("请至少选择一个标签");
            getView().hideLoading();
            return;
        }

        // The file maps are added first and the "file" array second, and the request fields
        // follow. student_id is always sent as a list, even for one student.
        MapBuilder builder = new MapBuilder<>();
        if (files != null) builder.putAll(files);
        if (file != null) builder.put("file", file);
        Map data = builder
                .put("merchant_id", UserSession.getMerchantId())
                .put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId())
                .put("employee_id", UserSession.getEmployeeId())
                .put("lesson_id", lessonId)
                .put("class_type", classType)
                .put("open_date", openDate)
                .put("video", video)
                .put("score", score)
                .put("class_evaluation", classEvaluation)
                .put("label_id", labelIds)
                .put("student_id", studentIds)
                .getMap();
        // The map becomes a multipart body signed with the current environment's sign key before
        // it is sent to the save endpoint.
        CommentRepository.getInstance().saveStudentLabelDetail(ApiRequestBuilder.buildMultipartBody(data, AppEnvironment.getCurrentConfig().getSignKey()))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(SModel result) {
                        // The generic result is cast to the save response type; whether the save
                        // succeeded is decided by its status flag.
                        handleSaveResult((SaveStudentLabelDetailResponse) result);
                    }

                    @Override
                    public void onStart() {
                        // onStart hides the loading indicator, so the view's spinner is cleared as
                        // the request begins.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast("评价失败");
                    }

                    @Override
                    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().showToast("评价失败");
                    }

                    // Only a true status shows the success toast and finishes the view with a
                    // result; a false status shows the same failure toast as a transport error or
                    // an API failure.
                    protected void handleSaveResult(SaveStudentLabelDetailResponse response) {
                        if (response.status) {
                            getView().showToast("评价成功");
                            getView().finishWithResult();
                        } else {
                            getView().showToast("评价失败");
                        }
                    }
                });

    }

    /**
     * Shows a loading message and then repeats the last load using the stored fields: the
     * lesson-level detail when isLesson is true, otherwise the per-student detail.
     */
    public void loadLabelDetail(boolean isLesson) {
        getView().showLoading("加载中...");
        if (isLesson) loadLessonLabelDetail(lessonId, classType);
        else loadStudentLabelDetail(lessonId, classType, openDate, studentId);
    }

    /**
     * The lesson id and class type are stored before the request, so a later loadLabelDetail(true)
     * repeats this exact query.
     */
    public void loadLessonLabelDetail(String lessonId, String classType) {
        this.lessonId = lessonId;
        this.classType = classType;
        CommentRepository.getInstance()
                .getLabelDetail(new GetLabelDetailParams
                        .Builder().getData(lessonId, classType, UserSession.getEmployeeId())
                        .build())
                .subscribe(new BaseResponseSubscriber(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(SModel result) {
                        handleLabelDetail((GetLabelDetailResponse) result);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    // An API failure shows the server's apiErrMsg as a toast and then the
                    // empty-data page; a transport error shows the network-error page instead.
                    @Override
                    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().showToast(apiErrMsg);
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }

                    // showLabelDetail is called even when result is null, and the empty-data page
                    // is then shown on top of it.
                    protected void handleLabelDetail(GetLabelDetailResponse response) {
                        getView().showLabelDetail(response.result);
                        if (response.result == null) getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }
                });
    }

    /**
     * All four arguments are stored so that loadLabelDetail(false) can repeat this per-student
     * query.
     */
    public void loadStudentLabelDetail(String lessonId, String classType, String openDate, String studentId) {
        this.lessonId = lessonId;
        this.classType = classType;
        this.openDate = openDate;
        this.studentId = studentId;
        CommentRepository.getInstance()
                .getStudentLabelDetail(new GetStudentLabelDetailParams
                        .Builder()
                        .getData(lessonId, classType, openDate, studentId)
                        .build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(SModel result) {
                        handleStudentLabelDetail((GetStudentLabelDetailResponse) result);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    // Unlike the lesson-level load, an API failure here shows only the empty-data
                    // page, with no toast.
                    @Override
                    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }

                    // A null result is still passed to the view first, and then the empty-data
                    // page is shown.
                    protected void handleStudentLabelDetail(GetStudentLabelDetailResponse response) {
                        getView().showStudentLabelDetail(response.result);
                        if(response.result == null) getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }
                });
    }



}
