/*
 * Runs the screen where a member picks an award amount and a campus and pays it from the account
 * balance. The AwardPresenter, built from the "sroId" intent extra, starts loading in initViews.
 * It answers through showContributionRanges, showAssociateCampuses and showMemberBalance, which
 * fill the grid adapter, the campus dialog and the balance text. Picking a valid grid item stores
 * it and enables the award button, while an invalid item opens a dialog that leads to top-up.
 * Clicking award checks for a pay password and a selected campus, then opens a password panel
 * whose completion hands the award, campus and password to the presenter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.activity.PayPasswordSettingActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.activity.TopUpActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.AwardAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.data.ContributionRanges;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter.AwardPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.RecruitManagerView;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.dialog.AssociateCampusDialog;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.FixedGridView;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog2;
import com.solrolor.baonahao_school.widget.pwdpanel.NumberPanel;
import com.solrolor.baonahao_school.widget.pwdpanel.PasswordBoxPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class AdmissionOfficerAwardActivity extends BaseActivity implements RecruitManagerView {
    @Bind(R.id.dataFrame)
    View dataFrame;
    @Bind(R.id.emptyFrame)
    EmptyPageLayout emptyFrame;


    @Bind(R.id.balanceCoins)
    TextView balanceCoins;
    @Bind(R.id.awardSets)
    FixedGridView awardSets;
    @Bind(R.id.awardCoins)
    TextView awardCoins;
    @Bind(R.id.awardTips)
    TextView awardTips;
    @Bind(R.id.awardCampus)
    TextView awardCampus;


    @Bind(R.id.award)
    Button award;
    /**
     * Created the first time showAwardTips needs it and reused after that.
     */
    private ConfirmDialog awardTipsDialog;

    private AwardAdapter awardAdapter;
    private AssociateCampusDialog campusDialog;
    /**
     * Holds the last balance delivered by the presenter; updateAdapterBalance parses its string to
     * feed the adapter.
     */
    private MemberBalanceResponse.MemberBalance memberBalance;
    private PasswordBoxPopupWindow passwordPopup;
    /**
     * Set only from a grid item whose valid flag is true. The password callback reads it at
     * completion time, not when the panel opens.
     */
    private ContributionRanges.ContributionRange selectedAward;
    /**
     * Null until a campus is applied, either as the only campus or from the dialog; onAwardClick
     * stops with a toast while it is null.
     */
    private AwardDataLoadedResponse.ResultBean.AssociateCampus selectedCampus;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected AwardPresenter buildPresenter() {
        // If the intent has no "sroId" extra, getStringExtra returns null and that null goes to
        // the presenter.
        return new AwardPresenter(getIntent().getStringExtra("sroId"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admission_officer_award;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindListeners();
        ((AwardPresenter) presenter).loadAwardData();
    }

    private void bindListeners() {
        // The button stays disabled until a valid award is chosen. Whether a campus is selected is
        // checked only when the button is clicked.
        award.setEnabled(false);
        awardSets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContributionRanges.ContributionRange range = awardAdapter.getItem(position);
                // An item without the valid flag is not selected. The previous selection and the
                // button state stay as they were, and the tips dialog offers top-up instead.
                if (range.valid) {
                    selectedAward = range;
                    awardAdapter.selectAward(position);
                    updateAwardInfo(selectedAward);
                    setAwardEnabled(true);
                } else {
                    showAwardTips();
                }
            }
        });

        // Refreshing from the empty page repeats the same full award-data load that initViews
        // starts.
        emptyFrame.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((AwardPresenter) presenter).loadAwardData();
            }
        });
    }

    private void showAwardTips(){
        if(awardTipsDialog==null){
            awardTipsDialog = ConfirmDialog2.create(getHostActivity(),dialogListener);
        }
        awardTipsDialog.show();
    }

    /**
     * As a field initializer, this listener exists before showAwardTips can run. Confirming
     * dismisses the dialog and then opens TopUpActivity.
     */
    private ConfirmDialog.ConfirmDialogListener2 dialogListener = new ConfirmDialog.ConfirmDialogListener2() {
        @Override
        public void onConfirm(DialogInterface dialog) {
            dialog.dismiss();
            ActivityNavigator.getInstance().open(getHostActivity(), TopUpActivity.class);
        }
    };

    /**
     * Here showLoading reveals the data frame and hides the empty page; showLoadFailed does the
     * reverse.
     */
    @Override
    public void showLoading() {
        dataFrame.setVisibility(View.VISIBLE);
        emptyFrame.setVisibility(View.GONE);
    }

    @Override
    public void showLoadFailed() {
        dataFrame.setVisibility(View.GONE);
        emptyFrame.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onRestart() {
        // Each time the activity comes back to the foreground, for example after top-up or
        // pay-password setup, only the balance is fetched again; ranges and campuses are kept.
        super.onRestart();
        ((AwardPresenter) presenter).loadMemberBalance();
    }

    private void updateAwardInfo(ContributionRanges.ContributionRange selectedAward) {
        // For a range whose value is "50", awardCoins shows 50 and the tip says 50 yuan will be
        // deducted from the personal account balance.
        this.awardCoins.setText(selectedAward.value);
        this.awardTips.setText("将从个人账户余额中扣除金额" + selectedAward.value + "元");
    }

    @Override
    public void showMemberBalance(MemberBalanceResponse.MemberBalance info) {
        this.memberBalance = info;
        // The balance string goes through showMessage, so balance updates and presenter messages
        // both end up in balanceCoins.
        showMessage(info.getBalances());
        updateAdapterBalance();
    }

    private void updateAdapterBalance() {
        try {
            // Float.valueOf turns the balance string into the adapter's coin ratio, so "12.5"
            // becomes 12.5f. Any exception, such as a string that cannot be parsed, is printed and
            // no ratio is set.
            awardAdapter.setCoinRatio(Float.valueOf(memberBalance.getBalances()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String msg) {
        this.balanceCoins.setText(msg);

    }

    @Override
    public void showContributionRanges(List<ContributionRanges.ContributionRange> ranges) {
        // Each call builds a new adapter, so any earlier highlighted item disappears from the
        // grid, but selectedAward itself is not cleared.
        this.awardAdapter = new AwardAdapter(ranges);
        this.awardSets.setAdapter(awardAdapter);
    }

    @Override
    public void showAssociateCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> roles) {
        try {
            // With exactly one campus, that campus is applied at once; with several, the user must
            // choose one in the dialog.
            if (LengthUtils.sizeOf(roles) == 1) {
                selectDefaultCampus(roles.get(0));
            }
            prepareCampusDialog(roles);
        } catch (Exception e) {
            // Any exception while applying the default campus or preparing the dialog disables the
            // award button.
            this.setAwardEnabled(false);
        }
    }

    private void selectDefaultCampus(AwardDataLoadedResponse.ResultBean.AssociateCampus campus) {
        this.applyCampus(campus);
    }

    private void prepareCampusDialog(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campus) {
        // The dialog is built only once, so later calls keep the first campus list it was given.
        if (campusDialog == null) {
            campusDialog = new AssociateCampusDialog(getHostActivity(), campus);
            campusDialog.setSelectListener(new AssociateCampusDialog.CampusSelectListener() {
                @Override
                public void onCampusSelected(AwardDataLoadedResponse.ResultBean.AssociateCampus campus) {
                    applyCampus(campus);
                }
            });
        }
    }

    private void applyCampus(AwardDataLoadedResponse.ResultBean.AssociateCampus campus) {
        this.selectedCampus = campus;
        this.awardCampus.setText(campus.getName());
    }

    private void setAwardEnabled(boolean enabled) {
        this.award.setEnabled(enabled);
    }


    /**
     * The same two ids are also wired by the view binder; the switch picks the action by view id.
     */
    @OnClick({R.id.awardCampusAgent, R.id.award})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.awardCampusAgent:
                showCampusDialog();
                break;
            case R.id.award:
                onAwardClick();
                break;
            default: break;
        }
    }

    private void onAwardClick() {
        // The checks run in order, pay password first and then campus, so a member who lacks both
        // is sent to pay-password setup first.
        if (!hasPayCode()) {
            promptSetPayPassword();
            return;
        }

        if (!hasSelectedCampus()) {
            showToast("请选择打赏校区");
            return;
        }

        showPasswordPanel();
    }

    private boolean hasPayCode() {
        // Any non-empty pay_code on the session member counts as having a pay password.
        return Validator.isNotEmpty(UserSession.getMember().getPay_code());
    }

    private boolean hasSelectedCampus() {
        return this.selectedCampus != null;
    }

    private void promptSetPayPassword() {
        // The toast is shown, then after 1000 ms it is cancelled and PayPasswordSettingActivity
        // opens with 5376 as the third argument.
        ToastUtils.showToast("为了账号安全\n请先设置支付密码", 0, true);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.cancelToast();
                ActivityNavigator
                        .getInstance()
                        .open(getHostActivity(),
                                PayPasswordSettingActivity.class,
                                5376);
            }
        }, 1000L);
    }

    private void showPasswordPanel() {
        // The popup and its listeners are created only once. Because the completion callback reads
        // the fields when it runs, it always uses the current selection.
        if (passwordPopup == null) {
            passwordPopup = new PasswordBoxPopupWindow(getHostActivity(),
                    new PasswordBoxPopupWindow.ForgetPasswordListener() {
                        @Override
                        public void onForgetPassword() {
                            ActivityNavigator.getInstance()
                                    .open(getHostActivity(), PayPasswordSettingActivity.class);
                        }
                    }, new NumberPanel.PasswordCompleteListener() {
                @Override
                public void onPasswordComplete(String password) {
                    ((AwardPresenter) presenter).award(selectedAward, selectedCampus, password);
                    // The panel closes right after the password is handed to the presenter,
                    // whatever the outcome of the request.
                    passwordPopup.dismiss();
                }
            });
        }

        // titleBar, inherited from BaseActivity, only supplies the window to attach to;
        // Gravity.BOTTOM with zero offsets places the panel at the bottom of the screen.
        passwordPopup.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }


    private void showCampusDialog() {
        // Does nothing if campus data never arrived, because the dialog is created only in
        // prepareCampusDialog.
        if (campusDialog == null) {
            return;
        }
        campusDialog.show();
    }


}
