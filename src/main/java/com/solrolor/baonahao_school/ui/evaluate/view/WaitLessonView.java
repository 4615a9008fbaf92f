package com.solrolor.baonahao_school.ui.evaluate.view;

import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.www.lib.mvp.view.ListView2;

/**
 * Unlike the other list views this builds on ListView2, so its callbacks are showLoading,
 * stopLoadingMore, setEmptyState and showData.
 */
public interface WaitLessonView extends ListView2<GetLessonListResponse.Result.Data> {
}
