/*
 * Holds apply statistics as an ApplyStatisticsEntity pairing list_data with pie_graph_data.
 * hasEntity checks the outer wrapper, and isEmptyDataEntity checks whether the inner entity has
 * anything to show.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyStatisticsList;

public class ApplyStatisticsResult extends BaseResult{
    private ApplyStatisticsEntity result;

    public ApplyStatisticsEntity getResult() {
        return result;
    }

    public void setResult(ApplyStatisticsEntity result) {
        this.result = result;
    }

    public boolean hasEntity() {
        return result != null;
    }

    public class ApplyStatisticsEntity {
        ApplyStatisticsList list_data;
        ApplyPieSet pie_graph_data;

        public ApplyPieSet getPie_graph_data() {
            return pie_graph_data;
        }

        public void setPie_graph_data(ApplyPieSet pie_graph_data) {
            this.pie_graph_data = pie_graph_data;
        }

        public ApplyStatisticsList getList_data() {
            return list_data;
        }

        public void setList_data(ApplyStatisticsList list_data) {
            this.list_data = list_data;
        }

        /**
         * True only when both parts are empty: the pie set is null or has neither incomes nor
         * students, and the list is null or has no statistics list. Example: a pie set with
         * students plus a null list_data gives false.
         */
        public boolean isEmptyDataEntity() {
            return (pie_graph_data == null
                    || (!pie_graph_data.hasInComes() && !pie_graph_data.hasStudent()))
                    && (list_data == null || !list_data.hasStatisticsList());
        }
    }

}
