/*
 * Lets a merchant edit the email, QQ, label and description of the merchant held in the current
 * user session. Each row opens EditMerchantBasicInformationActivity for a result, passing the
 * row's text, title and hint, a field key and a request code from 262 to 265. The returned text
 * goes back into the row whose request code and result code both match. The save view reads all
 * four rows and passes them to EditMerchantPresenter; when the presenter calls showMerchantDetail,
 * the screen finishes with result 325. One extras Bundle is shared by every editor launch.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.constants.MineConstants;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.utils.MerchantOptions;
import com.solrolor.baonahao_school.ui.mine.view.MerchantDetailView;
import com.solrolor.baonahao_school.ui.mine.presenter.EditMerchantPresenter;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantClickableItemLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class EditMerchantAuthingInformationActivity extends BaseActivity implements MerchantDetailView {

    @Bind(R.id.merchantEmail)
    MerchantClickableItemLayout merchantEmail;

    @Bind(R.id.merchantQQ)
    MerchantClickableItemLayout merchantQQ;

    @Bind(R.id.merchantLabel)
    MerchantClickableItemLayout merchantLabel;

    @Bind(R.id.merchantDescribe)
    MerchantClickableItemLayout merchantDescribe;

    private String displayName;
    /**
     * Created once in initViews and reused for every launch. openBasicEditor overwrites all four
     * keys each time, so no value from an earlier row carries into the next editor.
     */
    private Bundle extras;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected EditMerchantPresenter newPresenter() {
        return new EditMerchantPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_merchant_authing_information;
    }

    @Override
    protected void initViews() {
        super.initViews();
        extras = new Bundle();
        // If Validator.isNotEmpty rejects the session merchant, the rows keep what the layout gave
        // them.
        fillMerchantInfo();
    }

    private void fillMerchantInfo() {
        Merchant merchant = UserSession.getMerchant();
        if (Validator.isNotEmpty(merchant)) {
            merchantEmail.setText(merchant.getEmail());
            merchantQQ.setText(merchant.getQq());
            merchantLabel.setText(merchant.getLabel());
            merchantDescribe.setText(MerchantOptions.stripHtmlTags(merchant.getDescribe()));
        }
    }

    @OnClick({R.id.merchantEmail, R.id.merchantQQ, R.id.merchantLabel, R.id.merchantDescribe, R.id.saveEditMerchant})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.merchantEmail:
                // Example: tapping the QQ row sends key "MerchantQQ" with request code 263. The
                // editor switches to numeric input for that key and answers with RESULT_QQ, and
                // only that pair updates merchantQQ.
                openBasicEditor(merchantEmail.getText(), merchantEmail.getItemNameDisplay(), merchantEmail.getContentHint(), "MerchantEmail", 262);
                break;
            case R.id.merchantQQ:
                openBasicEditor(merchantQQ.getText(), merchantQQ.getItemNameDisplay(), merchantQQ.getContentHint(), "MerchantQQ", 263);
                break;
            case R.id.merchantLabel:
                openBasicEditor(merchantLabel.getText(), merchantLabel.getItemNameDisplay(), merchantLabel.getContentHint(), "MerchantLabel", 264);
                break;
            case R.id.merchantDescribe:
                openBasicEditor(merchantDescribe.getText(), merchantDescribe.getItemNameDisplay(), merchantDescribe.getContentHint(), "MerchantDesc", 265);
                break;
            case R.id.saveEditMerchant:
                submitChanges();
                break;
        }
    }

    /**
     * The four extra keys are the ones the editor reads in its initViews. merchantBasicName
     * selects its validation and result code, and requestCode comes back to onActivityResult.
     */
    private void openBasicEditor(String content, String itemNameDisplay, String contentHint, String merchantBasicName, int requestCode) {
        extras.putString("MerchantBasicContent", content);
        extras.putString("MerchantBasicName", merchantBasicName);
        extras.putString("MerchantBasicItemName", itemNameDisplay);
        extras.putString("MerchantBasicContentHint", contentHint);
        ActivityNavigator.getInstance().startForResult(this, EditMerchantBasicInformationActivity.class, extras, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, as when the editor closes without calling setResult, changes no row.
        if (data != null) {
            displayName = data.getStringExtra("MerchantSingleInfoDisplayName");
            // Each field is only updated when both the request and the editor's result code match it.
            if (requestCode == 262 && resultCode == MineConstants.RESULT_EMAIL) {
                merchantEmail.setText(displayName);
            } else if (requestCode == 263 && resultCode == MineConstants.RESULT_QQ) {
                merchantQQ.setText(displayName);
            } else if (requestCode == 264 && resultCode == MineConstants.RESULT_LABEL) {
                merchantLabel.setText(displayName);
            } else if (requestCode == 265 && resultCode == MineConstants.RESULT_DESCRIBE) {
                merchantDescribe.setText(displayName);
            }
        }
    }

    private void submitChanges() {
        // Values are read from the rows at submit time, so they include every edit returned by the
        // editor since the screen opened.
        String email = merchantEmail.getText().toString();
        String qq = merchantQQ.getText().toString();
        String label = merchantLabel.getText().toString();
        String describe = merchantDescribe.getText().toString();
        ((EditMerchantPresenter) presenter).editMerchantInfo(email, qq, label, describe);
    }

    @Override
    public void showMerchantDetail(Merchant merchant) {
        // Result code 325 tells the opener that the merchant info was saved; the merchant passed
        // in is not read here.
        setResult(325);
        finish();
    }

}
