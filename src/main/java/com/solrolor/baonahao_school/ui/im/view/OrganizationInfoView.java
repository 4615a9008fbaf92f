/*
 * Contract with one callback that passes an OrganizationInfo to the view for display.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.baonahao_school.ui.im.entity.OrganizationInfo;
import com.solrolor.www.lib.mvp.MvpView;

public interface OrganizationInfoView extends MvpView {

    void showOrganizationInfo(OrganizationInfo organizationInfo);

}
