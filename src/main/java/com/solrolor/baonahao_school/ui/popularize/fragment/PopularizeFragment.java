/*
 * Shows the promotion menu, or a permission placeholder in its place, depending on whether the
 * current session has a merchant id. PopularizeFragment$$ViewBinder fills its three view fields,
 * and every entry click lands in onClick, which opens the matching screen through
 * ActivityNavigator. updatePermissionView makes the menu-or-placeholder choice. It runs when the
 * view is created, whenever the fragment becomes visible to the user, and when PopularizePresenter
 * relays a PermissionRefreshEvent through refreshPermissionView.
 */
package com.solrolor.baonahao_school.ui.popularize.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.ui.MyAdsActivity;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.ui.PasteAdsActivity;
import com.solrolor.baonahao_school.ui.popularize.presenter.PopularizePresenter;
import com.solrolor.baonahao_school.ui.popularize.view.PopularizeView;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.AdmissionOfficerActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity.ChannelHarvestActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity.ChannelManagementActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity.CommissionSettingActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.GroupPurchaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.HungerMarketingActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.IssueDiscountActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerManagementActivity;
import com.solrolor.baonahao_school.widget.ReboundScrollView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class PopularizeFragment extends TitleBarFragment implements PopularizeView {
    /**
     * Filled by the binder; null before binding and after unbind, so code that touches them checks
     * for null first.
     */
    @Bind(R.id.layout_content)
    ReboundScrollView layoutContent;
    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;
    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is the presenter factory here, so a subclass that overrides it changes
        // the presenter used.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_popularize;
    }

    /**
     * The returned PopularizePresenter subscribes to PermissionRefreshEvent in its onViewAttached,
     * which is how refreshPermissionView gets called.
     */
    protected PopularizePresenter newPresenter() {
        return new PopularizePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.adjustForStatusBar(getHostActivity(), view);
        // Sets the initial state here because setUserVisibleHint can fire before the view exists.
        // In that case its own update finds every field still null and changes nothing.
        updatePermissionView();
    }

    @Override
    public void refreshPermissionView() {
        updatePermissionView();
    }

    /**
     * An empty or null merchant id selects the placeholder, since TextUtils.isEmpty accepts null.
     * Content goes GONE, the permission container goes VISIBLE, and permissionLayout is shown and
     * bound to the host activity with state 0. Any non-empty id, say "12", shows the content and
     * hides the container. permissionLayout's own visibility is not touched on that branch.
     */
    private void updatePermissionView() {
        if (!TextUtils.isEmpty(UserSession.getMerchantId())) {
            if (layoutContent != null)
                layoutContent.setVisibility(View.VISIBLE);
            if (flUserPermission != null)
                flUserPermission.setVisibility(View.GONE);
        } else {
            if (layoutContent != null)
                layoutContent.setVisibility(View.GONE);
            if (flUserPermission != null)
                flUserPermission.setVisibility(View.VISIBLE);
            if (permissionLayout != null) {
                permissionLayout.setVisibility(View.VISIBLE);
                permissionLayout.bindState(getHostActivity(), 0);
            }
        }
    }

    /**
     * The binder attaches a listener for each id listed here. A new case below needs its id both
     * here and in the binder.
     */
    @OnClick({R.id.hungerMarketing, R.id.groupPurchase, R.id.channelManagement, R.id.commissionSetting, R.id.channelHarvest, R.id.admissionsOfficerManagement, R.id.issueDiscount, R.id.admissionsOfficer, R.id.postAdvertise, R.id.advertisedByMe})
    public void onClick(View v) {
        // Each case only starts an activity by class, with no extras. An id that is not listed
        // falls to default and does nothing.
        switch (v.getId()) {
            case R.id.hungerMarketing:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), HungerMarketingActivity.class);
                break;
            case R.id.groupPurchase:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), GroupPurchaseActivity.class);
                break;
            case R.id.channelManagement:
                //渠道管理
                ActivityNavigator.getInstance().startActivity(getHostActivity(), ChannelManagementActivity.class);
                break;
            case R.id.commissionSetting:
                //佣金设置
                ActivityNavigator.getInstance().startActivity(getHostActivity(), CommissionSettingActivity.class);
                break;
            case R.id.channelHarvest:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), ChannelHarvestActivity.class);
                break;
            case R.id.admissionsOfficerManagement:
                //招生官管理
                ActivityNavigator.getInstance().startActivity(getHostActivity(), AdmissionOfficerManagementActivity.class);
                break;
            case R.id.issueDiscount:
                //发放优惠券
                ActivityNavigator.getInstance().startActivity(getHostActivity(), IssueDiscountActivity.class);
                break;
            case R.id.admissionsOfficer:
                //招生官
                ActivityNavigator.getInstance().startActivity(getHostActivity(), AdmissionOfficerActivity.class);
                break;
            case R.id.postAdvertise:
                //投放广告
                ActivityNavigator.getInstance().startActivity(getHostActivity(), PasteAdsActivity.class);
                break;
            case R.id.advertisedByMe:
                //我投放过的
                ActivityNavigator.getInstance().startActivity(getHostActivity(), MyAdsActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Besides recording the hint, this hides the whole root view while the fragment is not visible
     * to the user and shows it again when it is. It then re-runs the permission check, so a
     * merchant id set while the page was off screen takes effect on return. getView is null until
     * the view is created, hence the guard.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
        if (isVisibleToUser) updatePermissionView();
    }
}
