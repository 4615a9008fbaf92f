/*
 * View for paged GetRecordResponse.Result.Data items; every method comes from PagedView.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetRecordResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface RecordView extends PagedView<GetRecordResponse.Result.Data> {

}
