/*
 * View contract for per-student growth data: a presenter either hands over a DataBean list through
 * showStudentGrowth or reports an EmptyPageLayout type.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GrowthByStudentListResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface GrowthByStudentView extends MvpView {

    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

    void showStudentGrowth(List<GrowthByStudentListResponse.ResultBean.DataBean> studentListDataList);


}
