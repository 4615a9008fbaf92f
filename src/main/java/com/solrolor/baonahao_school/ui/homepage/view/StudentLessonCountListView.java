package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountResponse;
import com.solrolor.www.lib.mvp.list.ListMvpView;

/**
 * Paging and list callbacks all come from ListMvpView; no screen-specific methods are added.
 */
public interface StudentLessonCountListView extends
        ListMvpView<GetStudentLessonCountResponse.Result.Data> {
}
