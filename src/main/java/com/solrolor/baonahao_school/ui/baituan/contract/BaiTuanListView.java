package com.solrolor.baonahao_school.ui.baituan.contract;

import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.baonahao_school.ui.baituan.fragment.BaiTuanFragFragment;
import com.solrolor.www.lib.mvp.view.ListView2;

/**
 * List view for one tab of activities; each row is a GetRegimentActivitiesListResponse.Result.Data
 * item.
 */
public interface BaiTuanListView extends ListView2<GetRegimentActivitiesListResponse.Result.Data> {
    /**
     * Returns this tab's ActivityState, which the presenter sends as the list filter.
     */
    BaiTuanFragFragment.ActivityState getActivityState();
}
