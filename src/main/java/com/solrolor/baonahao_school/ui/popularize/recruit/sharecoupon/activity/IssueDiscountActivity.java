/*
 * Entry screen of the discount section: two buttons open HungerMarketingActivity or
 * GroupPurchaseActivity, with the page otherwise in an empty or permission state. BaseActivity
 * takes the CourseStatusPresenter from createPresenter and inflates activity_issue_discount, after
 * which the fields and click handlers are bound. The PageContentView methods switch visibilities
 * between the empty page, the permission layout and the content. Unlike the two marketing screens,
 * this screen has no tab pager and leaves the title bar unchanged.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.CourseStatusPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.PageContentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class IssueDiscountActivity extends BaseActivity implements PageContentView {


    @Bind(R.id.ll_content)
    LinearLayout llContent;

    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;

    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;

    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;


    /**
     * The return type matches the cast made in loadData.
     */
    protected CourseStatusPresenter newPresenter() {
        return new CourseStatusPresenter();
    }

    /**
     * loadData casts presenter to CourseStatusPresenter, which holds only because this returns
     * newPresenter().
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_discount;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A refresh on the empty page re-requests data through the presenter.
        globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    private void loadData() {
        ((CourseStatusPresenter) presenter).loadData2();
    }

    @OnClick({R.id.hungerMarketing, R.id.groupPurchase})
    public void onClick(View view) {
        // Only the two bound ids reach this method; any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.hungerMarketing:
                ActivityNavigator.getInstance().startActivity(this, HungerMarketingActivity.class);
                break;
            case R.id.groupPurchase:
                ActivityNavigator.getInstance().startActivity(this, GroupPurchaseActivity.class);
                break;
        }
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        // Empty state: the empty page and flUserPermission are shown, and the content and
        // permission layout are hidden.
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(emptyType);
        flUserPermission.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.GONE);
    }

    @Override
    public void setPageType(int pageType) {
        flUserPermission.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.VISIBLE);
        globalEmptyPage.setVisibility(View.GONE);
        // bindState runs after the permission layout is made visible and receives pageType exactly
        // as passed in.
        permissionLayout.bindState(this, pageType);
    }

    @Override
    public void showContent() {
        // showContent sets only these two views; the empty page and the permission layout keep
        // whatever visibility the last call gave them.
        flUserPermission.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
    }
}
