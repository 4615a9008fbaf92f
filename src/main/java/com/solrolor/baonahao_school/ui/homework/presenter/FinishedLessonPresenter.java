/*
 * Requests finished lessons for the signed-in employee, filtered by the status and class name the
 * view reports. The response goes to a new FinishedLessonCallback, which updates the view.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetFinishedLessonParams;
import com.solrolor.baonahao_school.data.repository.HomeworkRepository;
import com.solrolor.baonahao_school.ui.base.PagedPresenter;
import com.solrolor.baonahao_school.ui.homework.contract.FinishedLessonView;

public class FinishedLessonPresenter extends PagedPresenter<FinishedLessonView> {
    @Override
    protected void requestPage(int page) {
        // The view's getters are read on every request, so changing the filter and requesting
        // again sends the new values.
        GetFinishedLessonParams params = new GetFinishedLessonParams.Builder()
                .buildeData(UserSession.getEmployeeId(),getView().getStatus(),getView().getClassName())
                .build();
        HomeworkRepository
                .getInstance()
                .fetchFinishedLesson(params)
                .subscribe(new FinishedLessonCallback(this));
    }
}
