package com.solrolor.baonahao_school.ui.common.activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.common.presenter.CommonDataPresenter;
import com.solrolor.baonahao_school.ui.common.views.NotPermissionManagerView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

/**
 *  名称：vp权限页面
 */

public class NotPermissionManagerActivity  extends BaseActivity implements NotPermissionManagerView {

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter, so a subclass that overrides newPresenter changes which
        // presenter this page gets.
        return newPresenter();
    }
    protected CommonDataPresenter newPresenter() {
        return new CommonDataPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unpermission_manager;
    }

}
