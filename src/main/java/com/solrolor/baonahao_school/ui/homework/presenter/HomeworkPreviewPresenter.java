/*
 * Loads one homework for preview in a HomeWorkDetailView, using the session's employee id and the
 * given homework id. loadHomework shows a loading dialog, requests through ApiRequests.getHomeWork
 * and hides the dialog in the start hook. A non-null result goes to showHomeWork, a null result or
 * an API failure shows the EmptyData page, and a network error shows the NetworkError page.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetHomeWorkParams;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkDetailView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class HomeworkPreviewPresenter extends BasePresenterDecorator<HomeWorkDetailView> {

    public void loadHomework(String homeworkId) {
        getView().showLoadingDialog();
        ApiRequests.getHomeWork(new GetHomeWorkParams.Builder().getData(UserSession.getEmployeeId(), homeworkId)
                .build())
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel model) {
                        handleHomeWorkResponse((GetHomeWorkResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the base presenter's collection through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        // This start hook is the only place that hides the loading dialog.
                        getView().hideLoading();
                    }


                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    public void handleHomeWorkResponse(GetHomeWorkResponse homeWorkResponse) {
                        // A parsed response with no result counts as empty data, not as an error.
                        if (homeWorkResponse.result != null) {
                            getView().showHomeWork(homeWorkResponse.result);
                        } else {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        // An API failure is shown as EmptyData, unlike a network error, and the
                        // error strings passed in are ignored.
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }
                });
    }

}
