/*
 * Adds to the state-change listener a notice that a particular clue harvest record was selected.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.callback;

import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse;

public interface ClueHarvestCallback extends ActionCallback{
    void onHarvestSelected(ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest harvest);
}
