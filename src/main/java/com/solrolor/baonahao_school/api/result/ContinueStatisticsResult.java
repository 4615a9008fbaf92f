/*
 * Wraps a single ContinuePieSet; hasEntity reports whether one is present, so callers check it
 * before using getResult.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinuePieSet;

public class ContinueStatisticsResult extends BaseResult{

    private ContinuePieSet result;

    public ContinuePieSet getResult() {
        return result;
    }

    public void setResult(ContinuePieSet result) {
        this.result = result;
    }

    public boolean hasEntity() {
        return result != null;
    }
}
