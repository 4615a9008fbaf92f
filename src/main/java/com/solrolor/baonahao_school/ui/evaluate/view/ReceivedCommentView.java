package com.solrolor.baonahao_school.ui.evaluate.view;

import com.solrolor.baonahao_school.data.model.response.GetReciveCommentResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;

/**
 * 收到的评价界面
 */
public interface ReceivedCommentView extends PagedView<GetReciveCommentResponse.Result.Data> {
}
