package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.api.result.DistributionSettlementResult;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

import java.util.List;

/**
 * 奖励记录页: a page of records (appended or replacing), an empty page, and the end of a refresh.
 */
public interface RewardRecordsView extends MvpView {

    void showRewardRecords(List<DistributionSettlementResult.RewardRecords.RewardRecord> records, boolean append);

    void showEmptyPage(EmptyPageLayout.EmptyType type);

    void stopRefreshing();
}
