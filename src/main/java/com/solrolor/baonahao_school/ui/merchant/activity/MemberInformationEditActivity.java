/*
 * Edits one member field, chosen by the caller through the variableName extra and prefilled from
 * the content extra. The right-hand text button checks the typed text and asks the presenter to
 * update that field. The presenter's onMemberLoaded callback then finishes the activity with a
 * result code for that field. initViews must run before any click, since it reads the key that
 * both onRightTextClick and onMemberLoaded compare against.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.merchant.constant.MemberEditKeys;
import com.solrolor.baonahao_school.ui.merchant.presenter.MemberInformationPresenter;
import com.solrolor.baonahao_school.ui.merchant.view.MemberInformationView;
import com.solrolor.baonahao_school.utils.AppUtils;

public class MemberInformationEditActivity extends BaseActivity implements MemberInformationView{

    @Bind(R.id.member_information)EditText memberInformation;
    /**
     * Key from MemberEditKeys that selects the edited field. It stays null if the extra is
     * missing, and then neither a click nor the callback does anything.
     */
    private String variableName;
    private String content;

    @Override
    protected BasePresenter createPresenterInstance() {
        return createMemberPresenter();
    }

    /**
     * Subclasses may supply another presenter here. The casts of presenter below rely on it being
     * a MemberInformationPresenter.
     */
    protected MemberInformationPresenter createMemberPresenter() {
        return new MemberInformationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_information_edit;
    }

    @Override
    protected void initViews() {
        super.initViews();
        variableName=getIntent().getStringExtra("variableName");
        content=getIntent().getStringExtra("content");
        // Focus, then move the cursor after the prefilled text so typing appends to it; for
        // example, content of length 5 puts the selection at 5.
        memberInformation.requestFocus();
        memberInformation.setText(content);
        Editable etable = memberInformation.getText();
        Selection.setSelection(etable, etable.length());
    }

    @Override
    public void onRightTextClick(View view) {
        // Each branch rejects empty text with a tip and returns before calling the presenter, and
        // email must also pass AppUtils.isEmail. A key that matches no branch does nothing.
        if (MemberEditKeys.MEMBER_NAME.equals(variableName)){
            if (TextUtils.isEmpty(memberInformation.getText().toString())){
                TipToast.shortTip("姓名不能为空");
                return;
            }
            ((MemberInformationPresenter)presenter).updateMemberInformation(variableName,memberInformation.getText().toString());
        }else if (MemberEditKeys.NICKNAME.equals(variableName)){
            if (TextUtils.isEmpty(memberInformation.getText().toString())){
                TipToast.shortTip("昵称不能为空");
                return ;
            }
            ((MemberInformationPresenter)presenter).updateMemberInformation(variableName,memberInformation.getText().toString());
        }else if (MemberEditKeys.EMAIL.equals(variableName)){
            if(TextUtils.isEmpty(memberInformation.getText().toString())){
                TipToast.shortTip("邮箱不能为空");
                return ;
            }
            if(!AppUtils.isEmail(memberInformation.getText().toString())){
                TipToast.shortTip("邮箱格式不正确");
                return ;
            }
            ((MemberInformationPresenter)presenter).updateMemberInformation(variableName,memberInformation.getText().toString());
        }
    }

    @Override
    public void onMemberLoaded(Member member) {
        // Called after the update; only a known key finishes, returning 145, 146 or 147 for name,
        // nickname and email, with no data intent attached.
        if (MemberEditKeys.MEMBER_NAME.equals(variableName)){
           finishWithResult(145);
        }else if (MemberEditKeys.NICKNAME.equals(variableName)){
            finishWithResult(146);
        }else if (MemberEditKeys.EMAIL.equals(variableName)){
            finishWithResult(147);
        }
    }

    private void finishWithResult(int code){
        setResult(code);
        finish();
    }
}
