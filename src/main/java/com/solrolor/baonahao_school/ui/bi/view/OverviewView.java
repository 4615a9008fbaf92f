package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * 数据概览模块
 */
public interface OverviewView extends MvpView {

    /**
     * 数据加载好
     *
     * @param result
     */
    void showOverview(OverviewResponse.Result result);

    /**
     * 展示校区列表
     *
     * @param campuses 校区列表
     */
    void showOverviewCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses);

    /**
     * 重新加载概览
     */
    void reloadOverview();

    /**
     * 展示Loading状态
     */
    void showLoading();


    /**
     * 关闭Loading状态
     */
    void hideLoading();

}
