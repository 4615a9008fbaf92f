/*
 * Pairs showing an OrganizationInfo with an onRefresh callback that the presenter can trigger.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.baonahao_school.ui.im.entity.OrganizationInfo;
import com.solrolor.www.lib.mvp.MvpView;

public interface OrganizationView extends MvpView {

    void showOrganization(OrganizationInfo organizationInfo);

    void onRefresh();

}
