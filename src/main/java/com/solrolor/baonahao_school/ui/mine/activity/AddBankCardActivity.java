/*
 * Bank-card entry screen that enables the submit button only when both an owner name and an
 * accepted card number are present. nameValid is driven by this screen's name watcher; cardValid
 * changes only through showLoading, which the presenter can call through CardBinView and which
 * showCardBin calls with true. The card-number field uses the presenter's textWatcher, and the
 * submit tap hands the name to the presenter. clearInput opens a password popup whose completion
 * calls bindCard, and submitCard opens a dialog leading to pay-password setup. Both the popup and
 * the dialog are built on first use and then reused.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.GetCardbinResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.BindCardPresenter;
import com.solrolor.baonahao_school.ui.mine.view.CardBinView;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog2;
import com.solrolor.baonahao_school.widget.pwdpanel.NumberPanel;
import com.solrolor.baonahao_school.widget.pwdpanel.PasswordBoxPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class AddBankCardActivity extends BaseActivity implements CardBinView {
    @Bind(R.id.bankCardOwnerName)
    XEditText bankCardOwnerName;
    @Bind(R.id.bankCardNumber)
    XEditText bankCardNumber;
    @Bind(R.id.bankCardType)
    TextView bankCardType;
    @Bind(R.id.bankCardOwnerIdCard)
    TextView bankCardOwnerIdCard;
    @Bind(R.id.set)
    Button set;
    /**
     * Starts false; it becomes true when a holder name arrives in the intent or the name field
     * holds non-empty text.
     */
    private boolean nameValid = false;
    /**
     * Changed only in showLoading, so the presenter's calls alone decide whether the card counts
     * as accepted.
     */
    private boolean cardValid = false;
    /**
     * Built on the first clearInput call and reused afterwards, so its listeners are set only
     * once.
     */
    private PasswordBoxPopupWindow passwordPopup;
    /**
     * Built on the first submitCard call and shown again on later calls.
     */
    private ConfirmDialog payDialog;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initInputs();
    }

    @OnClick({R.id.supportBanks, R.id.set, R.id.bankCardType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.supportBanks:
                ActivityNavigator.getInstance().startActivity(getHostActivity(), SupportBanksActivity.class);
                break;
            case R.id.set:
                ((BindCardPresenter) presenter).onOwnerNameChanged(bankCardOwnerName.getNonSeparatorText());
                break;
        }
    }

    protected BindCardPresenter buildPresenter() {
        return new BindCardPresenter();
    }

    @Override
    public String getCardNumber() {
        return bankCardNumber.getNonSeparatorText();
    }

    @Override
    public void showError(String error) {
        bankCardType.setText(error);
    }

    private void initInputs() {
        // Disabled at start because cardValid is false, and only refreshSubmitButton and
        // showLoading re-enable it.
        set.setEnabled(false);
        bankCardOwnerName.setPattern(new int[]{20});
        // The groups add up to 19; getCardNumber reads the number back through
        // getNonSeparatorText.
        bankCardNumber.setPattern(new int[]{4, 4, 4, 4, 3});
        // The cast relies on buildPresenter returning a BindCardPresenter, and the presenter must
        // exist before initInputs runs.
        bankCardNumber.setOnTextChangeListener(((BindCardPresenter) presenter).textWatcher);
        String holderName = getHolderName();
        // TextUtils.isEmpty also covers a null extra, so an absent holder name leaves the field
        // editable and nameValid false.
        if (!TextUtils.isEmpty(holderName)) {
            // Runs before the name listener is attached below, so this setText does not pass
            // through afterTextChanged and nameValid has to be set by hand.
            bankCardOwnerName.setText(holderName);
            bankCardOwnerName.setEnabled(false);
            nameValid = true;
            // The name is locked, so focus moves straight on to the card number; the button stays
            // disabled until cardValid turns true.
            bankCardNumber.requestFocus();
        }
        bankCardOwnerName.setOnTextChangeListener(new XEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the name resets the flag at once; for example, deleting the last
                // character disables the button even if the card was accepted.
                nameValid = Validator.isNotEmpty(s.toString());
                refreshSubmitButton();
            }
        });
    }

    @Override
    public boolean isValid() {
        // True when the logged-in member has a non-empty pay code.
        return Validator.isNotEmpty(UserSession.getMember().getPay_code());
    }

    @Override
    public boolean isSaved() {
        // Defaults to true when the caller did not put the extra.
        return getIntent().getBooleanExtra("IsFirstAddBankCard", true);
    }

    @Override
    public String getHolderName() {
        // Returns null when the extra is absent, which initInputs treats as no holder name.
        return getIntent().getStringExtra("FirstBankCardOwnerName");
    }

    @Override
    public void showCardBin(GetCardbinResponse.Result cardBin) {
        // Marks the card as accepted through showLoading(true), then shows the bank name in the
        // bank-type view through showError.
        showLoading(true);
        showError(cardBin.bank_name);
    }

    @Override
    public void clearInput() {
        if (passwordPopup == null) {
            passwordPopup = new PasswordBoxPopupWindow(getHostActivity(), new PasswordBoxPopupWindow.ForgetPasswordListener() {
                @Override
                public void onForgetPassword() {
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), PayPasswordSettingActivity.class);
                }
            }, new NumberPanel.PasswordCompleteListener() {
                @Override
                public void onPasswordComplete(String password) {
                    // The popup is dismissed before bindCard gets the password, the separator-free
                    // card number and the trimmed ID-card text.
                    passwordPopup.dismiss();
                    ((BindCardPresenter) presenter).bindCard(password, getCardNumber(), bankCardOwnerIdCard.getText().toString().trim());
                }
            });
        }
        // Anchored to titleBar, which comes from BaseActivity, and shown at the bottom of the
        // window.
        passwordPopup.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void submitCard() {
        if (payDialog == null) {
            payDialog = ConfirmDialog2.createSetPayPasswordDialog(getHostActivity(), new ConfirmDialog.ConfirmDialogListener2() {
                @Override
                public void onConfirm(DialogInterface confirm) {
                    // The dialog is dismissed before PayPasswordSettingActivity starts, so it does
                    // not stay open over the new screen.
                    confirm.dismiss();
                    ActivityNavigator.getInstance().startActivity(getHostActivity(), PayPasswordSettingActivity.class);
                }
            });
        }
        payDialog.show();
    }

    private void refreshSubmitButton() {
        // Both flags are needed; for example, a typed name with cardValid still false leaves the
        // button disabled.
        set.setEnabled(cardValid && nameValid);
    }

    @Override
    public void showLoading(boolean status) {
        // Stores the argument as the card flag and recomputes the button state with the same rule
        // as refreshSubmitButton.
        cardValid = status;
        set.setEnabled(cardValid && nameValid);
    }
}
