/*
 * Paged list screen for make-up log entries; every paging call comes from PagedView, typed to the
 * log data.
 */
package com.solrolor.baonahao_school.ui.timetable.contract;

import com.solrolor.baonahao_school.data.model.response.GetMakeUpLogResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

public interface MakeUpLogView extends PagedView<GetMakeUpLogResponse.Result.Data> {
}
