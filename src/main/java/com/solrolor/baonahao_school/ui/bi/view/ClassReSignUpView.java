package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao.school.dao.LocClassResignup;
import com.solrolor.baonahao_school.data.model.response.ClassReSignUpResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Describe: 班级续报View
 */
public interface ClassReSignUpView extends MvpView {

    /**
     * 显示班级续报总体信息
     *
     * @param result
     */
    void showReSignUpResult(ClassReSignUpResponse.Result result);


    /**
     * 显示班级续报list
     *
     * @param results
     */
    void showReSignUpList(List<LocClassResignup> results);

}
