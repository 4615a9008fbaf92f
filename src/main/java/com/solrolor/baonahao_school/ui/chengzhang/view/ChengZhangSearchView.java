package com.solrolor.baonahao_school.ui.chengzhang.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 搜索View
 */
public interface ChengZhangSearchView extends MvpView{
}
