/*
 * Pairs the renewal pie summary with the per-consultant list and reports when neither has anything
 * to show.
 */
package com.solrolor.baonahao_school.ui.statistics.source.continueapply;

/**
 * Description:续费统计（饼图统计和列表统计）
 */

public class ContinuePieSet {

    private ContinuePie pie_graph_data;//  上半部分饼图和总计

    private ContinueStatisticsList list_data;// 下半部分顾问列表

    public ContinueStatisticsList getList_data() {
        return list_data;
    }

    public void setList_data(ContinueStatisticsList list_data) {
        this.list_data = list_data;
    }

    public ContinuePie getPie_graph_data() {
        return pie_graph_data;
    }

    public void setPie_graph_data(ContinuePie pie_graph_data) {
        this.pie_graph_data = pie_graph_data;
    }

    public boolean isEmptyDataEntity() {
        // Empty only when the pie is null and the list is null or reports a total of 0. For
        // example, a present pie with an empty list still counts as having data.
        return pie_graph_data == null && (list_data == null || list_data.getTotal() == 0);
    }
}
