/*
 * Submits user feedback text and reports the outcome on a LoadingView. Progress is shown before
 * the request and dismissed in onStart. A successful response triggers refresh, while server
 * failures and transport errors both show the same errorInternet toast, so the two cases look
 * identical to the user.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AddFeedbackParams;
import com.solrolor.baonahao_school.data.model.response.AddFeedbackResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.LoadingView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends BasePresenterDecorator<LoadingView> {

    public void submitFeedback(String feedbackContent) {
        getView().showLoading(R.string.committing);
        AddFeedbackParams params = new AddFeedbackParams();
        // The content is passed on as given; nothing here checks it for emptiness before the
        // request.
        params.setContent(feedbackContent);
        ApiRequests.addFeedback(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                handleResponse((AddFeedbackResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                getView().dismissLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            public void handleResponse(AddFeedbackResponse response) {
                // The response body is not read; any success leads straight to refresh.
                getView().refresh();
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String returnDesc, String expCode) {
                getView().showToast(R.string.errorInternet);
            }
        });
    }
}
