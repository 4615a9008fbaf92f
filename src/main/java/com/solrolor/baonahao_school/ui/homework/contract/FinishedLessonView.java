package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.baonahao_school.data.model.response.GetFinishedLessonResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * Paged list contract for finished lessons, filtered by assignment status and class.
 */
public interface FinishedLessonView extends PagedView<GetFinishedLessonResponse.Result.Data> {

    /**
     * The presenter reads these two filters from the view when it builds a request.
     */
    String getStatus();
    String getClassName();
}
