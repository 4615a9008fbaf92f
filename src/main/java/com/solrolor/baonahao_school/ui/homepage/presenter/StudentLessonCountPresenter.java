/*
 * Pages through student lesson counts filtered by public fields the caller sets before loading.
 * The PagedPresenter2 base calls loadPage, which builds params from the session employee id, the
 * ten filter fields, the page number and pageSize. It then subscribes through the base's
 * PageSubscriber. A parsed response feeds setNowCount, setDataList and setAllCount on the base. An
 * API error sets the oops image on the view, and an empty result sets the no-data image.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.params.GetStudentLessonCountParams;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountResponse;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter2;
import com.solrolor.baonahao_school.ui.homepage.view.StudentLessonCountListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.net.ApiException;
import io.reactivex.disposables.Disposable;

public class StudentLessonCountPresenter extends PagedPresenter2<StudentLessonCountListView,GetStudentLessonCountResponse.Result.Data> {
    /**
     * The filter fields are read each time loadPage runs, so a change affects the next page
     * requested. Any field left null is passed to the builder as null.
     */
    public String campusId;
    public String courseId;
    public String teacherId;
    public String studentId;
    public String startDate;
    public String endDate;
    public String status;
    public String keyword;
    public String schoolId;
    public String classId;
    @Override
    protected void loadPage(int page) {
        GetStudentLessonCountParams params=new GetStudentLessonCountParams.Builder().setData(UserSession.getEmployeeId(),campusId,
                courseId,teacherId,studentId,startDate,endDate,status,keyword,schoolId,classId).pageInfo(page,pageSize).build();
        StudentLessonRepository.getInstance().getStudentLessonCount(params).subscribe(new PageSubscriber<GetStudentLessonCountResponse>() {
            @Override
            protected void onData(SModel response) {
                // Casts to GetStudentLessonCountResponse before onResponse reads result.
                onResponse((GetStudentLessonCountResponse)response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void handleApiError(ApiException exception) {
                // An API error sets the oops image rather than the no-data one.
                getView().setEmptyState(ImageOptions.emptyOopsPage);
            }

            @Override
            protected void onEmpty() {
                // An empty result shows the no-data image.
                getView().setEmptyState(ImageOptions.emptyNoDataPage);
            }

            protected void onResponse(GetStudentLessonCountResponse response) {
                // If the response or its result is null, none of the base setters run.
                if (response != null && response.result != null) {
                    if (response.result.data != null) {
                        // With data present, nowCount is the page's item count, so 12 items set it
                        // to 12, and the same list goes to setDataList. With null data, nowCount
                        // is 0 and setDataList is skipped.
                        setNowCount(response.result.data.size());
                        setDataList(response.result.data);
                    }else {
                        setNowCount(0);
                    }
                    // setAllCount runs whenever result is non-null, including when data is null.
                    setAllCount(Integer.valueOf(response.result.total));
                }
            }
        });
    }
}
