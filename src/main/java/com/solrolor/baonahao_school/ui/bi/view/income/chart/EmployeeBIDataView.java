package com.solrolor.baonahao_school.ui.bi.view.income.chart;

import com.solrolor.baonahao_school.data.model.response.GetEmployeeBIResponse;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * View contract that receives employee BI data and reports its page index.
 */
public interface EmployeeBIDataView extends MvpView {

    void showEmployeeBIData(GetEmployeeBIResponse.GetEmployeeBIResult.GetEmployeeBIData getEmployeeBIData);

    int getPageIndex();

}
