package com.solrolor.baonahao_school.ui.evaluate.view;

import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * 课程列表界面
 */
public interface LessonListView extends PagedView<GetLessonListResponse.Result.Data> {

}
