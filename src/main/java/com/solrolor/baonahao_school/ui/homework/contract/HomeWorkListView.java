/*
 * Paged homework list contract extending PagedView; the view exposes its list type to the
 * presenter, which can also call back refreshList and onHasPermission.
 */
package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.baonahao_school.data.model.response.GetHomeworksResponse;
import com.solrolor.baonahao_school.ui.base.PagedView;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkListFragment;

public interface HomeWorkListView extends PagedView<GetHomeworksResponse.Result.Data> {

    HomeWorkListFragment.ListType getListType();

    void onHasPermission();

    void refreshList();
}
