/*
 * The presenter reads the card number, holder name and validity from the view, and pushes back a
 * card-bin result, loading state, errors, or a clear or submit request.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao_school.data.model.response.GetCardbinResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface CardBinView extends MvpView{
    void showCardBin(GetCardbinResponse.Result result);

    void showLoading(boolean status);

    void showError(String message);

    String getCardNumber();

    boolean isValid();

    boolean isSaved();

    String getHolderName();

    void clearInput();

    void submitCard();

}
