/*
 * Loads the user's bank cards and sends card selections to the settings screen. loadCards requests
 * the list from CardRepository and shows either the cards or an empty page. A total of "0" counts
 * as no data, and any request error counts as a network problem. registerEvents listens on the
 * event bus for CardDataHolder posts and opens BankCardSettingActivity for the card each one
 * carries.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import android.os.Bundle;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.GetMyCardListParams;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.data.repository.CardRepository;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.model.CardDataHolder;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.activity.BankCardSettingActivity;
import com.solrolor.baonahao_school.ui.mine.view.CardListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BankCardListPresenter extends BasePresenterDecorator<CardListView> {

    /**
     * When showLoading is false no loading message is shown. The response is handled the same way
     * in both cases.
     */
    public void loadCards(boolean showLoading) {
        if (showLoading) getView().showLoadingMessage(R.string.loading);
        GetMyCardListParams params = new GetMyCardListParams.Builder().getData().build();
        CardRepository cardRepository = CardRepository.getInstance();
        cardRepository.getMyCardList(params)
                .subscribe(new SModelCallback<GetMyCardListResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(GetMyCardListResponse response) {
                        // Emptiness is judged by the server's total string, not by the size of
                        // data. A total of "0" shows the empty page even if data has entries.
                        if (response.result.total.equals("0")) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        } else {
                            getView().showCards(response.result.data);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage, String request, String response) {

                    }
                });
    }

    @Override
    protected void registerEvents() {
        addDisposable(EventBus.subscribe(CardDataHolder.class, new Consumer<CardDataHolder>() {
            @Override
            public void accept(CardDataHolder holder) throws Exception {
                onCardDataHolder(holder);
            }

            public void onCardDataHolder(CardDataHolder holder) throws Exception {
                // The card is passed as a Serializable extra under the key "BankCard". The
                // settings screen is opened for a result with request code 4864, which the host
                // activity must match when it handles that result.
                Bundle bundle = new Bundle();
                bundle.putSerializable("BankCard", holder.cardData);
                ActivityNavigator.getInstance().openForResult(
                        getView().getHostActivity(),
                        BankCardSettingActivity.class,
                        bundle,
                        4864);
            }
        }));
    }
}
