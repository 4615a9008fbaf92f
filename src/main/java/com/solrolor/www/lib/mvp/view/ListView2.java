/*
 * Contract a list screen implements so a presenter can show loading, deliver pages with a
 * load-more flag, set empty states and end paging.
 */
package com.solrolor.www.lib.mvp.view;

import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.List;

public interface ListView2<T extends SModel> extends MvpView {

    void showLoading();

    void showData(List<T> list, boolean loadMore);

    void setEmptyState(EmptyPageLayout.Builder.EmptyType type);

    void stopLoadingMore();

}
