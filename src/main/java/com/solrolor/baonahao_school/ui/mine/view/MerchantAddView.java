/*
 * Receives the add-merchant response from the presenter, then a separate call telling it to
 * finish.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao_school.data.model.response.AddMerchantNewResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface MerchantAddView extends MvpView {

  void showAddResult(AddMerchantNewResponse result);

  void finishAdd();
}
