/*
 * Screen for sending an award from a personal balance to a campus: initViews wires listeners and
 * asks AwardPresenter, built with the sroId intent extra, to load the award data, and the
 * presenter answers through the RecruitManagerView callbacks. showContributionRanges fills the
 * grid, a grid tap marks a range and shows its amount, showAssociateCampuses sets up campus
 * choice, and showMemberBalance shows the balance and feeds it to the adapter as a coin ratio.
 * Tapping award checks for a pay code, then a chosen campus, and only then opens the password box.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.aft.tools.Data;
import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.AwardDataLoadedResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.AwardAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.data.ContributionRanges;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.presenter.AwardPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.view.RecruitManagerView;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.dialog.AssociateCampusDialog;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.FixedGridView;
import com.solrolor.baonahao_school.widget.TipDialog;
import com.solrolor.baonahao_school.widget.dialog.DialogFactory;
import com.solrolor.baonahao_school.widget.dialog.SelectorDialog;
import com.solrolor.baonahao_school.widget.pwdpanel.PasswordBoxPopupWindow;

import java.util.List;

public class SROAwardActivity extends BaseActivity implements RecruitManagerView {

    /**
     * Created in showContributionRanges; it stays null until the ranges arrive, and each new range
     * list replaces it.
     */
    AwardAdapter     awardAdapter;
    /**
     * Range last tapped in the grid; its value drives the amount and the deduction tip.
     */
    ContributionRanges.ContributionRange selectedItem;
    
    /**
     * Built once from the first campus list and reused after that.
     */
    private AssociateCampusDialog campusDialog;
    PasswordBoxPopupWindow passwordPopup;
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
    private MemberBalanceResponse.MemberBalance selectedAward;
    /**
     * Campus the award goes to; set only by a single-campus list or a pick in the dialog, and
     * checked by hasCampusSelected.
     */
    AwardDataLoadedResponse.ResultBean.AssociateCampus selectedCampus;

    private SelectorDialog selectorDialog;
    private SelectorDialog.SelectorDialogListener selectorListener = new SelectorDialog.SelectorDialogListener() {
        @Override
        public void onTakePhoto() {


        }

        @Override
        public void onSelectPhoto() {

        }
    };


    @Override
    protected AwardPresenter createPresenter(){
        // A missing sroId extra gives null here, which is passed to the presenter unchanged.
        return new AwardPresenter(getIntent().getStringExtra("sroId"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sro_award;
    }


    @Override
    protected void initViews() {
        super.initViews();
        setupListeners();
        ((AwardPresenter)presenter).loadAwardData();
    }


    private void setupListeners(){
        // The award button stays disabled until a campus is picked or preselected. A failure in
        // onCampusListLoaded disables it again.
        award.setEnabled(false);
        awardSets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the grid's current adapter, which is the awardAdapter set in
                // showContributionRanges, so position indexes the same list passed to selectAward.
                selectedItem =((AwardAdapter)awardSets.getAdapter()).getItem(position);
                awardAdapter.selectAward(position);
                showAwardInfo(selectedItem);
            }
        });
        
        emptyFrame.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((AwardPresenter)presenter).loadAwardData();
            }
        });
    }

    @OnClick({R.id.awardCampusAgent, R.id.award})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.awardCampusAgent:
                showCampusDialog();
                break;

            case R.id.award:
                onAwardClicked();
                break;
        }
    }

    final void showSelectorDialog(){
        // The selector dialog is created on first use and reused on later calls.
        if (selectorDialog == null) {
            selectorDialog = DialogFactory.createSelectorDialog(getHostActivity(), selectorListener);
        }
        selectorDialog.show();
    }

    @Override
    public void showLoading() {
        // Loading keeps the data frame visible and hides the empty page; showLoadFailed swaps the
        // two, and the empty page's refresh runs loadAwardData again.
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
        // onRestart runs only when the activity returns from being stopped, not on first launch,
        // so this reload refreshes the balance after the user comes back from another screen.
        super.onRestart();
        //加载账户余额
        ((AwardPresenter)presenter).loadMemberBalance();
    }

    private void showAwardInfo(ContributionRanges.ContributionRange item){
        awardCoins.setText(item.value);
        // The same item.value is shown both as the amount and in the deduction tip.
        awardTips.setText("将从个人账户余额中扣除金额"+item.value+"元");
    }

    @Override
    public void showMemberBalance(MemberBalanceResponse.MemberBalance balance) {
        // Kept so applyBalance can read its balances string again.
        selectedAward =balance;
        showMessage(balance.getBalances());
        applyBalance();
    }

    private void applyBalance() {
        try {
            // A balances string such as "100.50" becomes 100.5f; a non-numeric string, or a null
            // adapter because the ranges have not arrived yet, throws here and the ratio is
            // skipped until the next balance load.
            awardAdapter.setCoinRatio(Float.valueOf(selectedAward.getBalances()));
        }catch(Exception e){
            e.printStackTrace();
        }
        
    }

    @Override
    public void showMessage(String balance) {
        balanceCoins.setText(balance);
    }

    @Override
    public void showContributionRanges(List<ContributionRanges.ContributionRange> awardSets) {
        awardAdapter = new AwardAdapter(awardSets);
        this.awardSets.setAdapter(awardAdapter);
    }

    @Override
    public void showAssociateCampuses(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campusList) {
        try{
            // With exactly one campus it is selected and award enabled at once; with none or
            // several the button keeps its current state until a dialog pick.
            if(Data.getSize(campusList)==1){
                selectCampus(campusList.get(0));
                setAwardEnabled(true);
            }

            // The dialog is still created for a single campus, so the user can reopen it from
            // awardCampusAgent.
            createCampusDialog(campusList);
        }catch(Exception e){
            // Any exception while selecting or building the dialog leaves award disabled.
            setAwardEnabled(false);
        }
    }

    private void selectCampus(AwardDataLoadedResponse.ResultBean.AssociateCampus campus){
        setCampus(campus);
    }
    private void createCampusDialog(List<AwardDataLoadedResponse.ResultBean.AssociateCampus> campusList){
        // Later calls, such as after a refresh, keep the first dialog and its first list.
        if(campusDialog==null){
            campusDialog = new AssociateCampusDialog(getHostActivity(),campusList);
            campusDialog.setSelectListener(new AssociateCampusDialog.CampusSelectListener() {
                @Override
                public void onCampusSelected(AwardDataLoadedResponse.ResultBean.AssociateCampus campus) {
                    // A pick in the dialog records the campus, shows its name and enables award.
                    setCampus(campus);
                    setAwardEnabled(true);
                }
            });
        }
    }

    private void setCampus(AwardDataLoadedResponse.ResultBean.AssociateCampus campus){
        selectedCampus= campus;
        awardCampus.setText(campus.getName());
    }
    private void setAwardEnabled(boolean enable){
        award.setEnabled(enable);
    }

   
    private boolean hasPayCode(){
        // Reads the pay code from the session member on every call, so a code set elsewhere counts
        // without reloading this screen.
        return Predictor.isNotEmpty(UserSession.getMember().getPay_code());
    }

    private boolean hasCampusSelected(){
        return selectedCampus!=null;
    }
    private void onAwardClicked() {
        // The pay-code check comes first, so a user without one sees the set-code tip even when no
        // campus is chosen.
        if (hasPayCode()) {
            if(hasCampusSelected()){
                showPasswordBox();
            }else{
                showToast("请选择打赏校区");
            }
        } else {
            showSetPayCodeTip();
        }
    }
    
    private void showPasswordBox(){
        // Created on first use and reused; it opens at the bottom of the window's decor view with
        // no offset.
        if (passwordPopup == null) {
            passwordPopup = new PasswordBoxPopupWindow(getHostActivity(), new PasswordBoxPopupWindow.PasswordConfirmListener() {
                @Override
                public void onConfirm(String password) {
                }
            }, new PasswordBoxPopupWindow.PasswordCancelListener() {
                @Override
                public void onCancel() {

                }
            });
        }
        passwordPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    private void showCampusDialog(){
        // the dialog only exists once the campus list has been loaded
        if (campusDialog != null) {
            campusDialog.show();
        }
    }

    private void showSetPayCodeTip() {
        TipDialog.show(
                "为了账号安全\n请先设置支付密码", new TipDialog.DialogActionListener() {
                    @Override
                    public void callback() {
                    }
                }, 1000);
    }
}
