/*
 * Wraps one card entry from the card list response in a public field set by the constructor.
 */
package com.solrolor.baonahao_school.model;

import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;

public class CardDataHolder {
   public GetMyCardListResponse.Result.Data cardData;

    public CardDataHolder(GetMyCardListResponse.Result.Data cardData) {
        this.cardData = cardData;
    }
}
