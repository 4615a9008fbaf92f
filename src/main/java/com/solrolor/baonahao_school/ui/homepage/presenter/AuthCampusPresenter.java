/*
 * Requests campus data keyed by the current employee id and hands the typed response to a
 * DataAuthCampusView. loadAuthCampuses builds the params, subscribes to StudentLessonRepository
 * and routes the result through an anonymous BaseResponseSubscriber. A success is cast and shown,
 * and a server-reported failure passes only its code to showError.
 */
package com.solrolor.baonahao_school.ui.homepage.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetDataAuthCanpusParams;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homepage.view.DataAuthCampusView;
import com.solrolor.www.lib.data.model.SModel;
import io.reactivex.disposables.Disposable;

public class AuthCampusPresenter extends BasePresenterDecorator<DataAuthCampusView>{

    public void loadAuthCampuses(){

        GetDataAuthCanpusParams params=new GetDataAuthCanpusParams.Builder().setData(UserSession.getEmployeeId()).build();
        StudentLessonRepository.getInstance().getDataAuthCampus(params).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel response) {
                // The cast expects the repository to emit a GetDataAuthCanpusResponse. Any other
                // SModel subtype would throw ClassCastException here.
                onCampusAuthLoaded((GetDataAuthCanpusResponse) response);
            }

            protected void onCampusAuthLoaded(GetDataAuthCanpusResponse response) {
                getView().showCampusAuth(response);
            }

            @Override
            protected void onFailure(String requestUri, String code, String displayMessage, String exceptionType) {
                // The code is shown, not displayMessage.
                getView().showError(code);
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the request with the presenter via addDisposable when it subscribes.
                addDisposable(d);
            }
        });
    }
}
