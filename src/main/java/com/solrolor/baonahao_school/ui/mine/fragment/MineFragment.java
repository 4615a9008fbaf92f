/*
 * Drives the "mine" tab. On each resume it fills in the user's name, phone, avatar and bank card
 * count from UserSession and PreferenceStore, then rebuilds the account and merchant sections.
 * showAccountStatus first hides the trial views and shows them again for a trial employee. It then
 * applies a role-specific layout that can override them, so the order of these steps matters.
 * Clicks on the bound items reach onClick, which opens the matching screen; accountToPay opens the
 * shop through its own throttled listener. setUserVisibleHint hides the root view while the tab is
 * not visible, and it posts MineVisibleEvent on becoming visible when a merchant id is set.
 */
package com.solrolor.baonahao_school.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.event.refresh.MineVisibleEvent;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.common.activity.MyQRCodeActivity;
import com.solrolor.baonahao_school.ui.common.activity.YaoQingActivity;
import com.solrolor.baonahao_school.ui.evaluate.activity.AllEvaluateActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.IXiaoWebActivity;
import com.solrolor.baonahao_school.ui.mine.activity.AccountSafetyActivity;
import com.solrolor.baonahao_school.ui.mine.activity.AppSettingsActivity;
import com.solrolor.baonahao_school.ui.mine.activity.BankCardsActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantBasicInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.MerchantsActivity;
import com.solrolor.baonahao_school.ui.mine.activity.PersonalInformationActivity;
import com.solrolor.baonahao_school.ui.mine.activity.ShopWebActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.MinePresenter;
import com.solrolor.baonahao_school.ui.mine.view.RefreshView;
import com.solrolor.baonahao_school.ui.mine.navigation.NavigatorProvider;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.WalletActivity;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.utils.SchoolNameUtils;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/*
 * 描述:我的Fragment
 */
public class MineFragment extends TitleBarFragment implements RefreshView {

    @Bind(R.id.personAvatar) ImageView personAvatar;
    @Bind(R.id.personName) TextView personName;
    @Bind(R.id.selectedMerchant) ClickableRichItemLayout selectedMerchant;
    @Bind(R.id.superManagerMerchant) ClickableRichItemLayout superManagerMerchant;
    @Bind(R.id.beMerchant) ClickableRichItemLayout beMerchant;
    @Bind(R.id.bankCards) ClickableRichItemLayout bankCards;
    @Bind(R.id.qrCode) ClickableRichItemLayout qrCode;
    @Bind(R.id.personPhone) TextView personPhone;
    @Bind(R.id.pingjia) ClickableRichItemLayout pingjia;
    @Bind(R.id.crilMineYaoQing) ClickableRichItemLayout crilMineYaoQing;
    @Bind(R.id.personStatus) ImageView personStatus;
    @Bind(R.id.accountTime) TextView accountTime;
    @Bind(R.id.accountToPay) TextView accountToPay;


    @Override
    protected BasePresenter createPresenter() {
        // Returns whatever createMerchantRefreshPresenter builds, so a subclass can override that
        // hook to supply a different MinePresenter.
        return createMerchantRefreshPresenter();
    }

    protected MinePresenter createMerchantRefreshPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // qrCode is only ever made visible here, for an owner merchant; for anyone else it keeps
        // the visibility the layout gives it.
        if (PreferenceStore.isOwnMerchant()) {
            qrCode.setVisibility(View.VISIBLE);
        }
        // accountToPay is not in the @OnClick list, so this throttled listener is its only click
        // handling; it opens the shop with null as the second argument.
        accountToPay.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                ShopWebActivity.openShop(getHostActivity(), null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both updates run on every resume, so changes made in the screens opened from this tab
        // show when the user comes back.
        updateUserInfo();
        showAccountStatus();
    }

    //显示商务服务部分
    @Override
    public void showAccountStatus() {
        // Resetting all three views to GONE first means a user who is no longer on trial does not
        // keep the views shown on an earlier resume.
        personStatus.setVisibility(View.GONE);
        accountTime.setVisibility(View.GONE);
        accountToPay.setVisibility(View.GONE);
        // Only an employee whose is_trial is the string "1" gets the trial views; a null employee
        // or any other value leaves them hidden.
        if (UserSession.getEmployee() != null && "1".equals(UserSession.getEmployee().getIs_trial())) {
            accountTime.setVisibility(View.VISIBLE);
            accountTime.setText("到期时间：" + UserSession.getEmployee().getDeadline());
            accountToPay.setVisibility(View.VISIBLE);
            personStatus.setVisibility(View.VISIBLE);
            // An is_past of "1" picks the expired icon; any other value, including null, picks the
            // in-trial icon.
            if ("1".equals(UserSession.getEmployee().getIs_past())) {
                personStatus.setImageResource(R.mipmap.ic_mine_user_status_out);
            } else {
                personStatus.setImageResource(R.mipmap.ic_mine_user_status_tring);
            }
        }
        // Runs after the trial block so that the role layout can override it: a super manager
        // always gets accountToPay shown, and auth status 1 replaces the trial icon.
        updateMerchantSection();
        updateCrilVisibility();
    }

    //按开关隐藏邀请入口
    private void updateCrilVisibility() {
        // Only hides the invite entry; nothing in this class makes it visible again, so otherwise
        // its visibility comes from the layout.
        if (AppFlags.debugMode) {
            crilMineYaoQing.setVisibility(View.GONE);
        }
    }

    private void updateUserInfo() {
        // With a nickname, the hint is cleared and the text becomes "昵称：" followed by the
        // nickname. Without one, only the hint is set and personName's text is left as it was. The
        // phone is shown in both cases.
        if (Validator.isNotEmpty(UserSession.getNickname())) {
            personName.setHint("");
            personName.setText("昵称：" + UserSession.getNickname());
            personPhone.setText(UserSession.getPhone());
        } else {
            personPhone.setText(UserSession.getPhone());
            personName.setHint("点击设置个人信息");
        }

        //个人头像
        ImageLoader2.load(getHostActivity(), AppEnvironment.getCurrentConfig().getBaseUrl() +
                UserSession.getAvatar(), personAvatar, ImageOptions.avatarOptions());

        //银行卡张数
        if (PreferenceStore.isBankCardAmountUseful()) {
            // Appends the unit character, so a stored amount of 3 shows as "3张"; when the amount
            // is not marked useful, the earlier text is left untouched.
            bankCards.setMoreInfoText(PreferenceStore.getBankCardAmount() + "张");
        }
    }


    //更新商家部分,区分角色
    private void updateMerchantSection() {
        // Users without the employee role get only the become-a-merchant entry; employees get a
        // layout chosen by role type.
        if (UserSession.hasEmployeeRole()) {
            updateMerchantByType();
        } else {
            showNoMerchantLayout();
        }
    }

    private void updateMerchantByType() {
        // Role 2 uses the same layout as role 3. Any other role type changes nothing, so the three
        // merchant items keep the visibility they already had.
        switch (UserSession.getRoleType()) {
            case 1: // 超级管理员
                applySuperManagerLayout();
                break;
            case 2:
                applyAgentLayout();
                break;
            case 3:
                applyMerchantLayout();
                break;
            default:
                break;
        }
    }

    private void showNoMerchantLayout() {
        applyNoMerchantLayout();
    }

    private void applyNoMerchantLayout() {
        selectedMerchant.setVisibility(View.GONE);
        superManagerMerchant.setVisibility(View.GONE);
        beMerchant.setVisibility(View.VISIBLE);
        beMerchant.setTopDividerEnable(false);
    }

    private void applyMerchantLayout() {
        selectedMerchant.setVisibility(View.VISIBLE);
        superManagerMerchant.setVisibility(View.GONE);

        // A user who already owns a merchant is not offered the become-a-merchant entry.
        if (PreferenceStore.isOwnMerchant()) {
            beMerchant.setVisibility(View.GONE);
        } else {
            beMerchant.setVisibility(View.VISIBLE);
        }

        updateMerchantNames();
    }

    private void applyAgentLayout() {
        applyMerchantLayout();
    }

    private void applySuperManagerLayout() {
        selectedMerchant.setVisibility(View.VISIBLE);
        superManagerMerchant.setVisibility(View.VISIBLE);
        // Shown whatever the trial state is, after showAccountStatus has hidden it for users not
        // on trial.
        accountToPay.setVisibility(View.VISIBLE);

        // Stays "未认证" for any auth status other than 1, 2 or 3.
        String authInfo = "未认证";
        switch (UserSession.getAuthStatus()) {
            //认证状态
            case 1:
                authInfo = "认证中";
                // Only status 1 forces personStatus visible, and it replaces any trial icon set
                // earlier in showAccountStatus.
                personStatus.setVisibility(View.VISIBLE);
                personStatus.setImageResource(R.mipmap.ic_mine_user_status_ing);
                break;
            case 2:
                authInfo = "已认证";
                break;
            case 3:
                authInfo = "认证失败";
                break;
        }

        beMerchant.setTopDividerEnable(false);
        superManagerMerchant.setMoreInfoText(authInfo);
        // beMerchant is hidden for super managers, so the divider setting above only matters if a
        // later call shows it again.
        beMerchant.setVisibility(View.GONE);
        updateMerchantNames();
    }

    private void updateMerchantNames() {
        // The same school name fills the more-info text of selectedMerchant and the name of
        // superManagerMerchant, even while superManagerMerchant is hidden.
        selectedMerchant.setMoreInfoText(getMerchantName());
        superManagerMerchant.setName(getMerchantName());
    }

    private String getMerchantName() {
        return SchoolNameUtils.getSchoolName();
    }

    @OnClick({R.id.bankCards, R.id.beMerchant,  R.id.crilMineYaoQing,
            R.id.selectedMerchant, R.id.superManagerMerchant, R.id.pingjia, R.id.wallet, R.id.account,
            R.id.personName, R.id.qrCode, R.id.appSetting, R.id.ixiao})
    public void onClick(View v) {
        // Each case opens one screen from the host activity; ids left out of the @OnClick list,
        // such as accountToPay, never reach this switch.
        switch (v.getId()) {
            case R.id.bankCards: // 银行卡
                ActivityNavigator.getInstance().navigate(getHostActivity(), BankCardsActivity.class);
                break;
            case R.id.beMerchant: // 我要成为商家
                ActivityNavigator.getInstance().navigate(getHostActivity(), MerchantBasicInformationActivity.class);
                break;
            case R.id.personName: // 个人信息设置
                ActivityNavigator.getInstance().navigate(getHostActivity(), PersonalInformationActivity.class);
                break;

            case R.id.crilMineYaoQing:    //邀请
                YaoQingActivity.start(getHostActivity());
                break;
            case R.id.selectedMerchant: // 选择商家
                Bundle bundle = new Bundle();
                // MerchantsActivity receives SelectedMerchantOnly set to true in the bundle passed
                // with the navigation.
                bundle.putBoolean("SelectedMerchantOnly", true);
                ActivityNavigator.getInstance().navigate(getHostActivity(), MerchantsActivity.class, bundle);
                break;
            case R.id.superManagerMerchant: // 商家
                // This item's destination is left to NavigatorProvider rather than to a fixed
                // activity class.
                NavigatorProvider.getInstance().navigate(getHostActivity());
                break;

            case R.id.pingjia:  //全部评价
                AllEvaluateActivity.launch(getHostActivity(),0);
                break;
            case R.id.wallet: // 钱包
                ActivityNavigator.getInstance().navigate(getHostActivity(), WalletActivity.class);

                break;
            case R.id.account:  //账户安全
                ActivityNavigator.getInstance().navigate(getHostActivity(), AccountSafetyActivity.class);
                break;
            case R.id.ixiao:  //ixiao webview
                IXiaoWebActivity.start(getHostActivity());
                break;
            case R.id.qrCode: //我的二维码
                MyQRCodeActivity.start(getHostActivity());
                break;
            case R.id.appSetting:// 设置
                ActivityNavigator.getInstance().navigate(getHostActivity(), AppSettingsActivity.class);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // getView is null before the view is created and after it is destroyed, so the root is
        // toggled only while it exists.
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // The event is posted only when the tab becomes visible and a merchant id is set; hiding
        // the tab posts nothing.
        if (visible && !TextUtils.isEmpty(UserSession.getMerchantId())) {
            EventBus.post(new MineVisibleEvent());
        }
    }

}
