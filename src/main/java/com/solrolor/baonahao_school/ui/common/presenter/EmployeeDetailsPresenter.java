/*
 * Requests details for the session's employee and records the outcome as an EmployeeDetailsState
 * through PreferenceStore.setRefreshRole. Subclasses supply the view hooks:
 * onEmployeeDetailsLoaded after a successful load, showMessage for a missing id or a thrown error,
 * and showErrorMessage for a failure response. On success the new state is compared with the
 * session's. When they differ, all stored module rows are deleted before the state is saved.
 */
package com.solrolor.baonahao_school.ui.common.presenter;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetEmployeeDetailsParams;
import com.solrolor.baonahao_school.data.model.response.GetEmployeeDetailsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.MvpView;

import io.reactivex.disposables.Disposable;

/**
 * 获取登陆用户的员工信息
 */
public abstract class EmployeeDetailsPresenter<V extends MvpView> extends BasePresenterDecorator<V> {

    public abstract void onEmployeeDetailsLoaded();

    public abstract void showMessage(String message);

    public abstract void showErrorMessage(String message);

    public void loadEmployeeDetails() {
        // With no employee id, no request is made and no state is recorded; only the message is
        // shown.
        if (UserSession.getEmployeeId() == null) {
            showMessage("nofund employeeId");
        } else {
            GetEmployeeDetailsParams params = new GetEmployeeDetailsParams.Builder()
                    .getData(UserSession.getEmployeeId())
                    .build();
            ApiRequests.getEmployeeDetails(params).subscribe(new BaseResponseSubscriber() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Hands the subscription to addDisposable so the presenter holds it for
                    // disposal.
                    addDisposable(d);
                }

                @Override
                public void onSuccess(SModel response) {
                    // Assumes the response is a GetEmployeeDetailsResponse; any other type throws
                    // ClassCastException.
                    onEmployeeDetailsResponse((GetEmployeeDetailsResponse) response);
                }

                @Override
                public void onError(Exception e) {
                    // Both error paths save a failed state with success false and result null
                    // before notifying the view.
                    EmployeeDetailsState employeeDetailsState = new EmployeeDetailsState();
                    employeeDetailsState.success = false;
                    employeeDetailsState.result = null;
                    PreferenceStore.setRefreshRole(employeeDetailsState);
                    showMessage(e.getMessage());
                }


                public void onEmployeeDetailsResponse(GetEmployeeDetailsResponse response) {
                    EmployeeDetailsState state = new EmployeeDetailsState();
                    state.success = true;
                    state.result = response.result;
                    // Both branches save the state and call onEmployeeDetailsLoaded. They differ
                    // only in the module delete, which runs before the new state is saved.
                    if (UserSession.isSameDetails(state)) {
                        //相同不用刷新，直接记录
                        PreferenceStore.setRefreshRole(state);
                        onEmployeeDetailsLoaded();
                    } else {
                        //不同要刷新,先删除所有modules数据
                        DaoSessionHelper.getDaoSession().getModuleDao().deleteAll();
                        PreferenceStore.setRefreshRole(state);
                        onEmployeeDetailsLoaded();

                    }
                }

                @Override
                public void onFailure(String code, String msg, String errorType, String errorMsg) {
                    EmployeeDetailsState employeeDetailsState = new EmployeeDetailsState();
                    employeeDetailsState.success = false;
                    employeeDetailsState.result = null;
                    PreferenceStore.setRefreshRole(employeeDetailsState);
                    showErrorMessage(msg);
                }

            });
        }
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its presenter. result holds
     * the response's result on success and is null on failure.
     */
    public class EmployeeDetailsState extends SModel{
        public boolean success  ;
        public GetEmployeeDetailsResponse.Result result;
    }


}
