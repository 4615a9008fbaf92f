/*
 * Base MVP view for screens that display a text message.
 */
package com.solrolor.baonahao_school.ui.moments.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface MomentsStatusView extends MvpView{
    void showMessage(String message);
}
