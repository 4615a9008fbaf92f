package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * onReset is the only member beyond MvpView.
 */
public interface ResetView extends MvpView{
    void onReset();
}
