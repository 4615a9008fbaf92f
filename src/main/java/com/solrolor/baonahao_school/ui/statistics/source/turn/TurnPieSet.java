/*
 * Combines the referral pie totals with the per-consultant list for one statistics screen.
 */
package com.solrolor.baonahao_school.ui.statistics.source.turn;

/**
 * Description:转介统计，总统计（上半部分），顾问列表统计（下半部分）
 */

public class TurnPieSet {

    private TurnPie total;// 饼图数据

    private TurnStatisticsList list_data;// 顾问列表数据

    public boolean isEmptyDataEntity() {
        // Emptiness depends only on the list: even with a total pie present, a null list or a list
        // total of 0 counts as empty.
        return list_data == null || list_data.getTotal() == 0;
    }

    public boolean hasStatisticsList() {
        // Unlike isEmptyDataEntity, this returns true for a list whose total is 0.
        return list_data != null;
    }

    public TurnPie getTotal() {
        return total;
    }

    public void setTotal(TurnPie total) {
        this.total = total;
    }

    public TurnStatisticsList getList_data() {
        return list_data;
    }

    public void setList_data(TurnStatisticsList list_data) {
        this.list_data = list_data;
    }
}
