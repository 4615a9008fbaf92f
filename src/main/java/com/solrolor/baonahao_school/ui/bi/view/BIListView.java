package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 统计资料列表项视图
 */
public interface BIListView extends MvpView{
}
