/*
 * Holds exit statistics as an ExitStatisticsEntity pairing list_data with pie_graph_data.
 * hasEntity checks the outer wrapper, and isEmptyDataEntity checks whether the entity has anything
 * to show.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitStatisticsList;

public class ExitStatisticsResult extends BaseResult{

    private ExitStatisticsEntity result;

    public ExitStatisticsEntity getResult() {
        return result;
    }

    public void setResult(ExitStatisticsEntity result) {
        this.result = result;
    }

    public boolean hasEntity() {
        return result != null;
    }

    public class ExitStatisticsEntity{
        ExitStatisticsList list_data;
        ExitPieSet pie_graph_data;

        public ExitPieSet getPie_graph_data() {
            return pie_graph_data;
        }

        public void setPie_graph_data(ExitPieSet pie_graph_data) {
            this.pie_graph_data = pie_graph_data;
        }

        public ExitStatisticsList getList_data() {
            return list_data;
        }

        public void setList_data(ExitStatisticsList list_data) {
            this.list_data = list_data;
        }
        /**
         * Empty only when both parts are: the pie set is null or has neither outcomes nor
         * students, and the list is null or holds no statistics list. Example: a null pie set with
         * a non-empty list gives false.
         */
        public boolean isEmptyDataEntity() {
            return (pie_graph_data == null
                    || (!pie_graph_data.hasOutComes()
                    && !pie_graph_data.hasStudent()))
                    && (list_data == null || !list_data.hasStatisticsList());
        }
    }
}
