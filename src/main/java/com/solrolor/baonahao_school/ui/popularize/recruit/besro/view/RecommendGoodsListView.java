/*
 * Paged view of GetRecommendGoodsResponse.Result.Data that declares nothing beyond PagedView, the
 * same shape as RecommendGoodsView.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetRecommendGoodsResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface RecommendGoodsListView extends PagedView<GetRecommendGoodsResponse.Result.Data> {

}
