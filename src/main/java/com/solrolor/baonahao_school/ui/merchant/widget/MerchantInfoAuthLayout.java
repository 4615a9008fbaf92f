/*
 * Shows the account's merchant icon, name and authentication status, read from AccountInfo
 * whenever refresh is called. Nothing here listens for account changes, so the views stay as they
 * are until the next refresh.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solrolor.baonahao_school.AccountInfo;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.utils.image.ImageLoader;

public class MerchantInfoAuthLayout extends LinearLayout {
    @Bind(R.id.merchant_icon) RoundedImageView merchantIcon;
    @Bind(R.id.merchant_name) TextView merchantName;
    @Bind(R.id.authstate) TextView authstate;

    public MerchantInfoAuthLayout(Context context) {
        this(context, null);
    }

    public MerchantInfoAuthLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MerchantInfoAuthLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.merchant_info_auth_layout, this, true);
        ButterKnife.bind(this);
    }

    public void refresh() {
        // User types 1 and 2 always show the auth state. Type 3 shows it only when the merchant
        // type is also 3; otherwise it shows the placeholder icon and the merchant name and leaves
        // the status label as it was. Any other user type changes nothing.
        switch (AccountInfo.getUserType()) {
            case 1:
                updateAuthView();
                break;
            case 2:
                updateAuthView();
                break;
            case 3:
                if (AccountInfo.getMerchantType() == 3) {
                    updateAuthView();
                } else {
                    merchantIcon.setBackgroundResource(R.mipmap.ic_no_merchant_small);
                    merchantName.setText(AccountInfo.getMerchantName());
                }
                break;
        }
    }

    private void updateAuthView() {
        // Statuses 1 and 3 show the merchant name in orange with no icon, and status 2 shows the
        // authorized name in green with the account's icon path. Any other status leaves every
        // view unchanged.
        switch (AccountInfo.getAuthStatus()) {
            case 1:
                applyAuthState("认证中", R.mipmap.btn_solid_orange, R.color.app_orange, AccountInfo.getMerchantName(),
                        "");
                break;
            case 2:
                applyAuthState("已认证", R.mipmap.btn_solid_green, R.color.app_green, AccountInfo.getAuthorizedName(),
                        AccountInfo.getIconPath());
                break;
            case 3:
                applyAuthState("认证失败", R.mipmap.btn_solid_orange, R.color.app_orange, AccountInfo.getMerchantName(),
                        "");
                break;
        }
    }

    private void applyAuthState(String stateText, int backgroundRes, int textColorRes, String name, String iconUrl) {
        authstate.setText(stateText);
        authstate.setBackgroundResource(backgroundRes);
        authstate.setTextColor(SchoolApplication.getInstance().getResources().getColor(textColorRes));
        merchantName.setText(name);
        // Clearing the tag here is what makes a later non-empty path load again.
        if (TextUtils.isEmpty(iconUrl)) {
            merchantIcon.setImageDrawable(null);
            merchantIcon.setTag(null);
            merchantIcon.setBackgroundResource(R.mipmap.ic_no_merchant_small);
        } else {
            // Only reload the icon when its path changed
            if (merchantIcon.getTag() == null || !merchantIcon.getTag().equals(iconUrl)) {
                // The stored path is relative, so it is joined to IMAGE_BASE_URL before loading.
                ImageLoader.getInstance().display(ApiConstants.IMAGE_BASE_URL + iconUrl, merchantIcon);
                merchantIcon.setTag(iconUrl);
            }
        }
    }
}
