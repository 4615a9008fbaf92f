/*
 * Fetches the member balance and passes the result to the view's showMemberBalance, registering
 * the subscription with addDisposable so the base presenter tracks it.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.MemberBalanceParams;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.MemberBalanceView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class MemberBalancePresenter extends BasePresenterDecorator<MemberBalanceView> {
    public void loadBalance() {
        ApiRequests.getMemberBalance(new MemberBalanceParams.Builder().build()).subscribe(new SilentCallback() {
            @Override
            public void onSuccess(SModel model) {
                onBalanceResponse((MemberBalanceResponse) model);
            }

            public void onBalanceResponse(MemberBalanceResponse response) {
                getView().showMemberBalance(response.getResult());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            // Errors are ignored, so a failed request leaves whatever balance the view already
            // shows.
            @Override
            public void onError(Exception e) {
            }
        });
    }
}
