/*
 * Declares the same three methods as PageContentView: show content, show an empty state, and set
 * an integer page type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * desc  : 页面加载View用于报名列表交互显示，无数据等
 */
public interface PageLoadView extends MvpView {
    void showContent();

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    void setPageType(int type);
}
