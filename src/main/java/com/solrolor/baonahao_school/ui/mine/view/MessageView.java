package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * The shop payment results reach the view: the Alipay pay-code address, then the order status.
 */
public interface MessageView extends MvpView {

    void showAlipayCode(String tips);

    void showOrderStatus(String tips);

}
