/*
 * Screen contract for the channel admission-officer list. A presenter drives refreshing, the
 * officer results, the total count and the empty page through it.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.view;

import com.solrolor.baonahao_school.data.model.response.ChannelAdmissionOfficersResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ChannelAdmissionOfficersView extends MvpView {

    void setRefreshing(boolean flag);

    /**
     * hasMore marks whether more officers remain beyond this list.
     */
    void showOfficers(List<ChannelAdmissionOfficersResponse.Result.ChannelAdmissionOfficer> list, boolean hasMore);

    void setEmptyPageListener(EmptyPageLayout.EmptyType emptyType);

    void showEmptyPage();

    void showCount(int totalNum);

}
