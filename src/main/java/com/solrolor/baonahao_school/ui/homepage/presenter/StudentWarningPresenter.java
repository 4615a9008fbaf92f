/*
 * Pages through the current employee's student warnings and lets the user change a student's
 * re-signup status. loadPage, overriding PagedPresenter2, builds each query from the public filter
 * fields. It passes the counts and rows back through setNowCount, setDataList and setAllCount.
 * updateResignupStatus sends one change and, on success, calls refresh so the list shows it.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.params.GetStudentWarningParams;
import com.solrolor.baonahao_school.data.model.params.UpdateResignupStatusParams;
import com.solrolor.baonahao_school.data.model.response.GetStudentWarningResponse;
import com.solrolor.baonahao_school.data.model.response.UpdateResignupStatusResponse;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.PagedPresenter2;
import com.solrolor.baonahao_school.ui.homepage.view.StudentWarningView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.net.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class StudentWarningPresenter extends PagedPresenter2<StudentWarningView, GetStudentWarningResponse.Result.Data> {

    /**
     * tags, status and keyword are read on every loadPage call, so they must be set before refresh
     * or the next page request for them to take effect.
     */
    public List<String> tags;
    public String status;
    public String keyword;

    @Override
    protected void loadPage(int page) {
        // The page number comes from the caller, and pageSize comes from the parent presenter.
        GetStudentWarningParams params = new GetStudentWarningParams.Builder()
                .setData(UserSession.getEmployeeId(), tags, status, keyword)
                .pageInfo(page, pageSize)
                .build();
        StudentLessonRepository.getInstance()
                .getStudentWarning(params)
                .subscribe(new PageSubscriber<GetStudentWarningResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onEmpty() {
                        // An empty page shows the no-data placeholder, while an API error shows
                        // the oops placeholder.
                        getView().setEmptyState(ImageOptions.emptyNoDataPage);
                    }

                    @Override
                    protected void handleApiError(ApiException exception) {
                        getView().setEmptyState(ImageOptions.emptyOopsPage);
                    }

                    @Override
                    protected void onData(SModel data) {
                        onResponse((GetStudentWarningResponse) data);
                    }

                    @SuppressWarnings("unchecked")
                    protected void onResponse(GetStudentWarningResponse response) {
                        // A null response or result leaves every count unchanged. A null data list
                        // sets the current count to 0 without calling setDataList. A page of 20
                        // rows with a total of 57 sets nowCount to 20 and allCount to 57.
                        if (response != null && response.result != null) {
                            if (response.result.data != null) {
                                setNowCount(response.result.data.size());
                                setDataList(response.result.data);
                            } else {
                                setNowCount(0);
                            }
                            // The total is set whenever result is present, even when the page
                            // itself has no rows.
                            setAllCount(Integer.valueOf(response.result.total));
                        }
                    }
                });
    }

    /**
     * 更新续读状态
     */
    public void updateResignupStatus(String resignupStatus, String studentId) {
        // The request carries the employee id, the new status and the student id, in that order.
        UpdateResignupStatusParams params = new UpdateResignupStatusParams.Builder()
                .setData(UserSession.getEmployeeId(), resignupStatus, studentId)
                .build();
        StudentLessonRepository.getInstance().updateResignupStatus(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    protected void onSuccess(SModel data) {
                        handleResponse((UpdateResignupStatusResponse) data);
                    }

                    protected void handleResponse(UpdateResignupStatusResponse response) {
                        getView().showToast("修改成功");
                        // After a success the list is reloaded through refresh so that the changed
                        // status appears.
                        refresh();
                    }

                    @Override
                    protected void onFailure(String code, String message, String error, String stack_trace) {
                        // On failure only the server message is shown, and the list is not
                        // reloaded.
                        getView().showToast(message);
                    }

                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

}
