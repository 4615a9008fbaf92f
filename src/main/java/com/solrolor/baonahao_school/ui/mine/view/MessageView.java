package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Tips are sent to the view as either a success or a warning message.
 */
public interface MessageView extends MvpView {

    void showSuccess(String tips);

    void showWarning(String tips);

}
