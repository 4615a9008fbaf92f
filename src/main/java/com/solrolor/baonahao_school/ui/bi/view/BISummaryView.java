package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 统计资料摘要视图
 */
public interface BISummaryView extends MvpView{
}
