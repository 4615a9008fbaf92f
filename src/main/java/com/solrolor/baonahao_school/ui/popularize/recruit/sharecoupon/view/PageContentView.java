/*
 * View contract for switching between loaded content and an empty page, plus setting a page type
 * number.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * desc  : 获取数据后显示子类UI内容
 */
public interface PageContentView extends MvpView {
    void showContent();

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    void setPageType(int type);
}
