/*
 * Lets the member pick a bank card from a cover-flow pager, type an amount and confirm a
 * withdrawal with a payment password. initViews first sets up the input and the pager, then takes
 * the balance handed over in the intent. It then asks WithdrawPresenter for the cards and a fresh
 * balance, which arrive through showCardList and showMemberBalance. Picking a card stores it in
 * selectedCard. Pressing set either shows a confirm dialog for two bank codes or opens the
 * password popup, whose completion sends the amount, password and card to the presenter.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.activity.PayPasswordSettingActivity;
import com.solrolor.baonahao_school.ui.mine.adapter.BankCardGalleryAdapter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter.WithdrawPresenter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.MemberBalanceAndCardsView;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.utils.bank.BankCardUtils;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog2;
import com.solrolor.baonahao_school.widget.pwdpanel.NumberPanel;
import com.solrolor.baonahao_school.widget.pwdpanel.PasswordBoxPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * 提现
 */

public class WithDrawActivity extends BaseActivity implements MemberBalanceAndCardsView {
    @Bind(R.id.bankCardPager)
    FancyCoverFlow bankCardPager;
    @Bind(R.id.bankCardInfo)
    TextView bankCardInfo;
    @Bind(R.id.withDrawCoins)
    XEditText withDrawCoins;
    @Bind(R.id.set)
    Button set;
    @Bind(R.id.balanceInfo)
    TextView balanceInfo;


    /**
     * Created anew on each showCardList call, and the pager's selection listener reads cards from
     * it by position.
     */
    BankCardGalleryAdapter adapter;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    protected WithdrawPresenter newPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }


    @Override
    protected void initViews() {
        super.initViews();
        setupCardPager();
        // Reads the extra that WalletActivity stores under "Balance". loadBalance below may
        // replace it through showMemberBalance.
        balance = getIntent().getParcelableExtra("Balance");
        ((WithdrawPresenter) presenter).loadCards(false);
        ((WithdrawPresenter) presenter).loadBalance();
    }

    private void setupCardPager() {
        withDrawCoins.setPattern(InputLimits.defaultMaxLength);
        withDrawCoins.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable s) {
                // set stays disabled until the first text change and from then on follows what
                // checkInputAndEnable returns.
                if (checkInputAndEnable()) {
                    set.setEnabled(true);
                } else {
                    set.setEnabled(false);
                }
            }
        });

        // 10 dp is converted to pixels for the current screen density before it is used as the gap
        // between cards.
        bankCardPager.setSpacing(DensityUtils.dp2px(getHostActivity(), 10.0f));
        bankCardPager.setAnimationDuration(1500);
        bankCardPager.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is set only in showCardList, so a selection can only happen after
                // the card list has arrived.
                selectedCard = adapter.getCard(position);
                showSelectedCard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        set.setEnabled(false);
        // Alpha and saturation of 1.0 leave the side cards fully opaque and in full color. Only
        // their size drops, to 0.8 of the centered card, with no rotation.
        bankCardPager.setUnselectedAlpha(1.0f);
        bankCardPager.setUnselectedSaturation(1.0f);
        bankCardPager.setUnselectedScale(0.8f);
        bankCardPager.setMaxRotation(0);
        bankCardPager.setScaleDownGravity(0.5f);
        bankCardPager.setActionDistance(Integer.MAX_VALUE);
    }

    private boolean checkInputAndEnable() {
        getWithDrawCoinsFen();
        getBalanceFen();
        return true;
    }

    private GetMyCardListResponse.Result.Data selectedCard;

    private void showSelectedCard() {
        if (selectedCard != null) {
            String cardType = BankCardUtils.getBankName(selectedCard.card_short);
            bankCardInfo.setText(cardType);
        }
    }


    @OnClick(R.id.set)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set:
                onSetClicked();
                break;
            default:
                break;

        }
    }

    private void onSetClicked() {
        // onSetClicked reads card_short from selectedCard, so it does nothing until a card is selected.
        if (selectedCard == null) {
            return;
        }
        // Card codes "POSTGC" and "BJBANK", in any letter case, get ConfirmDialog2 instead of the
        // password panel. This branch makes no applyWithdraw call.
        final String bankShort = selectedCard.card_short;
        if ("POSTGC".equalsIgnoreCase(bankShort) || "BJBANK".equalsIgnoreCase(bankShort)) {
            ConfirmDialog2.create(getHostActivity()).show();
        } else {
            showPasswordPanel();
        }
    }

    private PasswordBoxPopupWindow passwordPopup;

    public void showPasswordPanel() {

        // Built once and reused on later taps. Its callback reads selectedCard and the amount
        // field when the password is completed, not when the popup was built, so a card picked
        // between taps is the one used.
        if (passwordPopup == null) {
            passwordPopup = new PasswordBoxPopupWindow(getHostActivity(), new PasswordBoxPopupWindow.ForgetPasswordListener() {
                @Override
                public void onForgetPassword() {
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), PayPasswordSettingActivity.class);
                }
            }, new NumberPanel.PasswordCompleteListener() {
                @Override
                public void onPasswordComplete(String password) {
                    // The popup is dismissed first. Then the amount text without separators, the
                    // typed password and the current card go to the presenter.
                    passwordPopup.dismiss();
                    ((WithdrawPresenter) presenter).applyWithdraw(withDrawCoins.getNonSeparatorText(), password, selectedCard);
                }
            });
        }
        passwordPopup.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showBalance() {
        // Does nothing while balance is null, for example when the intent carried no "Balance"
        // extra.
        if (balance != null) {
            balanceInfo.setText("账户余额 " + balance.getBalances() + "元");
        }
    }

    @Override
    public void showCardList(List<GetMyCardListResponse.Result.Data> cards) {
        adapter = new BankCardGalleryAdapter(cards);
        bankCardPager.setAdapter(adapter);

    }

    MemberBalanceResponse.MemberBalance balance;

    @Override
    public void showMemberBalance(MemberBalanceResponse.MemberBalance balance) {
        // Replaces the balance taken from the intent with the freshly loaded one, so later reads
        // of balance use it.
        this.balance = balance;
        balanceInfo.setText("账户余额 " + balance.getBalances() + "元");
    }

    /**
     * Parses the amount in yuan and converts it to fen by multiplying by 100 and truncating, so
     * "12.5" gives 1250. Text that Float cannot parse, such as an empty field, leaves the result
     * at 0.
     */
    private int getWithDrawCoinsFen() {
        final String withDrawCoinsText = withDrawCoins.getNonSeparatorText();
        int withDrawCoins = 0;
        try {
            withDrawCoins = (int) (Float.valueOf(withDrawCoinsText) * 100);
        } catch (NumberFormatException e) {

        }
        return withDrawCoins;
    }

    private int getBalanceFen() {
        int balance = 0;
        try {
            // A null balance is treated as "0", giving 0 fen. Otherwise the text is converted the
            // same way, so "30.00" gives 3000.
            balance = (int) (Float.valueOf(this.balance == null ? "0" : this.balance.getBalances()) * 100);
        } catch (NumberFormatException e) {

        }
        return balance;
    }
}
