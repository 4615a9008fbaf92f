/*
 * Profile view that shows the member's avatar, phone, names, sex and email from AccountInfo and
 * turns a tap on each row into a call on a PersonInformationActionDelegate. The constructor
 * inflates the layout and binds the views before any load call can touch them. loadPersonInfo
 * fills every row at once, and each single-field load method re-reads one value from AccountInfo
 * to refresh one row.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solrolor.baonahao_school.AccountInfo;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.utils.image.ImageLoader;

public class EditPersonInformationLayout extends RelativeLayout {
    /**
     * Null until setOnPersonInformationActionDelegate is called. Taps do nothing while it is null.
     */
    private PersonInformationActionDelegate personDelegate;
    @Bind({R.id.merchantIcon})
    RoundedImageView merchantIcon;
    @Bind({R.id.memberPhone})
    TextView memberPhone;
    @Bind({R.id.memberRealName})
    TextView memberRealName;
    @Bind({R.id.memberNickName})
    TextView memberNickName;
    @Bind({R.id.memberSex})
    TextView memberSex;
    @Bind({R.id.memberEmail})
    TextView memberEmail;

    public EditPersonInformationLayout(Context context) {
        this(context, null);
    }

    public EditPersonInformationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before bind, because bind looks the views up among this layout's
     * children.
     */
    public EditPersonInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.template_person_information, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The avatar URL is ApiConstants.baseUrl followed by the stored path.
     */
    public void loadPersonInfo() {
        ImageLoader.instance().display(ApiConstants.baseUrl + AccountInfo.getAvatar(), merchantIcon);
        memberPhone.setText(AccountInfo.getPhone());
        memberRealName.setText(AccountInfo.getRealName());
        memberNickName.setText(AccountInfo.getNickName());
        // Any sex value other than "1", including null, shows the second label here. loadSex
        // instead leaves the text unchanged for values other than "1" and "2".
        if ("1".equals(AccountInfo.getSex())) {
            memberSex.setText("男");
        } else {
            memberSex.setText("女");
        }
        memberEmail.setText(AccountInfo.getEmail());
    }

    /**
     * The ids must match the case labels and the ids the binder wires. A click on an unmatched id
     * is ignored.
     */
    @OnClick({R.id.merchantIcon, R.id.member_phone_layout, R.id.member_realname_layout, R.id.member_nickname_layout, R.id.member_sex_layout, R.id.member_email_layout})
    public void onClick(View view) {
        // The name and email rows pass their currently shown text to the delegate. The icon and
        // sex rows pass the tapped view, and the phone row passes nothing.
        switch (view.getId()) {
            case R.id.merchantIcon:
                if (personDelegate != null) {
                    personDelegate.personalLogo(view);
                }
                break;
            case R.id.member_phone_layout:
                if (personDelegate != null) {
                    personDelegate.personalPhone();
                }
                break;
            case R.id.member_realname_layout:
                if (personDelegate != null) {
                    personDelegate.personalRealName(memberRealName.getText().toString());
                }
                break;
            case R.id.member_nickname_layout:
                if (personDelegate != null) {
                    personDelegate.personalNickName(memberNickName.getText().toString());
                }
                break;
            case R.id.member_sex_layout:
                if (personDelegate != null) {
                    personDelegate.personalSex(view);
                }
                break;
            case R.id.member_email_layout:
                if (personDelegate != null) {
                    personDelegate.personalEmail(memberEmail.getText().toString());
                }
                break;
        }
    }

    /**
     * Replaces any earlier delegate. Clicks read this field when they happen.
     */
    public void setOnPersonInformationActionDelegate(PersonInformationActionDelegate delegate) {
        personDelegate = delegate;
    }

    /**
     * Each of these loaders refreshes one row only from AccountInfo, so it shows a new value only
     * after that value is stored there.
     */
    public void loadPhone() {
        memberPhone.setText(AccountInfo.getPhone());
    }

    public void loadRealName() {
        memberRealName.setText(AccountInfo.getRealName());
    }

    public void loadNickName() {
        memberNickName.setText(AccountInfo.getNickName());
    }

    public void loadSex() {
        if ("1".equals(AccountInfo.getSex())) {
            memberSex.setText("男");
        } else if ("2".equals(AccountInfo.getSex())) {
            memberSex.setText("女");
        }
    }

    public void loadEmail(){
        memberEmail.setText(AccountInfo.getEmail());
    }

    public void loadAvatar(){
        ImageLoader.instance().display(ApiConstants.baseUrl + AccountInfo.getAvatar(), merchantIcon);
    }
}
