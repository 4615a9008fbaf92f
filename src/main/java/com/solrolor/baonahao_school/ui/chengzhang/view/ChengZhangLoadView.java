/*
 * MVP view contract whose single callback hides a loading indicator.
 */
package com.solrolor.baonahao_school.ui.chengzhang.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * @描述 初始界面加载数据以后更新UI
 */
public interface ChengZhangLoadView extends MvpView{
    void dismissLoading();
}
