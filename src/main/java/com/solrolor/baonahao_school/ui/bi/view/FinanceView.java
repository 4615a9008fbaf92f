package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao.school.dao.Locfinance;
import com.solrolor.baonahao_school.data.model.response.FinanceResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * 数据概况-营收概况列表
 */
public interface FinanceView extends MvpView {

    /**
     * 展示营收概况统计模块
     *
     * @param result
     */
    void showFinanceResult(FinanceResponse.Result result);

    /**
     * 展示营收概况列表项
     *
     * @param items 表项
     */
    void showFinanceItems(List<FinanceResponse.Result.Detail.Item> items);

    /**
     * 展示被选择的列表类型列表
     *
     * @param records 列表类型列表
     */
    void showFinanceRecords(List<Locfinance> records);

}
