/*
 * Shows five merchant details as rows of text and hands editing off to a delegate. Tapping a row
 * passes the row's current text to the matching delegate method, and the caller writes the edited
 * value back through the matching setter. setMerchantInfo fills all five rows at once without
 * touching text colours, while each single setter also turns its row's text to app_black.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;

public class MerchantInformationEditLayout extends LinearLayout {

    @Bind(R.id.merchant_email) TextView merchantEmail;
    @Bind(R.id.merchant_qq) TextView merchantQQ;
    @Bind(R.id.merchant_campus_number) TextView merchantCampusNumber;
    @Bind(R.id.merchant_student_number) TextView merchantStudentNumber;
    @Bind(R.id.merchant_describe) TextView merchantDescribe;

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private MerchantBasicInformationActionDelegate delegate;

    public MerchantInformationEditLayout(Context context) {
        this(context, null);
    }

    public MerchantInformationEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MerchantInformationEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.merchant_information_edit_layout, this, true);
        ButterKnife.bind(this);
    }

    /**
     * merchant must not be null. The student number row is filled from the merchant's student
     * scale value.
     */
    public void setMerchantInfo(Merchant merchant){
        merchantEmail.setText(merchant.getEmail());
        merchantQQ.setText(merchant.getQq());
        merchantCampusNumber.setText(merchant.getCampus_number());
        merchantStudentNumber.setText(merchant.getStudent_scale());
        merchantDescribe.setText(merchant.getDescribe());
    }

    @OnClick({R.id.merchant_email_layout, R.id.merchant_qq_layout, R.id.merchant_campus_number_layout,
            R.id.merchant_student_number_layout, R.id.merchant_describe_layout})
    public void onClick(View view) {
        // Each case reads the text currently shown, so after setEmail("x") a tap on the email row
        // passes "x", not the value that setMerchantInfo put there.
        switch (view.getId()) {
            case R.id.merchant_email_layout:
                if (delegate != null) {
                    delegate.editEmail(merchantEmail.getText()
                            .toString());
                }
                break;
            case R.id.merchant_qq_layout:
                if (delegate != null) {
                    delegate.editQq(merchantQQ.getText()
                            .toString());
                }
                break;
            case R.id.merchant_campus_number_layout:
                if (delegate != null) {
                    delegate.editCampusNumber(merchantCampusNumber.getText()
                            .toString());
                }
                break;
            case R.id.merchant_student_number_layout:
                if (delegate != null) {
                    delegate.editStudentNumber(merchantStudentNumber.getText()
                            .toString());
                }
                break;
            case R.id.merchant_describe_layout:
                if (delegate != null) {
                    delegate.editMerchantDescribe(merchantDescribe.getText()
                            .toString());
                }
                break;
        }
    }


    public void setOnMerchantBasicInformationActionDelegate(MerchantBasicInformationActionDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Unlike setMerchantInfo, this setter and the four that follow also set the text colour to
     * app_black, resolved from the application's resources rather than from this view's context.
     */
    public void setEmail(String email) {
        merchantEmail.setText(email);
        merchantEmail.setTextColor(SchoolApplication.getInstance()
                .getResources()
                .getColor(R.color.app_black));
    }

    public void setQq(String qq) {
        merchantQQ.setText(qq);
        merchantQQ.setTextColor(SchoolApplication.getInstance()
                .getResources()
                .getColor(R.color.app_black));
    }

    public void setCampusNumber(String campusNumber) {
        merchantCampusNumber.setText(campusNumber);
        merchantCampusNumber.setTextColor(SchoolApplication.getInstance()
                .getResources()
                .getColor(R.color.app_black));
    }

    public void setStudentNumber(String studentNumber) {
        merchantStudentNumber.setText(studentNumber);
        merchantStudentNumber.setTextColor(SchoolApplication.getInstance()
                .getResources()
                .getColor(R.color.app_black));
    }

    public void setDescribe(String describe) {
        merchantDescribe.setText(describe);
        merchantDescribe.setTextColor(SchoolApplication.getInstance()
                .getResources()
                .getColor(R.color.app_black));
    }

}
