/*
 * Hosts a UserPermissionLayout that shows the user's stored permission state and closes the page
 * when the layout asks. initViews gives the layout this activity and the value from
 * PreferenceStore.getBiUserPermission(), then registers the activity as its delegate. The layout
 * reaches back through onRequestCompleteData, which finishes the activity. The presenter is a
 * CommonDetailPresenter from newPresenter.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.CommonDetailPresenter;
import com.solrolor.baonahao_school.ui.common.views.UserPermissionView;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class UserPermissionActivity extends BaseActivity implements UserPermissionView, UserPermissionLayout.UserPermissionDelegate {

    @Bind(R.id.userPermission)
    UserPermissionLayout userPermission;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected CommonDetailPresenter newPresenter() {
        return new CommonDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_permission;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The stored permission is read once, at view setup, and handed to the layout as it is
        // then.
        userPermission.bindState(this, PreferenceStore.getBiUserPermission());
        userPermission.setOnDestroyUserPermissionPageActionDelegate(this);
    }

    @Override
    public void onRequestCompleteData() {
        finish();
    }
}
