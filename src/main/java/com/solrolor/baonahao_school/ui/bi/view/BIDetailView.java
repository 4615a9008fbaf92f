package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 统计资料详细视图
 */
public interface BIDetailView extends MvpView{
}
