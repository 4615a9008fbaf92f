package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao.school.dao.LocCampusReSignUp;
import com.solrolor.baonahao_school.data.model.response.CampusReSignUpDetailResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Describe: 校区续报View
 */
public interface CampusReSignUpView extends MvpView {

    /**
     * 显示校区续报总体模块
     *
     * @param result
     */
    void showCampusResult(CampusReSignUpDetailResponse.Result result);

    /**
     * 显示被选择的列表类型列表
     *
     * @param records 列表类型列表
     */
    void showCampusRecords(List<LocCampusReSignUp> records);
}
