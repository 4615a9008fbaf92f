/*
 * Shows one bank card and lets the user make it the default or unbind it after entering a pay
 * password. The card arrives as a serializable extra and is rendered into the container. A button
 * click records which action is pending and shows the password popup, whose completion listener
 * sends the card and the password to the presenter. The presenter reports back through setStatus,
 * which shows the message and closes the screen with a result code.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.adapter.BankCardViewHolder;
import com.solrolor.baonahao_school.ui.mine.view.MerchantStatusView;
import com.solrolor.baonahao_school.ui.mine.presenter.BankCardManagePresenter;
import com.solrolor.baonahao_school.utils.bank.BankCardUtils;
import com.solrolor.baonahao_school.widget.pwdpanel.NumberPanel;
import com.solrolor.baonahao_school.widget.pwdpanel.PasswordBoxPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class BankCardSettingActivity extends BaseActivity implements MerchantStatusView {

    private PasswordBoxPopupWindow passwordPopup;
    /**
     * Holds defaultCard or unBindCard; it is read when the password is complete, so it reflects
     * the last button pressed.
     */
    private String pendingCardAction;
    @Bind(R.id.bankCardContainer) FrameLayout bankCardContainer;
    private GetMyCardListResponse.Result.Data bankCard;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BankCardManagePresenter newPresenter() {
        return new BankCardManagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_setting;
    }

    @OnClick({R.id.defaultCard, R.id.unBindCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.defaultCard:
                verifyPasswordFor("defaultCard");
                break;
            case R.id.unBindCard:
                verifyPasswordFor("unBindCard");
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        bankCard = (GetMyCardListResponse.Result.Data) getIntent().getSerializableExtra("BankCard");
        if (bankCard == null) finish();
        initBankCardView();
    }

    private void initBankCardView() {
        // Inflated with the container as parent but not attached, so the layout params come from
        // the container while addView attaches it exactly once.
        View bankCard = LayoutInflater.from(getHostActivity()).inflate(R.layout.widget_bank_card, bankCardContainer, false);
        BankCardViewHolder bankCardViewHolder = new BankCardViewHolder(bankCard);
        bankCardViewHolder.bind(this.bankCard, BankCardUtils.CardShape.Square);
        bankCardContainer.addView(bankCardViewHolder.itemView);
    }

    public void verifyPasswordFor(final String cardAction) {
        pendingCardAction = cardAction;
        // The popup and its listeners are created once and reused; the listener reads
        // pendingCardAction rather than the cardAction argument, so a later click with a different
        // action still reaches the right presenter call.
        if (passwordPopup == null) {
            passwordPopup = new PasswordBoxPopupWindow(getHostActivity(), new PasswordBoxPopupWindow.ForgetPasswordListener() {
                @Override
                public void onForgetPassword() {
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), PayPasswordSettingActivity.class);
                }
            }, new NumberPanel.PasswordCompleteListener() {
                @Override
                public void onPasswordComplete(String mPassword) {
                    // The popup is dismissed before the request is sent; a pending value other
                    // than the two known strings sends nothing.
                    passwordPopup.dismiss();
                    switch (pendingCardAction) {
                        case "unBindCard":
                            ((BankCardManagePresenter) presenter).unbindCard(bankCard, mPassword);
                            break;
                        case "defaultCard":
                            ((BankCardManagePresenter) presenter).setDefaultCard(bankCard, mPassword);
                            break;
                    }
                }
            });
        }
        // titleBar only supplies the window for showAtLocation; Gravity.BOTTOM with zero offsets
        // places the popup at the bottom edge.
        passwordPopup.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setStatus(String info, boolean isDefaultCard) {
        ToastUtils.showToast(info, Toast.LENGTH_SHORT, true);
        // The 500 ms delay lets the toast be seen before the screen closes.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.cancelToast();
                // Result code checked by BankCardsActivity to reload the card list
                setResult(4865);
                finish();
            }
        }, 500);
    }
}
