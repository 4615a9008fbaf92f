package com.solrolor.baonahao_school.ui.chengzhang.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * @描述 总结“测评”与“跟踪“界面操作
 */
public interface ChengZhangSummaryView extends MvpView{

    /**测评界面操作*/
    void showSummary();



}
