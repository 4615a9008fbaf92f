/*
 * Shows the signed-in user's profile as a column of clickable rows and reports taps to a delegate.
 * The constructors inflate the rows into this view and bind the row fields. refreshInformation
 * then fills each row from UserSession, and each public show method can also be called on its own
 * after one value changes. Row taps go through onClick, which maps the row id to one delegate
 * call, while the avatar's inner image gets its own listener for preview. With no delegate set,
 * taps do nothing.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.www.lib.tools.check.Validator;

public class EditPersonInformationLayout extends RelativeLayout {
    /**
     * Null until setOnPersonInformationActionDelegate is called; it is read at click time, so it
     * can be set before or after the rows are filled.
     */
    private EditPersonInformationActionDelegate delegate;
    @Bind(R.id.personalAvatar)
    MerchantClickableItemLayout personalAvatar;
    @Bind(R.id.personalPhone)
    MerchantClickableItemLayout personalPhone;
    @Bind(R.id.personalResource)
    MerchantClickableItemLayout personalResource;
    @Bind(R.id.personalArea)
    MerchantClickableItemLayout personalArea;
    @Bind(R.id.personalRealName)
    MerchantClickableItemLayout personalRealName;
    @Bind(R.id.personalNickName)
    MerchantClickableItemLayout personalNickName;
    @Bind(R.id.personalSex)
    MerchantClickableItemLayout personalSex;
    @Bind(R.id.personalEmail)
    MerchantClickableItemLayout personalEmail;

    public EditPersonInformationLayout(Context context) {
        this(context, null);
    }

    public EditPersonInformationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true makes this view the parent of the rows, and binding must
     * come after it because the fields are looked up inside this view.
     */
    public EditPersonInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_person_information_edit, this, true);
        ButterKnife.bind(this);
    }

    /**
     * UserSession is read anew on every call, so calling this again after a change refreshes every
     * row at once.
     */
    public void refreshInformation() {
        showAvatar();
        showPhone();
        showRealName();
        showNickName();
        showSex();
        showEmail();
        showArea();
        showResource();
    }

    public void showPhone() {
        personalPhone.setText(UserSession.getPhone());
    }

    public void showRealName() {
        personalRealName.setText(UserSession.getRealname());
    }

    public void showNickName() {
        personalNickName.setText(UserSession.getNickname());
    }

    public void showSex() {
        // "1" shows 男 (male) and "2" shows 女 (female); any other value, null included, leaves the
        // row's previous text unchanged.
        if ("1".equals(UserSession.getSex())) {
            personalSex.setText("男");
        } else if ("2".equals(UserSession.getSex())) {
            personalSex.setText("女");
        }
    }

    public void showEmail() {
        personalEmail.setText(UserSession.getEmail());
    }

    public void showAvatar() {
        personalAvatar.setImage(UserSession.getAvatar());
        // Setting a listener makes the inner image clickable, so a tap on the picture itself calls
        // previewAvatar while a tap elsewhere on the row reaches onClick and changeAvatar; each
        // call replaces the earlier listener.
        personalAvatar.getImage().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.previewAvatar();
                }
            }
        });
    }

    public void showResource() {
        personalResource.setText(UserSession.getChannelName());
    }

    public void showArea() {
        Member member = UserSession.getMember();
        // When Validator reports the member as empty, the area row keeps whatever text it had.
        if (Validator.isNotEmpty(member)) {
            // A missing district name or district id drops the suffix: city "A" with district "B"
            // and id "7" shows "A-B", but the same member with an empty id shows just "A".
            if (TextUtils.isEmpty(member.getDistrict_name()) || TextUtils.isEmpty(member.getDistrict_id())) {
                personalArea.setText(member.getCity_name());
            } else {
                personalArea.setText(member.getCity_name() + "-" + member.getDistrict_name());
            }
        }
    }

    @OnClick({R.id.personalAvatar, R.id.personalPhone, R.id.personalResource, R.id.personalArea, R.id.personalRealName, R.id.personalNickName, R.id.personalSex, R.id.personalEmail})
    public void onClick(View view) {
        if (delegate != null) {
            switch (view.getId()) {
                case R.id.personalAvatar:
                    delegate.changeAvatar();
                    break;
                case R.id.personalPhone:
                    delegate.editPhone();
                    break;
                case R.id.personalResource:
                    delegate.editResource();
                    break;
                case R.id.personalArea:
                    delegate.editArea();
                    break;
                case R.id.personalRealName:
                    // The row's hint, current text and item name are passed in the order hint,
                    // content, contentLabel that the delegate method declares.
                    delegate.editRealName(personalRealName.getContentHint().toString(), personalRealName.getText().toString(), personalRealName.getItemName());
                    break;
                case R.id.personalNickName:
                    delegate.editNickName(personalNickName.getContentHint().toString(), personalNickName.getText().toString(), personalNickName.getItemName());
                    break;
                case R.id.personalSex:
                    delegate.editSex();
                    break;
                case R.id.personalEmail:
                    delegate.editEmail(personalEmail.getContentHint().toString(), personalEmail.getText().toString(), personalEmail.getItemName());
                    break;
            }
        }
    }

    public void setOnPersonInformationActionDelegate(EditPersonInformationActionDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Set through setOnPersonInformationActionDelegate; each method answers one row tap, except
     * previewAvatar, which answers the avatar image.
     */
    public interface EditPersonInformationActionDelegate {
        void previewAvatar();

        void changeAvatar();

        void editPhone();

        void editResource();

        void editArea();

        void editRealName(String hint, String content, String contentLabel);

        void editNickName(String hint, String content, String contentLabel);

        void editSex();

        void editEmail(String hint, String content, String contentLabel);
    }
}
