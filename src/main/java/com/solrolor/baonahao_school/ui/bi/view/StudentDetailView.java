package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao.school.dao.LocStudent;
import com.solrolor.baonahao_school.data.model.response.StudentDetailResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * 数据概况-学生详情
 */
public interface StudentDetailView extends MvpView {

    /**
     * 展示学生详情模块
     *
     * @param result
     */
    void showStudentDetail(StudentDetailResponse.Result result);

    /**
     * 展示学生详情列表
     *
     * @param records 列表
     */
    void showStudentRecords(List<LocStudent> records);

}
