/*
 * Submits a new archive record for a student and reports the outcome to a refresh view. The
 * caller's text, image list and optional maps are combined with the current employee id from the
 * user session into request parameters and sent through the archive repository. An anonymous
 * subscriber registers its subscription with the presenter for later disposal. A true status hides
 * the refresh indicator, while a false status, an error or a failure each show a toast.
 */
package com.solrolor.baonahao_school.ui.chengzhang.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.ArchiveAddParams;
import com.solrolor.baonahao_school.data.model.response.ArchiveAddResponse;
import com.solrolor.baonahao_school.data.repository.ArchiveRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangRefreshView;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class ArchiveAddPresenter extends BasePresenterDecorator<ChengZhangRefreshView> {

    /**
     * Short form for submissions without KPI or education data; both maps are passed on as null.
     */
    public void submitArchive(String studentId, String archiveValue, List<String> assessImageList) {
        submitArchive(studentId, archiveValue, assessImageList, null, null);
    }

    public void submitArchive(String studentId, String archiveValue, List<String> archiveImageList,
                              Map<String, String> archiveKPIEntity, Map<String, String> archiveEducationEntity) {
        // The employee id is read at call time, so the request carries whoever is logged in when
        // the submission is made.
        String employeeId = UserSession.getEmployeeId();
        ArchiveRepository.getInstance().addArchive(
                new ArchiveAddParams.Builder().getData(studentId, archiveValue,
                        archiveImageList, archiveKPIEntity, archiveEducationEntity, employeeId).build()
        ).subscribe(new BaseResponseSubscriber<ArchiveAddResponse>() {
            @Override
            public void onSuccess(ArchiveAddResponse data) {
                handleArchiveResponse(data);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            private void handleArchiveResponse(ArchiveAddResponse data) {
                if (data.status) {
                    getView().hideRefresh();
                } else {
                    // A false status toasts the response code, not a message, so the user sees the
                    // code value.
                    getView().showToast(data.code);
                }
            }

            @Override
            public void onFailure(String code, String msg, String url, String method) {
                getView().showToast(msg);
            }
        });
    }
}
