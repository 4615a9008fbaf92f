package com.solrolor.baonahao_school.ui.baituan.contract;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * View contract for the info web page; it adds no methods to MvpView.
 */
public interface BaiTuanInfoView extends MvpView{

}
