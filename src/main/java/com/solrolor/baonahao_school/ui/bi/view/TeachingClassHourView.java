package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao_school.data.model.response.TeachingClassHourResponse;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * Describe: 教学数据-课时View
 */
public interface TeachingClassHourView extends MvpView {

    /**
     * 显示课时总体数据
     *
     * @param result
     */
    void showClassHourResult(TeachingClassHourResponse.Result result);

    /**
     * 展示课时详情
     *
     * @param details 详情
     */
    void showClassHourDetail(TeachingClassHourResponse.Result.Detail details);

}
