package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 统计数据过滤视图
 */
public interface BIFilterView extends MvpView {
}
