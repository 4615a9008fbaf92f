package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao.school.dao.LocLeadClass;
import com.solrolor.baonahao_school.data.model.response.LeadClassResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Describe: 数据概况-LeadClassView
 */
public interface LeadClassView extends MvpView {

    /**
     * 展示LeadClass总体数据
     *
     * @param result
     */
    void showLeadClassResult(LeadClassResponse.Result result);

    /**
     * 展示LeadClass详情
     *
     * @param leadClassList 详情列表
     */
    void showLeadClassDetails(List<LeadClassResponse.Result.Detail.Data> leadClassList);

    /**
     * 展示提示消息
     *
     * @param error 错误消息
     */
    void showLeadClassMessage(String error);

    /**
     * 展示被选择的列表类型列表
     *
     * @param leadClassList 列表类型列表
     */
    void showLeadClasses(List<LocLeadClass> leadClassList);

}
