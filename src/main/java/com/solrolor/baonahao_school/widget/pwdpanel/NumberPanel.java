/*
 * Implements a numeric keypad that builds a password one digit at a time in passwordDigits. It
 * mirrors the digits into an attached SixPasswordPanel and reports the full password to a
 * listener. onClick turns each key id into an append or a delete, and refreshPanel then pushes the
 * whole list to the display. Once the list length equals LimitResources.getPayPasswordMaxLength(),
 * the joined digits go to PasswordCompleteListener. The owner sets the display panel and the
 * listener, and either may be absent. clearPassword empties the input and redraws the display.
 */
package com.solrolor.baonahao_school.widget.pwdpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.LimitResources;

import java.util.ArrayList;
import java.util.List;

public class NumberPanel extends LinearLayout {
    //暂存输入的数字
    private List<String> passwordDigits = new ArrayList<>();
    //联动框
    private SixPasswordPanel sixPasswordPanel;

    //密码完成之后的代理
    private PasswordCompleteListener passwordOkDelegate;

    /**
     * Receives the digits joined in entry order after onClick finds the list at its maximum
     * length.
     */
    public interface PasswordCompleteListener {
        public void onPasswordComplete(String password);
    }

    public NumberPanel(Context context) {
        this(context, null);
    }

    public NumberPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_number_panel, this, true);
        // Binding after inflation lets the buttons from widget_number_panel be wired to onClick.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5,
            R.id.number6, R.id.number7, R.id.number8, R.id.number9, R.id.point, R.id.number0, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.number1:
                appendDigit("1");
                break;
            case R.id.number2:
                appendDigit("2");
                break;
            case R.id.number3:
                appendDigit("3");
                break;
            case R.id.number4:
                appendDigit("4");
                break;
            case R.id.number5:
                appendDigit("5");
                break;
            case R.id.number6:
                appendDigit("6");
                break;
            case R.id.number7:
                appendDigit("7");
                break;
            case R.id.number8:
                appendDigit("8");
                break;
            case R.id.number9:
                appendDigit("9");
                break;
            case R.id.number0:
                appendDigit("0");
                break;
            case R.id.back:
                // Returning here also skips refreshPanel and the completion check below, so
                // nothing is redrawn or reported.
                if (isPasswordEmpty())//password 为空，不能删除
                    return;
                deleteDigit();
                break;
        }
        // Runs after every other key. Because the full check follows each press, pressing another
        // digit once the list is full leaves it unchanged and reports the same password again.
        refreshPanel();
        //密码已输入完成,回调
        if (isPasswordFull() && passwordOkDelegate != null)
            passwordOkDelegate.onPasswordComplete(getPassword());
    }

    /**
     * 刷新联动面板
     */
    private void refreshPanel() {
        if (sixPasswordPanel != null)
            sixPasswordPanel.setBits(passwordDigits);
    }

    /**
     * 添加输入
     */
    private void appendDigit(String digit) {
        // Digits beyond the maximum length are dropped without notice, so the list size never
        // exceeds that maximum.
        if (!isPasswordFull())
            passwordDigits.add(digit);
    }

    /**
     * 密码是否已满
     */
    private boolean isPasswordFull() {
        return passwordDigits.size() == LimitResources.getPayPasswordMaxLength();
    }

    /**
     * 返回获得的密码
     */
    private String getPassword() {
        // Joins the digits in entry order: ["3","0","7"] gives "307".
        StringBuilder passwordBuilder = new StringBuilder();
        for (String digit : passwordDigits)
            passwordBuilder.append(digit);
        return passwordBuilder.toString();
    }

    /**
     * 密码删除
     */
    private void deleteDigit() {
        // Removes the most recent digit. The caller checks isPasswordEmpty first, because an empty
        // list would make the index -1.
        passwordDigits.remove(passwordDigits.size() - 1);
    }

    /**
     * 是否未输入
     */
    private boolean isPasswordEmpty() {
        return passwordDigits.size() == 0;
    }


    public void setSixPasswordPanel(SixPasswordPanel panel) {
        this.sixPasswordPanel = panel;
    }

    public void setPasswordOkDelegate(PasswordCompleteListener listener) {
        this.passwordOkDelegate = listener;
    }

    /**
     * Does not call the completion listener. It only empties the digits and blanks the attached
     * display.
     */
    public void clearPassword() {
        passwordDigits.clear();
        refreshPanel();
    }
}
