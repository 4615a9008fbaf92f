package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * onIsToHearSaved is the only member beyond MvpView.
 */
public interface RetryView extends MvpView{
    void onIsToHearSaved();
}
