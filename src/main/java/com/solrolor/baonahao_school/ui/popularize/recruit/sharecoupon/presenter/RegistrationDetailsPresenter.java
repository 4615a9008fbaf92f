/*
 * Loads registration details for an extra id and goods id pair and shows them on the view. A
 * loading message is shown before the request and hidden in onStart. On success the result goes to
 * the view, and when goods_otm_list reports a total of 0 an empty-data message is shown as well.
 * Failures and transport errors show the network-error empty state with empty text.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.RegistrationDetailsParams;
import com.solrolor.baonahao_school.data.model.response.RegistrationDetailsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.RegistrationDetailsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class RegistrationDetailsPresenter extends BasePresenterDecorator<RegistrationDetailsView> {

    /**
     * Both ids are passed to the request parameters unchanged, with no check for null or empty
     * values.
     */
    public void loadRegistrationDetails(String extra_id, String goods_id) {
        getView().showLoadingMessage(R.string.progress_loading);
        RegistrationDetailsParams params = new RegistrationDetailsParams(extra_id, goods_id);
        ApiRequests.getRegistrationDetails(params)
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel model) {
                        handleRegistrationDetailsResponse((RegistrationDetailsResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFailure(String status, String code, String desc, String debug) {
                        // Server failures and transport errors are shown the same way, with no
                        // message text.
                        getView().showEmptyMessage(EmptyPageLayout.EmptyType.NetworkError, "");
                    }

                    @Override
                    public void onStart() {
                        // The loading message is hidden when the request starts, not when the
                        // result arrives.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyMessage(EmptyPageLayout.EmptyType.NetworkError, "");
                    }

                    public void handleRegistrationDetailsResponse(RegistrationDetailsResponse result) {
                        getView().showRegistrationDetails(result.result);
                        // A total of 0 adds the empty-data message after the details have already
                        // been shown.
                        if (result.result.goods_otm_list.total == 0) {
                            getView().showEmptyMessage(EmptyPageLayout.EmptyType.EmptyData, "暂无数据");
                        } else {
                            getView().showRegistrationDetails(result.result);
                        }

                    }
                });
    }
}
