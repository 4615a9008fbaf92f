package com.solrolor.baonahao_school.ui.evaluate.view;

import com.solrolor.baonahao_school.data.model.response.GetCommentClassResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * 评价过的课程
 */
public interface CommentClassView extends PagedView<GetCommentClassResponse.Result.Data> {
}
