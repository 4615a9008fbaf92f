/*
 * Wraps six card operations in one shared repository. Each method passes its params unchanged to
 * the matching call on localDataSource and remoteDataSource, concatenates the two Observables and
 * narrows them to a single response. Both sources come from the BaseRepository constructor. Only
 * the card-list method has a side effect: it stores the card total in PreferenceStore when the
 * second source answers successfully.
 */
package com.solrolor.baonahao_school.data.repository;

import com.solrolor.baonahao_school.data.api2.BankCardApi;
import com.solrolor.baonahao_school.data.api3.CardApi;
import com.solrolor.baonahao_school.data.model.params.ApplyWithdrawParams;
import com.solrolor.baonahao_school.data.model.params.BindCardParams;
import com.solrolor.baonahao_school.data.model.params.GetCardbinParams;
import com.solrolor.baonahao_school.data.model.params.GetMyCardListParams;
import com.solrolor.baonahao_school.data.model.params.SetDefaultCardParams;
import com.solrolor.baonahao_school.data.model.params.UnBindCardParams;
import com.solrolor.baonahao_school.data.model.response.ApplyWithdrawResponse;
import com.solrolor.baonahao_school.data.model.response.BindCardResponse;
import com.solrolor.baonahao_school.data.model.response.GetCardbinResponse;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.data.model.response.SetDefaultCardResponse;
import com.solrolor.baonahao_school.data.model.response.UnBindCardResponse;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.data.repository.BaseRepository;
import com.solrolor.www.lib.tools.rx.Transformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

// Each request queries the first source, then the second, and takes the first response emitted.
public class CardRepository extends BaseRepository<BankCardApi, CardApi>{

    /**
     * Stays null until the first getInstance call. It is volatile so that a thread reading it
     * outside the lock sees a fully built repository.
     */
    public volatile static CardRepository instance = null;

    /**
     * Protected, so callers outside the package and its subclasses go through getInstance.
     */
    protected CardRepository(BankCardApi bankCardApi, CardApi cardApi) {
        super(bankCardApi, cardApi);
    }

    /**
     * Double-checked locking: the outer test skips the lock once the repository exists. The inner
     * test stops two threads that both saw null from each building a repository and its API
     * instances.
     */
    public static CardRepository getInstance() {
        if (instance == null) {
            synchronized (CardRepository.class) {
                if (instance == null) {
                    instance = new CardRepository(BankCardApi.getInstance(), CardApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Both source methods run now to build their Observables, but concat subscribes to the second
     * only after the first completes. An item from the first wins, and the second is never
     * subscribed. An empty first falls through to the second. Two empty sources end in
     * NoSuchElementException. An error from the first ends the stream without trying the second.
     */
    public Observable<BindCardResponse> bindCard(BindCardParams params){
        return Observable.concat(
                localDataSource.bindCard(params),
                remoteDataSource.bindCard(params).doOnNext(new Consumer<BindCardResponse>() {
                    @Override
                    public void accept(BindCardResponse bindCardResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    public Observable<GetCardbinResponse> getCardbin(GetCardbinParams params){
        return Observable.concat(
                localDataSource.getCardbin(params),
                remoteDataSource.getCardBin(params).doOnNext(new Consumer<GetCardbinResponse>() {
                    @Override
                    public void accept(GetCardbinResponse getCardbinResponse) throws Exception {


                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * The doOnNext is attached to the second source only, so an answer from the first source
     * leaves PreferenceStore untouched.
     */
    public Observable<GetMyCardListResponse> getMyCardList(GetMyCardListParams params){
        return Observable.concat(
                localDataSource.getMyCardList(params),
                remoteDataSource.getMyCardList(params).doOnNext(new Consumer<GetMyCardListResponse>() {
                    @Override
                    public void accept(GetMyCardListResponse getMyCardListResponse) throws Exception {
                        // A response with status false writes nothing, so whatever amount was
                        // stored before stays in place.
                        if (getMyCardListResponse.status){
                            // Set before the amount, so it stays set even if the next line throws.
                            PreferenceStore.setBankCardAmountUseful();
                            // Integer.valueOf turns a total of 3 into the stored amount 3. An
                            // exception here, such as from a null result, reaches subscribers as
                            // an error instead of the response.
                            PreferenceStore.setBankCardAmount(Integer.valueOf(getMyCardListResponse.result.total));
                        }
                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * firstOrError gives a Single, and toObservable turns it back, so callers receive one item or
     * one error.
     */
    public Observable<UnBindCardResponse> unBindCard(UnBindCardParams params) {
        return Observable.concat(
                localDataSource.unbindCard(params),
                remoteDataSource.unbindCard(params).doOnNext(new Consumer<UnBindCardResponse>() {
                    @Override
                    public void accept(UnBindCardResponse unBindCardResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * The transformer from Transformers is fetched on each call and applied to the whole
     * concatenation, before the single item is picked.
     */
    public Observable<SetDefaultCardResponse> setDefaultCard(SetDefaultCardParams params){
        return Observable.concat(
                localDataSource.setDefaultCard(params),
                remoteDataSource.setDefaultCard(params).doOnNext(new Consumer<SetDefaultCardResponse>() {
                    @Override
                    public void accept(SetDefaultCardResponse setDefaultCardResponse) throws Exception {

                    }
                })
        )
        .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
        .firstOrError()
        .toObservable();
    }


    /**
     * There is no retry past the second source, so its error goes straight to the subscriber.
     */
    public Observable<ApplyWithdrawResponse> applyWithdraw(ApplyWithdrawParams params){
        return Observable.concat(
                localDataSource.applyWithdraw(params),
                remoteDataSource.applyWithdraw(params).doOnNext(new Consumer<ApplyWithdrawResponse>() {
                    @Override
                    public void accept(ApplyWithdrawResponse applyWithdrawResponse) throws Exception {

                    }
                })
                )
                .compose(Transformers.TRANSFORMER_SCHEDULERS_CALLBACK())
                .firstOrError()
                .toObservable();
    }

}
