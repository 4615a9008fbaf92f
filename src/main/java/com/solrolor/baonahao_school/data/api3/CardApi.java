/*
 * Exposes the bank-card and withdrawal calls as one lazily created shared object. Each public
 * method passes its params object to the service returned by ApiClient.getPayService() and returns
 * that service's Observable without adding threading, caching or error handling, so subscribers
 * choose schedulers and handle failures themselves. The constructor is private, so getInstance is
 * the only way to obtain the object.
 */
package com.solrolor.baonahao_school.data.api3;

import com.solrolor.baonahao_school.data.ApiClient;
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
import com.solrolor.www.lib.data.remote.base.BaseApi;

import io.reactivex.Observable;

public class CardApi extends BaseApi{
    /**
     * Marked volatile so that a thread which sees a non-null reference in the unlocked first check
     * also sees a fully constructed object.
     */
    private static volatile CardApi cardApi = null;

    private CardApi() {
    }

    public static CardApi getInstance() {
        // Double-checked locking: the unlocked check keeps calls free of locking once the instance
        // exists, and the second check inside the lock stops two threads that both saw null from
        // creating two instances.
        if (cardApi == null) {
            synchronized (CardApi.class) {
                if (cardApi == null) {
                    cardApi = new CardApi();
                }
            }
        }
        return cardApi;
    }

//-----------------------------------------------绑定银行卡--------------------------------------------------------------------
    public Observable<BindCardResponse> bindCard(BindCardParams params) {
        // The pay service is looked up on every call rather than stored in a field, so this object
        // keeps no state besides the instance reference.
        return ApiClient.getPayService().bindCard(params);
    }
    //-----------------------------------------------获取卡的发卡行信息--------------------------------------------------------------------
    public Observable<GetCardbinResponse>getCardBin(GetCardbinParams params){
        return  ApiClient.getPayService().getCardBin(params) ;
    }
    //-----------------------------------------------获取用户银行卡列表--------------------------------------------------------------------
    public Observable<GetMyCardListResponse>getMyCardList(GetMyCardListParams params){
        return  ApiClient.getPayService().getMyCardList(params) ;
    }
    //-----------------------------------------------解绑银行卡--------------------------------------------------------------------
    public Observable<UnBindCardResponse>unbindCard(UnBindCardParams params){
        return  ApiClient.getPayService().unbindCard(params) ;
    }
    //-----------------------------------------------设置默认卡号--------------------------------------------------------------------
    public Observable<SetDefaultCardResponse>setDefaultCard(SetDefaultCardParams params){
        return  ApiClient.getPayService().setDefaultCard(params) ;
    }
    //-----------------------------------------------申请提现--------------------------------------------------------------------
    public Observable<ApplyWithdrawResponse>applyWithdraw(ApplyWithdrawParams params){
        return  ApiClient.getPayService().applyWithdraw(params) ;
    }

}
