package com.solrolor.baonahao_school.ui.evaluate.view;

import com.solrolor.baonahao_school.data.model.response.GetStudentLabelListResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * 学生点评标签列表
 */
public interface StudentLabelListView extends PagedView<GetStudentLabelListResponse.Result.Data> {

}
