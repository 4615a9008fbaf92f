/*
 * Lets the user enter a top-up amount and choose a payment method, then passes both to
 * PayPresenter.pay. The text listener checks every edit and keeps coinAmount and the button's
 * enabled state in step. The pay panel listener updates payType. onClick therefore sends the
 * latest valid amount with the selected method.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.text.Editable;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter.PayPresenter;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.WalletRecordsView;
import com.solrolor.baonahao_school.ui.mine.wallet.widget.PayPanel;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class TopUpActivity extends BaseActivity implements WalletRecordsView {


    @Bind(R.id.topUpCoins)
    XEditText topUpCoins;

    @Bind(R.id.payPanel)
    PayPanel payPanel;

    @Bind(R.id.topUp)
    Button topUp;

    /**
     * Holds the input without separators when validateMoney accepted it, and null otherwise. The
     * button is enabled only in the first case.
     */
    private String coinAmount;

    /**
     * Stays AliPay until the pay panel reports a selection.
     */
    private PayPanel.PayMethod payType = PayPanel.PayMethod.AliPay;

    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_up;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindListeners();
    }

    @Override
    protected boolean shouldDelayInit() {
        return true;
    }


    private void bindListeners() {
        payPanel.setPayChangeDelegate(new PayPanel.PayChangeListener() {
            @Override
            public void onPaySelected(PayPanel.PayMethod currentMethod) {
                payType = currentMethod;
            }
        });

        topUpCoins.setPattern(InputLimits.defaultMaxLength);
        topUpCoins.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable editable) {
                // Any exception from reading or validating the text counts as invalid input: the
                // amount is cleared and top-up is disabled.
                try {
                    coinAmount = topUpCoins.getNonSeparatorText();
                    CommonUtils.validateMoney(coinAmount);
                    setTopUpEnabled(true);
                } catch (Exception e) {
                    coinAmount = null;
                    setTopUpEnabled(false);
                }
            }
        });

        // Starts disabled because the field holds no amount yet. The first edit decides the state
        // from then on.
        setTopUpEnabled(false);
    }


    private void setTopUpEnabled(boolean enable) {
        topUp.setEnabled(enable);
    }

    @OnClick(R.id.topUp)
    public void onClick() {
        ((PayPresenter) presenter).pay(payType, coinAmount);
    }
}
