package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.www.lib.mvp.view.ListView2;

/**
 * Adds explicit onClaimSuccess and onAssignSuccess to ListView2, for the same row type as
 * ZiYuanGongHaiListView.
 */
public interface ZiYuanGongHaiPagedListView extends ListView2<GetZiYuanGongHaiListResponse.Result.Data>{
    void onClaimSuccess();

    void onAssignSuccess();
}
