/*
 * Compound view for choosing between two payment methods. The constructor inflates
 * widget_pay_panel into this LinearLayout and binds its check boxes. A click on a payment view or
 * on its check box goes to onClick. onClick uses selectPayChecker to leave exactly that method's
 * check box ticked, then reports the matching PayMethod to the listener. Until
 * setPayChangeDelegate supplies a listener, onClick does nothing, so the check boxes only toggle
 * on their own.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;

public class PayPanel extends LinearLayout {

    @Bind(R.id.wechatPayChecker)
    CheckBox wechatPayChecker;
    @Bind(R.id.aliPayChecker)
    CheckBox aliPayChecker;
    /**
     * Stays null until setPayChangeDelegate is called, and onClick checks for that.
     */
    private PayChangeListener payChangeListener;

    public PayPanel(Context context) {
        this(context, null);
    }

    public PayPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become this panel's children.
        // ButterKnife.bind must come after this step, or the required views are not there to find.
        LayoutInflater.from(context).inflate(R.layout.widget_pay_panel, this, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @OnClick({R.id.wechatPay, R.id.wechatPayChecker, R.id.aliPay, R.id.aliPayChecker})
    public void onClick(View view) {
        // With no listener, the click is ignored entirely, so the check boxes are not made
        // mutually exclusive.
        if (payChangeListener != null) {
            switch (view.getId()) {
                // The whole payment view and its own check box fall through to the same case, so a
                // tap anywhere on the view selects the same method.
                case R.id.wechatPay:
                case R.id.wechatPayChecker:
                    selectPayChecker(R.id.wechatPayChecker);
                    payChangeListener.onPaySelected(PayMethod.WXPay);
                    break;
                case R.id.aliPay:
                case R.id.aliPayChecker:
                    selectPayChecker(R.id.aliPayChecker);
                    payChangeListener.onPaySelected(PayMethod.AliPay);
                    break;
            }
        }
    }

    private void selectPayChecker(int checkerId) {
        // Both boxes are cleared first, and then the chosen one is set again. This holds even when
        // a tap on that check box has just toggled it off, so exactly one stays checked.
        wechatPayChecker.setChecked(false);
        aliPayChecker.setChecked(false);
        switch (checkerId) {
            case R.id.wechatPayChecker:
                wechatPayChecker.setChecked(true);
                break;
            case R.id.aliPayChecker:
                aliPayChecker.setChecked(true);
                break;
        }
    }

    /**
     * A later call replaces the earlier listener. Passing null turns off all click handling in
     * onClick.
     */
    public void setPayChangeDelegate(PayChangeListener listener) {
        payChangeListener = listener;
    }

    public interface PayChangeListener {
        void onPaySelected(PayMethod payMethod);
    }

    /**
     * Each constant carries a code string that is set once by its constructor.
     */
    public enum PayMethod {
        WXPay("4"), AliPay("2");
        private String code;

        PayMethod(String code) {
            this.code = code;
        }
    }
}
