package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * 校区选择列表
 */
public interface AssociateCampusView extends MvpView {

    /**
     * 显示校区列表
     *
     * @param campuses 校区列表
     */
    void showAssociateCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campuses);

}
