/*
 * Hosts a BIWrapperFragment in the layout's container, configured from the launching intent, and
 * then asks a PermissionPresenter to load permissions. The back image sends its clicks to onBack
 * through a ClickThrottleListener.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.bi.fragment.BIWrapperFragment;
import com.solrolor.baonahao_school.ui.bi.presenter.PermissionPresenter;
import com.solrolor.baonahao_school.ui.bi.view.BIDataView;
import com.solrolor.baonahao_school.utils.FragmentUtils;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class BiContActivity extends BaseActivity implements BIDataView {

    @Bind(R.id.tbBackImg)
    LinearLayout tbBackImg;

    /**
     * initViews casts the presenter field to PermissionPresenter, so this factory must keep
     * returning that type.
     */
    protected PermissionPresenter newPresenter() {
        return new PermissionPresenter();
    }

    @Override
    protected BasePresenter providePresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bi_cont;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // showType falls back to 2 and pos to 0 when the intent lacks these extras. Both values go
        // to the fragment's factory method.
        FragmentUtils.addFragment(getSupportFragmentManager(), BIWrapperFragment.newInstance(getIntent().getIntExtra("showType",2),getIntent().getIntExtra("pos",0)), R.id.container);
        ((PermissionPresenter) presenter).loadPermission();
        // Clicks reach onBack through onSingleClick rather than a plain onClick.
        tbBackImg.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                onBack(v);
            }
        });
    }
}
