/*
 * Edits one member text field chosen by the launching intent and hands the new value to the
 * presenter. initViews reads the field key, the current value, the title and the hint from intent
 * extras. A click on the title-bar right text validates the input for that key and calls
 * editMemberField. When selectTab is later called, its index becomes the activity result and the
 * screen closes.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.MemberEditPresenter;
import com.solrolor.baonahao_school.ui.mine.view.ProgressView;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.www.lib.tools.ToastUtils;

/**
 * 商户成员信息(姓名，昵称，邮箱)
 */

public class MemberInformationEditActivity extends BaseActivity implements ProgressView {

    @Bind(R.id.memberInformation)
    EditText memberInformation;

    /**
     * Field key from the intent; it picks the validation branch and is sent to the presenter
     * unchanged.
     */
    private String variableName;
    private String content;

    @Override
    protected MemberEditPresenter createPresenter() {
        return new MemberEditPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_information_edit;
    }

    @Override
    protected void initViews() {
        super.initViews();
        variableName = getIntent().getStringExtra("variableName");
        content = getIntent().getStringExtra("Content");

        String displayName = getIntent().getStringExtra("itemName");
        titleBar.setTitle(displayName);

        String contentHint = getIntent().getStringExtra("ContentHint");
        memberInformation.setHint(contentHint);
        memberInformation.requestFocus();

        memberInformation.setText(content);
        Editable editable = memberInformation.getText();
        // Puts the cursor after the prefilled text, so for content "abc" the selection index is 3.
        Selection.setSelection(editable, editable.length());

    }

    @Override
    public void onRightTextClick(View view) {
        // Only the keys realname, nickname and email do anything; any other key falls through
        // silently, and a null key makes the string switch throw NullPointerException.
        switch (variableName) {
            case "realname":
                if (TextUtils.isEmpty(memberInformation.getText().toString())) {
                    ToastUtils.showToastRes(R.string.empty_personal_realname);
                } else {
                    ((MemberEditPresenter) presenter).editMemberField(variableName, memberInformation.getText().toString());
                }
                break;
            case "nickname":
                if (TextUtils.isEmpty(memberInformation.getText().toString())) {
                    ToastUtils.showToastRes(R.string.empty_personal_nickname);
                } else {
                    ((MemberEditPresenter) presenter).editMemberField(variableName, memberInformation.getText().toString());
                }
                break;
            case "email":
                if (TextUtils.isEmpty(memberInformation.getText().toString())) {
                    ToastUtils.showToastRes(R.string.empty_personal_email);
                } else if (!CommonUtils.isValidEmail(memberInformation.getText().toString())) {
                    ToastUtils.showToastRes(R.string.error_personal_email_format);
                } else {
                    ((MemberEditPresenter) presenter).editMemberField(variableName, memberInformation.getText().toString());
                }
                break;
        }
    }

    @Override
    public void selectTab(int index) {
        // The index is passed as the result code to whichever screen started this one for a
        // result.
        setResult(index);
        finish();
    }

}
