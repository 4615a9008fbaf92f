/*
 * Receives a status text together with a withoutMerchant flag.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface MerchantStatusView extends MvpView {

    void setStatus(String status, boolean withoutMerchant);

}
