package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Describe: 数据概况-班级学生查询View
 */
public interface ClassStudentsView extends MvpView {

    /**
     * 显示班级里学生信息list
     *
     * @param studentDatas
     */
    void showStudents(List<GetClassStudentsResponse.Result.Data> studentDatas);

    /**
     * 显示ToastError
     *
     * @param message
     */
    void showError(String message);

    /**
     * 显示缺省page
     *
     * @param emptyType
     */
    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

}
