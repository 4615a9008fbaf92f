/*
 * Subscribes to the merchant list held by MiscRepository and forwards each emitted list to the
 * view's showMerchants. Since an Observer can receive onNext many times, the view is updated on
 * every emission until the disposable given to addDisposable is disposed. Errors and completion
 * produce no effect.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.MerchantListView;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MerchantDaoPresenter extends BasePresenterDecorator<MerchantListView> {
    public void loadLocalMerchants() {
        MiscRepository.getInstance().subscribeMerchants(new Observer<List<Merchant>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<Merchant> merchants) {
                handleMerchants(merchants);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            public void handleMerchants(List<Merchant> merchants) {
                getView().showMerchants(merchants);
            }
        });
    }
}
