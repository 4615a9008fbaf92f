/*
 * Drives the branch-campus renewal churn screen through two independent paths.
 * loadCampusReSignUpDetail sends a request keyed by campus id and the session employee id. It then
 * reports the result, the server's error message or a network error to the view.
 * loadCampusReSignUpPage fetches one sorted page of LocCampusReSignUp records from
 * ReportRepository. Both paths register their subscriptions with addDisposable, and neither needs
 * the other to be called first.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao.school.dao.LocCampusReSignUp;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.CampusReSignUpDetailParams;
import com.solrolor.baonahao_school.data.model.response.CampusReSignUpDetailResponse;
import com.solrolor.baonahao_school.data.repository.ReportRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.CampusReSignUpView;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 续报流失（分校）
 */
public class CampusReSignUpPresenter extends BasePresenterDecorator<CampusReSignUpView> {
    /**
     * Shows loading here; this subscriber later dismisses it from onStart rather than from any
     * result callback.
     */
    public void loadCampusReSignUpDetail(String campusId) {
        getView().showLoading();
        CampusReSignUpDetailParams params = new CampusReSignUpDetailParams.Builder().setData(campusId, UserSession.getEmployeeId()).build();
        ReportRepository.getInstance().getCampusResignupDetail(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel response) {
                handleCampusReSignUpDetailResponse((CampusReSignUpDetailResponse) response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().dismissLoading();
            }

            // Three error channels map to different messages: an exception shows its own message,
            // a failure shows the generic errorInternet string, and a success whose status is
            // false shows the server's code_msg.
            @Override
            public void onException(Exception e) {
                getView().showToast(e.getMessage());
            }

            public void handleCampusReSignUpDetailResponse(CampusReSignUpDetailResponse response) {
                if (response.status) {
                    getView().showCampusResult(response.result);
                } else {
                    getView().showToast(response.code_msg);
                }
            }

            @Override
            public void onFailure(String code, String messageCode, String message, String extMsg) {
                getView().showToast(R.string.errorInternet);
            }
        });
    }

    /**
     * pageId and sortOrder go straight to the repository. The disposable returned by subscribe is
     * registered directly, because a Consumer pair has no onSubscribe hook.
     */
    public void loadCampusReSignUpPage(int pageId, SortOrder sortOrder) {
        addDisposable(ReportRepository.getInstance().loadCampusResignupList(pageId, sortOrder).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The raw Consumer receives Object, so the emission is cast unchecked to the
                // record list. Errors reaching the second consumer are shown as the generic
                // network message.
                List<LocCampusReSignUp> records = (List<LocCampusReSignUp>) o;
                handleRecords(records);
            }


            public void handleRecords(List<LocCampusReSignUp> records) throws Exception {
                getView().showCampusRecords(records);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(R.string.errorInternet);
            }
        }));
    }
}
