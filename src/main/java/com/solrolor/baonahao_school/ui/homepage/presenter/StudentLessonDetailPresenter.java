/*
 * Loads lesson count details for one set of filters and shows either the list or an empty-page
 * image. The caller sets the eight public filter fields and then calls loadDetail. loadDetail
 * sends those fields with the session employee id to StudentLessonRepository. The subscriber shows
 * the data when it has entries and the no-data image when it is null or empty. Both server
 * failures and exceptions show the oops image.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.params.GetStudentLessonCountDetailParams;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountDetailResponse;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.StudentLessonCountView;
import com.solrolor.www.lib.data.model.SModel;
import io.reactivex.disposables.Disposable;

public class StudentLessonDetailPresenter extends BasePresenterDecorator<StudentLessonCountView> {
    /**
     * Read when loadDetail builds its params, so these fields must be set before that call. Null
     * values are passed on as they are.
     */
    public String campusId;
    public String courseId;
    public String teacherId;
    public String studentId;
    public String startDate;
    public String endDate;
    public String status;
    public String keyword;

    public void loadDetail(){
        GetStudentLessonCountDetailParams params=new GetStudentLessonCountDetailParams.Builder().setData(UserSession.getEmployeeId(),campusId,courseId,teacherId,studentId,startDate,endDate,status,keyword).build();
        StudentLessonRepository.getInstance().getStudentLessonCountDetail(params).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel response) {
                // Casts to GetStudentLessonCountDetailResponse for showDetail.
                showDetail((GetStudentLessonCountDetailResponse)response);
            }

            protected void showDetail(GetStudentLessonCountDetailResponse response) {
                // If the response or its result is null, no view method is called at all.
                if (response != null && response.result != null) {
                    // At least one entry is needed to show the list. A null or empty list shows
                    // the no-data image.
                    if (response.result.data != null && response.result.data.size() > 0) {
                        getView().showLessonCounts(response.result.data);
                    } else {
                        getView().showEmptyPage(ImageOptions.emptyNoDataPage);
                    }
                }
            }

            @Override
            protected void onFailure(String requestUri, String code, String displayMessage, String exceptionType) {
                // Server failures and exceptions lead to the same oops image.
                getView().showEmptyPage(ImageOptions.emptyOopsPage);
            }

            @Override
            public void onError(Exception e) {
                getView().showEmptyPage(ImageOptions.emptyOopsPage);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the request with the presenter via addDisposable on subscription.
                addDisposable(d);
            }
        });
    }
}
