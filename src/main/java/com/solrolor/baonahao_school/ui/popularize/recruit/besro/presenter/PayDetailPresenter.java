/*
 * Loads the payment detail of one record, chosen by setDetailId, for the current employee. The
 * goods and lessons of the result go to separate view sections. A loading dialog is shown before
 * the request and hidden in onStart. An exception toasts its message, a failure response toasts a
 * fixed text, and both then show the network-error empty state.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetPayDetailParams;
import com.solrolor.baonahao_school.data.model.response.GetPayDetailResponse;
import com.solrolor.baonahao_school.data.repository.HomeRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.PayDetailView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class PayDetailPresenter extends BasePresenterDecorator<PayDetailView> {
    /**
     * Must be set through setDetailId before loadPayDetail; otherwise null goes into the request
     * params.
     */
    private String detailId;

    public void setDetailId(String id) {
        detailId = id;
    }

    public void loadPayDetail() {
        final GetPayDetailParams params = new GetPayDetailParams.Builder()
            .setData(UserSession.getEmployeeId(), detailId)
            .build();
        // Uses the loading dialog rather than the loading message the overview presenter uses, but
        // hideLoading still removes it in onStart.
        getView().showLoadingDialog();
        HomeRepository.getInstance().fetchPayDetail(params)
            .subscribe(new BaseResponseSubscriber() {

                @Override
                public void onSuccess(SModel result) {
                    handleResponse((GetPayDetailResponse) result);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onStart() {
                    getView().hideLoading();
                }

                @Override
                public void onError(Exception exception) {
                    // Toasts the exception text; unlike onFailure, the wording comes from the
                    // exception itself.
                    getView().showToast(exception.getMessage());
                    getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                }

                public void handleResponse(GetPayDetailResponse response) {
                    // Both lists come from the same result, so goods and lessons always reflect
                    // one response.
                    getView().showGoods(response.result.goods);
                    getView().showLessons(response.result.lesson);
                }

                @Override
                public void onFailure(final String errorCode, final String errorMsg, final String result, String UUIDString) {
                    getView().showToast("获取班级缴费详情失败");
                    getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                }
            });
    }
}
