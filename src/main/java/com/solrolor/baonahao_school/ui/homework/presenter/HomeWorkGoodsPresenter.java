/*
 * Loads the goods list for the signed-in employee from HomeworkRepository and passes result.data
 * to the view through showGoods. The subscription is registered with the presenter, so the
 * presenter can dispose it. An exception and a server-side failure both end as a toast.
 */
package com.solrolor.baonahao_school.ui.homework.presenter;

import com.solrolor.baonahao_school.data.model.params.GetHomeworkSaiXuanGoodsListParams;
import com.solrolor.baonahao_school.data.model.response.GetHomeworkSaiXuanGoodsListResponse;
import com.solrolor.baonahao_school.data.repository.HomeworkRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkGoodsView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class HomeWorkGoodsPresenter extends BasePresenterDecorator<HomeWorkGoodsView> {
    public void loadGoods() {
        GetHomeworkSaiXuanGoodsListParams params = new GetHomeworkSaiXuanGoodsListParams.Builder()
                .getData(UserSession.getEmployeeId())
                .build();
        HomeworkRepository.getInstance()
                .fetchHomeworkSaiXuanGoodsList(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        HomeWorkGoodsPresenter.this.addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(SModel response) {
                        // The response is cast without a check, so the repository call must emit a
                        // GetHomeworkSaiXuanGoodsListResponse. Any other type throws a
                        // ClassCastException here.
                        showGoodsList((GetHomeworkSaiXuanGoodsListResponse) response);
                    }

                    @Override
                    public void onError(Exception e) {
                        // The exception's message is shown as-is, and getMessage can be null for
                        // some exceptions.
                        getView().showToast(e.getMessage());
                    }

                    // A server-side failure surfaces as a toast with its message.
                    @Override
                    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().showToast(errMsg);
                    }

                    // There is no empty check here. A null or empty list reaches showGoods
                    // unchanged, and the view must handle it.
                    protected void showGoodsList(GetHomeworkSaiXuanGoodsListResponse response) {
                        getView().showGoods(response.result.data);
                    }
                });
    }
}
