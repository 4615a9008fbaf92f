/*
 * Loads the CRM time codes and passes the result straight to the view. A server failure shows the
 * oops empty-page image and the server's message. A thrown error shows only that empty-state
 * image, with no message.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.params.CrmGetTimeCodeParams;
import com.solrolor.baonahao_school.data.model.response.CrmGetTimeCodeResponse;
import com.solrolor.baonahao_school.data.repository.CrmRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.CrmTimeCodeView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class TimeCodePresenter extends BasePresenterDecorator<CrmTimeCodeView> {
    public void loadTimeCode() {
        // Loading is shown before the request, and onStart hides it again after the base handling.
        getView().showLoading();

        CrmGetTimeCodeParams params = new CrmGetTimeCodeParams.Builder().setData().build();
        CrmRepository.getInstance().getCrmTimeCode(params).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel result) {
                // The cast requires the emitted model to be a CrmGetTimeCodeResponse.
                handleResponse((CrmGetTimeCodeResponse) result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().hideLoading();
            }

            // Unlike the contact condition presenters, there is no status check, so
            // response.result goes to the view as it is.
            protected void handleResponse(CrmGetTimeCodeResponse response) {
                getView().showTimeCodes(response.result);
            }

            @Override
            protected void onFailure(String codeNum, String msg, String code, String showType) {
                // The empty state is set before the error is shown, so the page behind the message
                // already shows the oops image.
                getView().showTimeCodeEmptyState(ImageOptions.emptyOopsPage);
                getView().showError(msg);
            }

            @Override
            public void onError(Exception e) {
                // The exception message is not shown here.
                getView().showTimeCodeEmptyState(ImageOptions.emptyOopsPage);
            }
        });
    }
}
