/*
 * Paged view of GetRecommendGoodsResponse.Result.Data, adding no methods to PagedView.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetRecommendGoodsResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface RecommendGoodsView extends PagedView<GetRecommendGoodsResponse.Result.Data> {

}
