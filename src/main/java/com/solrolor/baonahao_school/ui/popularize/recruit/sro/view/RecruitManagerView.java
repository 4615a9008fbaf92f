/*
 * View callbacks for the recruit manager screen, through which a presenter delivers contribution
 * range options, the member balance and associate campuses, shows and hides loading, and reports
 * plain text messages or a failed load that replaces the content.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.view;

import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.data.ContributionRanges;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface RecruitManagerView extends MvpView {
    void showContributionRanges(List<ContributionRanges.ContributionRange> ranges);

    void showMemberBalance(MemberBalanceResponse.MemberBalance memberBalance);

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    /**
     * The award data could not be loaded; the failed state replaces the content.
     */
    void showLoadFailed();

    void showAssociateCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> associateCampuses);
}
