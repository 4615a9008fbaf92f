package com.solrolor.baonahao_school.ui.chengzhang.view;

import com.solrolor.baonahao_school.data.model.response.ArchiveGetStudentListResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * @描述 初始界面学生列表展示
 */
public interface ChengZhangStudentView extends MvpView {
    /**
     * 展示数据
     */
   void showStudents(List<ArchiveGetStudentListResponse.Result> results);

    /**
     * 展示空页面
     */
    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);


}
