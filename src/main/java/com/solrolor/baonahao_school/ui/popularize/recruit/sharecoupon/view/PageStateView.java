/*
 * Same three-method shape as PageLoadView, for switching between content and an empty state and
 * recording an integer page type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * desc  :页面加载View用于详情3种状态显示，成功，失败等，分离Fragment展示
 */
public interface PageStateView extends MvpView {
    void showContent();

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    void setPageType(int type);
}
