package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * About screen of the older merchant copy: sharing needs no answer from the presenter.
 */
public interface AboutUsView extends MvpView {
}
