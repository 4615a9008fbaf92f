/*
 * Carries a TurnPieSet under result, read and replaced through plain accessors. result stays null
 * until setResult is called.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnPieSet;

public class TurnStatisticsResult extends BaseResult {

    private TurnPieSet result;

    public TurnPieSet getResult() {
        return result;
    }

    public void setResult(TurnPieSet result) {
        this.result = result;
    }
}
