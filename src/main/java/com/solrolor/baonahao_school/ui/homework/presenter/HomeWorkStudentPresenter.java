/*
 * Loads the students of one homework for the signed-in employee, filtered by a status. A non-empty
 * list goes to showStudents. An empty or null list and a server failure both show the empty-data
 * page. An exception shows the network-error page instead, so a refresh on that page can tell the
 * two cases apart.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetHomeWorkStudentListParams;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkStudentListResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkStudentView;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkStudentFragment;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class HomeWorkStudentPresenter extends BasePresenterDecorator<HomeWorkStudentView> {
    public void loadStudents(HomeWorkStudentFragment.StudentStatus status, String homeWorkId) {
        GetHomeWorkStudentListParams params = new GetHomeWorkStudentListParams.Builder()
                .getData(UserSession.getEmployeeId(), homeWorkId, status.getCode())
                .build();
        ApiRequests.getHomeWorkStudentList(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered through addDisposable, the same call
                        // FinishedLessonCallback uses.
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        // The loading indicator is hidden as soon as the request starts, not when
                        // it ends. The view therefore shows no loading state while it waits.
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(SModel response) {
                        // The response is cast without a check, so the request must emit a
                        // GetHomeWorkStudentListResponse.
                        handleStudentList((GetHomeWorkStudentListResponse) response);
                    }

                    @Override
                    public void onError(Exception e) {
                        // An exception, for example no connection, maps to NetworkError and not to
                        // EmptyData.
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);

                    }

                    @Override
                    public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }

                    public void handleStudentList(GetHomeWorkStudentListResponse response) {
                        // A null list and a list of size 0 are handled the same way, and only a
                        // list with at least one student reaches showStudents.
                        if (response.result.data != null && response.result.data.size() > 0) {
                            getView().showStudents(response.result.data);
                        } else {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }
                });
    }
}
