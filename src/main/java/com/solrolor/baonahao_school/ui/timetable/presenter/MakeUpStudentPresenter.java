/*
 * Fetches the make-up students for the employee and the XiaoQuPopupWindow id. Loading is shown
 * before the request and hidden in onStart. A non-empty result shows the students. An empty result
 * or a failure callback shows the EmptyData page, and an exception shows the NetworkError page.
 */
package com.solrolor.baonahao_school.ui.timetable.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetMakeUpStudentParams;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpStudentResponse;
import com.solrolor.baonahao_school.data.repository.MakeUpRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.timetable.contract.MakeUpStudentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout.EmptyType;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class MakeUpStudentPresenter extends BasePresenterDecorator<MakeUpStudentView> {
    public void loadMakeUpStudents() {
        getView().showLoading(R.string.progress_loading);
        GetMakeUpStudentParams params = new GetMakeUpStudentParams.Builder().setData(
                UserSession.getEmployeeId(), XiaoQuPopupWindow.getXiaoQuId()).build();
        MakeUpRepository.getInstance()
                .getMakeUpStudent(params).subscribe(new BaseResponseSubscriber() {
            @Override public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override public void onStart() {
                // Loading is hidden here rather than in each result callback, so none of the paths
                // below touch it.
                getView().hideLoading();
            }

            @Override public void onSuccess(SModel response) {
                handleResponse((GetMakeUpStudentResponse) response);
            }

            @Override public void onError(Exception exception) {
                // Exceptions show only the network-error page; the exception message is not shown.
                getView().setEmptyPageListener(EmptyType.NetworkError);
            }

            @Override
            public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                getView().setEmptyPageListener(EmptyType.EmptyData);
            }

            public void handleResponse(GetMakeUpStudentResponse response) {

                // Null and empty lists both end as EmptyData, the same page as the failure
                // callback, so the view cannot tell them apart.
                if ((response.result.data != null) && (response.result.data.size() > 0)) {
                    getView().showStudents(response.result.data);
                } else {
                    getView().setEmptyPageListener(EmptyType.EmptyData);
                }
            }
        });
    }
}
