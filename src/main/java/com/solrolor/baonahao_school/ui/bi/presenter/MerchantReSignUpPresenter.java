/*
 * Drives the head-school renewal churn screen. loadMerchants requests the summary for one
 * organisation and reports the result, the server's code_msg or an error toast to the view.
 * loadMerchantReSignUpPage fetches one sorted page of LocMerchantReSignUp records from
 * ReportRepository. The organisation is the merchant picked in XiaoQuPopupWindow when there is
 * one, otherwise the session merchant. Both paths register their subscriptions through
 * addDisposable.
 */
package com.solrolor.baonahao_school.ui.bi.presenter;

import com.solrolor.baonahao.school.dao.LocMerchantReSignUp;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.MerchantReSignUpParams;
import com.solrolor.baonahao_school.data.model.response.MerchantReSignUpResponse;
import com.solrolor.baonahao_school.data.repository.ReportRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.MerchantReSignUpView;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 续报流失（总校）
 */
public class MerchantReSignUpPresenter extends BasePresenterDecorator<MerchantReSignUpView> {
    public void loadMerchants() {
        getView().showLoading();
        // Fallback choice: if the popup returns a merchant id, for example one the user selected,
        // that id is used; if it returns null, the merchant id from UserSession is used. The popup
        // is queried twice, so both calls must return the same value.
        String orgid = XiaoQuPopupWindow.getSelectedMerchantId() != null ? XiaoQuPopupWindow.getSelectedMerchantId() : UserSession.getMerchantId();
        MerchantReSignUpParams params = new MerchantReSignUpParams.Builder().setData(orgid, UserSession.getEmployeeId()).build();
        ReportRepository.getInstance().getMerchantResignup(params).subscribe(new BaseResponseSubscriber() {

            @Override
            public void onSuccess(SModel response) {
                handleMerchantResponse((MerchantReSignUpResponse) response);
            }


            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading shown at the start of loadMerchants is dismissed here, not in
                // onSuccess or in the error callbacks.
                getView().dismissLoading();
            }

            @Override
            public void onException(Exception e) {
                getView().showToast(e.getMessage());
            }

            public void handleMerchantResponse(MerchantReSignUpResponse response) {
                if (response.status) {
                    getView().showMerchantResult(response.result);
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

    public void loadMerchantReSignUpPage(int pageId, SortOrder sortOrder) {
        // Same paging pattern as the campus presenter: the subscribe result is added with
        // addDisposable, and the Object emission is cast unchecked to a LocMerchantReSignUp list.
        addDisposable(ReportRepository.getInstance().loadMerchantResignupList(pageId, sortOrder).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                List<LocMerchantReSignUp> records = (List<LocMerchantReSignUp>) o;
                handleRecords(records);
            }

            public void handleRecords(List<LocMerchantReSignUp> records) throws Exception {
                getView().showMerchantRecords(records);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(R.string.errorInternet);
            }
        }));
    }
}
