/*
 * Offers the bank-card operations named in its comments (binding a card, card bin lookup, card
 * list, unbinding, setting the default card and applying for a withdrawal) as RxJava Observables
 * from one lazily created shared instance. Every method wraps an ObservableOnSubscribe whose body
 * calls onComplete and nothing else, so a subscriber gets a completion signal with no response
 * item and no error. Callers obtain the object through getInstance and may then call the methods
 * in any order, since the class keeps no state besides that instance.
 */
package com.solrolor.baonahao_school.data.api2;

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
import com.solrolor.www.lib.data.source.local.LocalDataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * <p>
 * 银行卡管理
 *
 */

public class BankCardApi extends LocalDataSource {

    /**
     * Marked volatile so that a thread seeing a non-null value in the unsynchronized first check
     * of getInstance also sees the finished construction; without it the double-checked locking
     * below could hand out a partly built object.
     */
    private static volatile BankCardApi instance;

    /**
     * Private so that getInstance is the only way to obtain an object, which keeps a single
     * instance for this loaded class.
     */
    private BankCardApi() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each building
     * their own object.
     */
    public static BankCardApi getInstance() {
        if (instance == null) {
            synchronized (BankCardApi.class) {
                if (instance == null) {
                    instance = new BankCardApi();
                }
            }
        }
        return instance;
    }

    //绑定银行卡
    public Observable<BindCardResponse> bindCard(BindCardParams params) {
        // Observable.create builds a cold source: the subscribe body below runs once for each
        // subscriber, at the moment it subscribes, not when bindCard is called.
        return Observable.create(new ObservableOnSubscribe<BindCardResponse>() {
            @Override
            public void subscribe(ObservableEmitter<BindCardResponse> emitter) throws Exception {
                // Only onComplete is signalled, so a downstream onNext never runs; an operator
                // that needs a BindCardResponse item, such as firstOrError, ends with a
                // NoSuchElementException instead of a value.
                emitter.onComplete();
            }
        });
    }

    //银行卡bin
    public Observable<GetCardbinResponse> getCardbin(GetCardbinParams params) {
        return Observable.create(new ObservableOnSubscribe<GetCardbinResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetCardbinResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    //银行卡列表
    public Observable<GetMyCardListResponse> getMyCardList(GetMyCardListParams params) {
        return Observable.create(new ObservableOnSubscribe<GetMyCardListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetMyCardListResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    //解绑银行卡
    public Observable<UnBindCardResponse> unbindCard(UnBindCardParams params) {
        return Observable.create(new ObservableOnSubscribe<UnBindCardResponse>() {
            @Override
            public void subscribe(ObservableEmitter<UnBindCardResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    //设置默认银行卡
    public Observable<SetDefaultCardResponse> setDefaultCard(SetDefaultCardParams params) {
        return Observable.create(new ObservableOnSubscribe<SetDefaultCardResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SetDefaultCardResponse> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    //申请提现
    public Observable<ApplyWithdrawResponse> applyWithdraw(ApplyWithdrawParams params) {
        return Observable.create(new ObservableOnSubscribe<ApplyWithdrawResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ApplyWithdrawResponse> emitter) throws Exception {
                // Observable.create would route an exception thrown inside subscribe to the
                // subscriber's onError, but this body only sends completion, so withdrawal callers
                // see neither an item nor an error.
                emitter.onComplete();
            }
        });
    }
}
