/*
 * View for paged GetAchieveResponse.Result.Data items. All of its methods come from PagedView.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetAchieveResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface AchieveView extends PagedView<GetAchieveResponse.Result.Data> {

}
