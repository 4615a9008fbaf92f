/*
 * Asks the repository which campuses the current employee holds data rights over and hands the
 * answer to the view. loadDataAuthCampus builds the request from UserSession's employee id and
 * subscribes. A success goes to showCampusAuth and a failure message goes to showToast, and the
 * subscription is handed to addDisposable.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetDataAuthCanpusParams;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.CampusDataAuthView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class CampusAuthPresenter extends BasePresenterDecorator<CampusDataAuthView> {
    /**
     * 获取数据权限的校区
     */
    public void loadDataAuthCampus() {
        // The request carries only the employee id and sets no other filter.
        GetDataAuthCanpusParams params = new GetDataAuthCanpusParams.Builder()
                .setData(UserSession.getEmployeeId())
                .build();
        StudentLessonRepository.getInstance().getDataAuthCampus(params)
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    protected void onSuccess(SModel data) {
                        // The cast expects getDataAuthCampus to emit a GetDataAuthCanpusResponse;
                        // any other model type throws ClassCastException here.
                        handleResponse((GetDataAuthCanpusResponse) data);
                    }

                    protected void handleResponse(GetDataAuthCanpusResponse response) {
                        getView().showCampusAuth(response);
                    }

                    @Override
                    protected void onFailure(String code, String message, String error, String stack_trace) {
                        getView().showToast(message);
                    }

                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Passing the disposable to addDisposable ties this request to the
                        // presenter's own set of subscriptions.
                        addDisposable(disposable);
                    }
                });
    }
}
