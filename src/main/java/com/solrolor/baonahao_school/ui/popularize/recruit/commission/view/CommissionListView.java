/*
 * Callbacks for a commission list screen: showing a batch of entries and their total, refreshing
 * and setting the empty-page state.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.view;

import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface CommissionListView extends MvpView {
    void showCommissionList(List<GetCommissionResponse.ResultBean.Commission> datas);
    void showTotal(int total);
    void refresh();
    void setEmptyPage(EmptyPageLayout.EmptyType emptyType);
}
