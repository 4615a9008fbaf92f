/*
 * Drives paged loading for a ListView2: refresh and refreshWithProgress request page 1, loadMore
 * requests pageIndex3, and each subclass does the fetch in loadPage. Results arrive in a
 * PageSubscriber, whose onData must fill allCount, nowCount and dataList through the setters
 * before onSuccess checks them. onSuccess then shows the empty state, logs a finish message or
 * passes the rows to the view. onComplete moves pageIndex3 on from nowCount. The refreshing flag
 * is shared by the outer presenter and the subscriber, so each completion is treated as a refresh
 * or a load-more.
 */
package com.solrolor.baonahao_school.ui.base;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.view.ListView2;
import com.solrolor.www.lib.tools.check.Preconditions;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.net.ApiException;
import com.solrolor.www.lib.tools.net.FormatException;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.List;

/**
 * Function: 列表分页presenter
 */

public abstract class PagedPresenter2<V extends ListView2<T>, T extends SModel> extends BasePresenterDecorator<V> {
    /**
     * Starts true, so the first completion is handled as a refresh.
     */
    private boolean refreshing = true;
    /**
     * Next page that loadMore requests; it only moves in updatePageIndex, after a completion that
     * returned rows.
     */
    protected int pageIndex3 = 1;
    protected int pageSize = 10;
    /*（nowCount > 0）if now count is zero return*/
    private Integer nowCount = null;
    /*if all is zero it's empty data*/
    private Integer allCount = null;
    /**
     * Null until onData calls setDataList; onSuccess requires it only when nowCount is above zero.
     */
    private List<T> dataList = null;

    public PagedPresenter2() {
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setNowCount(int nowCount) {
        this.nowCount = nowCount;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * Examples: a refresh with 10 rows gives 2; a refresh with 0 rows leaves the index unchanged.
     * A load-more goes from 2 to 3 only if it returned rows. refreshing is cleared so later
     * completions count as load-more.
     */
    private void updatePageIndex(int nowCount) {
        if (refreshing) {
            if (nowCount != 0)
                pageIndex3 = 2;
        } else if (nowCount != 0) {
            pageIndex3 += 1;
        }
        refreshing = false;
    }

    public void refresh() {
        refreshing = true;
        loadPage(1);
    }

    public void loadMore() {
        refreshing = false;
        loadPage(pageIndex3);
    }

    public void refreshWithProgress() {
        this.refreshing = true;
        getView().showLoadingMessage(R.string.libLoding);
        loadPage(1);
    }

    protected abstract void loadPage(int page);

    public abstract class PageSubscriber<T extends SModel> extends BaseResponseSubscriber<T> {

        protected PageSubscriber() {
        }

        @Override
        public void onStart() {
            super.onStart();
            getView().hideLoading();
            getView().stopLoadingMore();
            getView().showLoading();
            // Reset at the start of each request, so a page whose onData never calls setNowCount
            // counts as zero rows in updatePageIndex.
            nowCount = 0;
        }

        @Override
        public void onError(Exception e) {
            // Only a refresh changes the empty page; a load-more error leaves the list as it is.
            if (refreshing) {
                if (e instanceof FormatException)
                    getView().setEmptyState(EmptyPageLayout.checkCodeType);
                else if (e instanceof ApiException) {
                    handleApiError((ApiException) e);
                }
            }
        }

        protected abstract void handleApiError(ApiException e);

        protected void showFinishToast() {
            LogUtils.d(getView().getHostActivity().getString(R.string.libLodingFinish));
        }

        @Override
        public void onComplete() {
            super.onComplete();

            updatePageIndex(nowCount);
        }

        @Override
        protected void onSuccess(T model) {
            // onData has to set the counts and list here, because the checks below throw on null
            // values.
            onData(model);
            Preconditions.requireNonNull(allCount, getView().getHostActivity().getString(R.string.libEmptyAllCountNotEmpty));
            // Example: allCount 5, nowCount 0 on a load-more logs the finish text; the same on a
            // refresh shows onEmpty.
            if (allCount.equals(0)) {
                if (refreshing) onEmpty();
            } else {
                Preconditions.requireNonNull(nowCount, getView().getHostActivity().getString(R.string.libEmptyNowCountNotEmpty));
                if (nowCount == 0) {
                    if (refreshing) onEmpty();
                    else showFinishToast();
                } else {
                    Preconditions.requireNonNull(dataList, getView().getHostActivity().getString(R.string.libEmptyDataNotEmpty));
                    // refreshing is passed so the view can tell a first page from a later one.
                    getView().showData(dataList, refreshing);
                }
            }
        }

        @Override
        protected void onFailure(String status, String code, String msg, String body) {
            // The toast shows the code argument, not msg.
            getView().showToast(code);
            if (refreshing) {
                getView().setEmptyState(ImageOptions.emptyOopsPage);
            }
        }

        protected abstract void onData(SModel model);

        protected abstract void onEmpty();
    }

}
