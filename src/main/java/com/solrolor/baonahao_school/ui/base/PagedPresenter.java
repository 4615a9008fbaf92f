/*
 * Tracks paging state for list presenters. refresh and refreshWithDialog ask for page 1, and
 * loadMore asks for the stored pageNumber. Each request's PageCallback clears the view's
 * indicators on start, shows an empty state only on a failed refresh, and on completion moves
 * pageNumber forward from loadedCount.
 */
package com.solrolor.baonahao_school.ui.base;

import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

public abstract class PagedPresenter<T extends PagedView> extends BasePresenterDecorator<T> {

    public boolean refreshing = true;
    /**
     * onStart resets this to 0 and onComplete reads it, so the subscriber must set it from the
     * response in between, or a refresh counts as empty.
     */
    public int loadedCount;
    /**
     * 请求的页码，范围1-N
     */
    protected int pageNumber = 1;
    protected int pageSize = 10;

    /**
     * After a refresh that returned items, the next page is 2, and a refresh with 0 items leaves
     * pageNumber as it is; after a load-more, the page always goes up by one. For example, a
     * refresh with 10 items gives 2, and the next loadMore asks for page 2 and completes to 3.
     */
    private void updatePageNumber(int size) {
        if (refreshing) {
            if (size != 0) {
                pageNumber = 2;
            }
        } else {
            pageNumber++;
        }
        refreshing = false;
    }

    public void refresh() {
        refreshing = true;
        requestPage(1);
    }

    public void loadMore() {
        refreshing = false;
        requestPage(pageNumber);
    }

    public void refreshWithDialog() {
        refreshing = true;
        getView().showLoadingMessage("加载中...");
        requestPage(1);
    }

    /**
     * 获取第n页数据
     *
     * @param pageNumber 页码
     */
    protected abstract void requestPage(int pageNumber);

    public abstract class PageCallback<T extends SModel>
            extends BaseResponseSubscriber<T> {

        protected PageCallback() {}

        @Override
        public void onStart() {
            getView().stopLoadingMore();
            getView().stopRefreshing();
            loadedCount = 0;
        }

        /**
         * A failed load-more leaves the list as it is; only a refresh replaces it with the
         * network-error state.
         */
        @Override
        public void onError(Exception e) {
            if (refreshing) {
                getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
            }
        }

        @Override
        public void onFailure(String code, String errorMsg, String errorCode, String message) {
            if (refreshing) {
                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
            }
        }

        @Override
        public void onComplete() {
            updatePageNumber(loadedCount);
        }
    }
}
