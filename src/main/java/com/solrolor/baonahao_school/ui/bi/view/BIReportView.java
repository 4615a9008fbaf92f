package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 数据报告
 */
public interface BIReportView extends MvpView{
}
