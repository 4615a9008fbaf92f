package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * View contract for a homework screen that shows counts next to a refreshable, pageable result.
 */
public interface HomeWorkOperationView extends MvpView {


    /**
     * Receives three separate counters, in this order: jinXing, finished, undrafted.
     */
    void showStatistics(int jinXingCount, int finishedCount, int undraftedCount);

    void showHomeWork(GetHomeWorkResponse.Result result);

    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

    void stopRefreshing();

    /**
     * Pairs with stopRefreshing so each kind of load can end its own indicator.
     */
    void stopLoadingMore();
}
