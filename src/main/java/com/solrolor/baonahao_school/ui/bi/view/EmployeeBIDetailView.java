/*
 * View contract for employee BI detail: the presenter either hands over one detail result or asks
 * for the empty view.
 */
package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao_school.data.model.response.EmployeeBIDetailDataResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface EmployeeBIDetailView extends MvpView {

    /**
     * 显示数据明细
     */
    void showEmployeeDetail(EmployeeBIDetailDataResponse.EmployeeBIDetailDataResult employeeDetail);

    /**
     * 显示空视图
     */
    void showEmpty();
}
