/*
 * Loads the liablers for the employee in the current session and shows them or an empty state. A
 * loading indicator with a progress string goes up before the request and is hidden in the
 * subscriber's onStart. A non-empty result goes to showLiablers. An empty or null result and
 * onFailure both give the EmptyData state, while an exception gives NetworkError.
 */
package com.solrolor.baonahao_school.ui.crm.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetLiablerParams;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.crm.view.LiablerView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import io.reactivex.disposables.Disposable;

public class LiablerPresenter extends BasePresenterDecorator<LiablerView>{

    public void loadLiablers() {
        getView().showLoading(R.string.progress_loading);

        ApiRequests.getLiabler(new GetLiablerParams.Builder().setData(UserSession.getEmployeeId()).build())
                .subscribe(new BaseResponseSubscriber<GetLiablerResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        // Hiding the indicator here, rather than in each outcome callback, means
                        // none of the branches below has to hide it again.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    @Override
                    public void onSuccess(GetLiablerResponse data) {
                        // Null and zero-length results are treated alike, so showLiablers is only
                        // ever called with at least one entry.
                        if (data.result != null && data.result.size() > 0) {
                            getView().showLiablers(data.result);
                        } else {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onFailure(String code, String codeMsg, String customMsg, String url) {
                        // A failed reply is shown as having no data. The NetworkError state is
                        // kept for onError.
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                });
    }
}
