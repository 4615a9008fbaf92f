/*
 * Loads the students for the current employee, filtered by an optional name, and shows either the
 * list or an empty page. A loading message is shown before the request goes through the archive
 * repository. The subscriber registers its subscription for disposal with the presenter and hides
 * the loading indicator in onStart. Results, errors and failures each end in a visible list or
 * empty page.
 */
package com.solrolor.baonahao_school.ui.chengzhang.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.ArchiveGetStudentListParams;
import com.solrolor.baonahao_school.data.model.response.ArchiveGetStudentListResponse;
import com.solrolor.baonahao_school.data.repository.ArchiveRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangStudentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class ArchiveStudentListPresenter extends BasePresenterDecorator<ChengZhangStudentView> {

    public void loadStudents(String studentName) {
        String employeeId = UserSession.getEmployeeId();
        // The loading message is shown before subscribing, so it stays up until the subscriber's
        // onStart hides it.
        getView().showLoadingMessage(R.string.progress_loading);
        ArchiveRepository.getInstance().getArchiveStudentList(
                new ArchiveGetStudentListParams.Builder().getData(employeeId, studentName).build())
                .subscribe(new BaseResponseSubscriber<ArchiveGetStudentListResponse>() {
                    @Override
                    public void onSuccess(ArchiveGetStudentListResponse data) {
                        handleStudentList(data);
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
                        // Errors show the network-error empty page, while server-reported failures
                        // below show the no-data page, so the two cases look different to the
                        // user.
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    private void handleStudentList(ArchiveGetStudentListResponse data) {
                        // A null result and an empty list are treated alike: both lead to the
                        // no-data page rather than an empty list view.
                        if (data.result != null && data.result.size() > 0) {
                            getView().showStudents(data.result);
                        } else {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg, String url, String body) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }
                });
    }
}
