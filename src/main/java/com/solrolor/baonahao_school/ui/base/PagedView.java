/*
 * View contract for paged lists: show a page of items with a flag for whether more follow, show an
 * empty state, and stop both loading indicators.
 */
package com.solrolor.baonahao_school.ui.base;

import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface PagedView<T> extends MvpView {
    void showItems(List<T> items, boolean more);

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    void stopRefreshing();

    void stopLoadingMore();
}
