/*
 * MVP view contract with one callback that ends a refresh state.
 */
package com.solrolor.baonahao_school.ui.chengzhang.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * @描述 刷新时候View
 */
public interface ChengZhangRefreshView extends MvpView{

    void hideRefresh();

}
