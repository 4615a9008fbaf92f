/*
 * View contract for the homepage menu screen. It receives menu data together with a list type, a
 * report, single or multiple menu results, associated campuses and empty-page states. It also
 * shows a forbidden dialog built from a campus id, name, icon type and the caller's confirm
 * listener, and it can be told to reset its page or contact an administrator.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.ForbiddenDialog;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface HomepageMenuView extends MvpView {
    void showMenuData(GetMenuResponse.OutResult.MData data,String listType);

    void showReport(GetMenuResponse.Report report);

    void showMenuResult(GetMenuResponse.Result data);

    void showEmptyPage(EmptyPageLayout.EmptyType errorType);

    void showForbiddenDialog(String campusId, String campusName, ForbiddenDialog.IconType iconType, ForbiddenDialog.ConfirmListener forbiddenDialogConfirmListener);

    void showMenus(List<GetMenuResponse.Result> results);

    void showAssociateCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> associateCampuseList);

    void resetPage();

    void contactAdministrator();
}
