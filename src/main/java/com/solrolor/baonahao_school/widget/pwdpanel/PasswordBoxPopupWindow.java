/*
 * Presents a bottom popup for entering a pay password. A SixPasswordPanel shows the digits typed
 * on a NumberPanel keypad, next to a forget-password link and a close button. Callers either pass
 * the forget and completion listeners directly, or use the confirm/cancel constructor, which
 * adapts the completion callback to PasswordConfirmListener. Each showing installs the completion
 * listener, clears earlier input and dims the activity background. The dismiss listener set in
 * onPopupReady restores the background and clears the input again.
 */
package com.solrolor.baonahao_school.widget.pwdpanel;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BasePopupWindow;

public class PasswordBoxPopupWindow extends BasePopupWindow {

    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int computeHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public PasswordBoxPopupWindow(Activity context, ForgetPasswordListener forgetPasswordListener, NumberPanel.PasswordCompleteListener passwordOkListener) {
        super(context);
        this.forgetPasswordListener = forgetPasswordListener;
        this.passwordOkListener = passwordOkListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popupwindow_password_box;
    }

    /**
     * The pay-password form of the award screen: the typed password goes to confirm, the close
     * button also tells cancel.
     */
    public PasswordBoxPopupWindow(Activity context, final PasswordConfirmListener confirm, PasswordCancelListener cancel) {
        // forgetPasswordListener is null on this path, so the forget-password link does nothing
        // here. confirm must be non-null, because it is dereferenced when a password completes.
        this(context, null, new NumberPanel.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                confirm.onConfirm(password);
            }
        });
        // Assigned after this(...) returns. The field has no initializer that could overwrite it.
        this.cancelListener = cancel;
    }

    private NumberPanel.PasswordCompleteListener passwordOkListener;
    private ForgetPasswordListener forgetPasswordListener;
    private PasswordCancelListener cancelListener;

    @Bind(R.id.sixPasswordPanel)
    SixPasswordPanel sixPasswordPanel;
    @Bind(R.id.numberPanel)
    NumberPanel numberPanel;
    @Bind(R.id.forgetPassword)
    TextView forgetPassword;
    @Bind(R.id.dismiss)
    ImageView dismiss;

    @Override
    protected void initViews(View parent) {
        ButterKnife.bind(this, parent);
        // Linking the two panels makes every keypad change redraw the six boxes.
        numberPanel.setSixPasswordPanel(sixPasswordPanel);
        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is cleared before the callback, so the listener's screen starts from
                // an empty keypad.
                if (forgetPasswordListener != null) {
                    numberPanel.clearPassword();
                    forgetPasswordListener.onForgetPassword();
                }
            }
        });
        dismiss.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View view) {
                // The popup is dismissed first, and the cancel is reported after that.
                PasswordBoxPopupWindow.this.dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    @Override
    protected void onPopupReady() {
        super.onPopupReady();
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied in showAtLocation.
                DensityUtils.resetBackgroundAlpha(activity);
                createContentView();
            }
        });
        this.setAnimationStyle(R.style.ExitPopupWindowAnimStyle);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Setting the delegate on every show keeps the keypad reporting to this window's listener.
        // Clearing before showing hides digits left over from an earlier entry.
        numberPanel.setPasswordOkDelegate(passwordOkListener);
        numberPanel.clearPassword();
        // Passes 0.5 as the background alpha for as long as the popup is up. resetBackgroundAlpha
        // in the dismiss listener reverses it.
        DensityUtils.setBackgroundAlpha(activity, 0.5f);
        // Whatever gravity the caller passes is replaced by Gravity.BOTTOM.
        super.showAtLocation(parent, Gravity.BOTTOM, x, y);
    }

    public void createContentView() {
        numberPanel.clearPassword();
    }

    public interface PasswordConfirmListener {
        void onConfirm(String password);
    }

    public interface PasswordCancelListener {
        void onCancel();
    }

    public interface ForgetPasswordListener {
        public abstract void onForgetPassword();
    }
}
