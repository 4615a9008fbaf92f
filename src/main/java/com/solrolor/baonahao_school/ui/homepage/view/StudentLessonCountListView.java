package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountResponse;
import com.solrolor.www.lib.mvp.view.ListView2;

/**
 * Paging and list callbacks all come from ListView2; no screen-specific methods are added.
 */
public interface StudentLessonCountListView extends
        ListView2<GetStudentLessonCountResponse.Result.Data> {
}
