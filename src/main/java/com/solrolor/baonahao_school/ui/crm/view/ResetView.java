package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * onIsToStoreSaved is the only member beyond MvpView.
 */
public interface ResetView extends MvpView{
    void onIsToStoreSaved();
}
