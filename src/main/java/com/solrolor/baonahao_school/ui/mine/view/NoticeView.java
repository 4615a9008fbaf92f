package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * Adds nothing beyond PagedView, paging bank cards.
 */
public interface NoticeView extends PagedView<GetMyCardListResponse.Result.Data> {

}
