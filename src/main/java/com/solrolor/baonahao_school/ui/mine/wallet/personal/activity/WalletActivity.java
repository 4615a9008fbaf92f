/*
 * Shows the member's wallet balance and routes to top-up, withdrawal and seven record screens.
 * Each onResume asks MemberBalancePresenter to load the balance, and showMemberBalance stores it
 * and writes its text to balanceCoins. Withdrawal is gated on that stored balance being non-zero
 * and on a bank card count kept in PreferenceStore. Without a card the user is sent to
 * AddBankCardActivity for a result. A success result bumps the stored count and runs the same
 * checks again.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.activity.AddBankCardActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter.MemberBalancePresenter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.MemberBalanceView;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/**
 * 钱包
 */

public class WalletActivity extends BaseActivity implements MemberBalanceView {

    @Bind(R.id.balanceCoins)
    TextView balanceCoins;
    /**
     * Null until showMemberBalance delivers a value, and while null, withdrawal is refused as if
     * the balance were zero.
     */
    MemberBalanceResponse.MemberBalance balance;

    /**
     * The presenter comes from newPresenter(), so a subclass that overrides newPresenter() changes which
     * presenter this screen uses. onResume casts it to MemberBalancePresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MemberBalancePresenter newPresenter() {
        return new MemberBalancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onResume() {
        // Loading on every resume, not once during setup, refreshes the shown amount when the user
        // comes back from the top-up or withdrawal screens.
        super.onResume();
        ((MemberBalancePresenter) presenter).loadBalance();
    }

    @OnClick({R.id.topUp, R.id.withDraw, R.id.topUpRecords, R.id.applyRewardRecords, R.id.clueRewardRecords, R.id.receivedRewardRecords, R.id.withDrawRecords, R.id.boughtClueRecords,R.id.awardRecords})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topUp:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), TopUpActivity.class);
                break;
            case R.id.withDraw:
                withDraw();
                break;
            case R.id.topUpRecords:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), TopUpRecordsActivity.class);
                break;
            case R.id.applyRewardRecords:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), CourseRewardRecordsActivity.class);
                break;
            case R.id.clueRewardRecords:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), ClueRewardRecordsActivity.class);
                break;
            case R.id.receivedRewardRecords:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), ReceivedRewardRecordsActivity.class);
                break;
            case R.id.withDrawRecords:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), WithDrawRecordsActivity.class);
                break;
            case R.id.boughtClueRecords:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), BoughtClueRecordsActivity.class);
                break;
            case R.id.awardRecords:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), AwardRecordsActivity.class);
                break;
            default:
                break;
        }
    }

    private void showAddBankCardTip() {
        ToastUtils.showToast("先添加一张银行卡，方便提现", Toast.LENGTH_SHORT, true);
        // After 1000 ms the tip is cancelled and AddBankCardActivity opens, which gives the user a
        // moment to read the tip first.
        WalletActivity.this.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.cancelToast();
                goToAddBankCard();
            }
        }, 1000L);
    }

    private void withDraw() {

        // The balance is checked before the card count. A zero balance therefore shows its own
        // message and never leads into the add-card flow.
        if (hasBalance()) {
            if (hasBankCard()) {
                goToWithDraw();
            } else {
                showAddBankCardTip();
            }
        } else {
            showToast("余额为0,不能提现");
        }
    }

    private boolean hasBalance() {
        // Compares the text form of the balance. Only a null balance or text exactly equal to
        // "0.00" counts as empty, so "15.00" passes on to the card check.
        return balance != null && !"0.00".equals(balance.getBalances());
    }

    private void goToWithDraw() {
        Bundle bundle = new Bundle();
        // The key "Balance" is the one WithDrawActivity reads back in initViews, so that screen
        // has the balance before its own load returns.
        bundle.putParcelable("Balance", balance);
        ActivityNavigator.getInstance().startActivityWithBundle(getHostActivity(), WithDrawActivity.class, bundle);
    }

    private void goToAddBankCard() {
        ActivityNavigator.getInstance().startActivityForResult(getHostActivity(), AddBankCardActivity.class, REQUEST_ADD_BANK_CARD);
    }

    private boolean hasBankCard() {
        return hasBankCardCount();
    }

    private boolean hasBankCardCount() {
        return PreferenceStore.getBankCardAmount() > 0;
    }

    @Override
    public void showMemberBalance(MemberBalanceResponse.MemberBalance balance) {
        this.balance = balance;
        balanceCoins.setText(balance.getBalances());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Cancels any toast still showing, such as the add-card tip, before the default back
            // handling runs.
            ToastUtils.cancelToast();
        }
        return super.onKeyDown(keyCode, event);
    }

    private static final int REQUEST_ADD_BANK_CARD = 4608;
    private static final int RESULT_ADD_BANK_CARD_SUCCESS = 4609;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and the result code must match. Any other outcome, including a
        // cancelled add-card screen, leaves the count and this screen unchanged.
        if (requestCode == REQUEST_ADD_BANK_CARD && resultCode == RESULT_ADD_BANK_CARD_SUCCESS) {
            increaseBankCardCount();
            // Retrying withDraw now passes the card check, so with a non-zero balance the user
            // goes straight on to WithDrawActivity.
            withDraw();
        }
    }

    private void increaseBankCardCount() {
        int amount = PreferenceStore.getBankCardAmount();
        // Example: a stored count of 0 is read first and then written back as 1, which makes
        // hasBankCardCount return true.
        PreferenceStore.setBankCardAmountUseful();
        PreferenceStore.setBankCardAmount(amount + 1);
    }

}
