package com.solrolor.baonahao_school.ui.popularize.advertisement.common.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 空布局
 */
public interface EmptyPageView extends MvpView {



}
