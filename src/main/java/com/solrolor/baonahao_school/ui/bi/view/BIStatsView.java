package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 统计数据视图
 */
public interface BIStatsView extends MvpView{
}
