/*
 * Sends feedback text and reports the outcome to the FeedBackView. Success calls
 * onFeedbackSubmitted, an exception shows a fixed network toast, and a server-side failure shows
 * the server's message. The subscription joins the presenter's disposables.
 */
package com.solrolor.baonahao_school.ui.merchant.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.AddFeedbackParams;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.view.FeedBackView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * Sends the feedback text of the older feedback screen, as the mine FeedbackPresenter does.
 */
public class FeedBackPresenter extends BasePresenterDecorator<FeedBackView> {

    /**
     * content goes into AddFeedbackParams as given, with no empty or length check in this method.
     */
    public void submitFeedback(String content) {
        AddFeedbackParams params = new AddFeedbackParams();
        params.setContent(content);
        ApiRequests.addFeedback(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel model) {
                getView().onFeedbackSubmitted();
            }

            // An exception shows the fixed errorInternet string, while onFailure shows the
            // server's own message and ignores code, detail and extra.
            @Override
            public void onError(Exception e) {
                getView().showToast(R.string.errorInternet);
            }

            @Override
            public void onFailure(String code, String message, String detail, String extra) {
                getView().showToast(message);
            }
        });
    }
}
