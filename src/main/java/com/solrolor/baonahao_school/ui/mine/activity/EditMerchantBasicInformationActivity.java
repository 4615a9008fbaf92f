/*
 * Edits one merchant text field and returns it to the screen that opened it. initViews reads the
 * field key, current content, title and hint from the launching intent, fills the EditText and
 * puts the cursor at the end. A click on the title bar's right text runs the checks for that key:
 * empty input shows a toast specific to the key, and an email must also pass
 * CommonUtils.isValidEmail. Valid input goes to returnResult, which picks the result code for the
 * same key and sends the text back under "MerchantSingleInfoDisplayName".
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.constants.MineConstants;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.view.AccountView;
import com.solrolor.baonahao_school.ui.mine.presenter.MerchantSettingsPresenter;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;

public class EditMerchantBasicInformationActivity extends BaseActivity implements AccountView {

  @Bind(R.id.merchantContent)
  EditText merchantContent;

  /**
   * Selects both the validation branch and the result code. A key outside the eleven known ones
   * makes the right-text click do nothing, and the screen stays open.
   */
  private String itemKey;
  private String originalContent;
  private String inputText;
  private String itemName;
  /**
   * Set only in returnResult. Every call to returnResult comes from a branch that already matched
   * one of the same eleven keys, so a branch always assigns it.
   */
  private int resultCode;
  private String contentHint;

  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  protected MerchantSettingsPresenter newPresenter() {
    return new MerchantSettingsPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit_merchant_information;
  }

  @Override
  protected void initViews() {
    super.initViews();
    itemKey = getIntent().getStringExtra("MerchantBasicName");
    originalContent = getIntent().getStringExtra("MerchantBasicContent");
    itemName = getIntent().getStringExtra("MerchantBasicItemName");
    contentHint = getIntent().getStringExtra("MerchantBasicContentHint");
    // QQ values are digits, so that key gets a numeric keyboard; every other key keeps the
    // layout's input type.
    if ("MerchantQQ".equals(itemKey)) merchantContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    if (Validator.isNotEmpty(contentHint)) merchantContent.setHint(contentHint);
    // Without an item name, the title keeps its default.
    if (Validator.isNotEmpty(itemName)) titleBar.setTitle(itemName);
    merchantContent.requestFocus();
    merchantContent.setText(originalContent);
    Editable editable = merchantContent.getText();
    // Moves the cursor after the pre-filled text, so typing appends instead of inserting at the
    // start. For example, content "12345" leaves the cursor at index 5.
    Selection.setSelection(editable, editable.length());
  }

  @Override
  public void onRightTextClick(View v) {
    // The text is not trimmed, so input made only of spaces passes TextUtils.isEmpty and is
    // returned as is.
    inputText = merchantContent.getText().toString();
    if ("MerchantName".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_name);
      } else {
        returnResult();
      }
    } else if ("MerchantShortName".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_short_name);
      } else {
        returnResult();
      }
    } else if ("MerchantAddress".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_detail_address);
      } else {
        returnResult();
      }
    } else if ("MerchantContact".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_contact);
      } else {
        returnResult();
      }
    } else if ("MerchantPost".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_post);
      } else {
        returnResult();
      }
    } else if ("MerchantEmail".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_email);
      } else if (!CommonUtils.isValidEmail(inputText)) {
        showToast(R.string.error_merchant_email);
      } else {
        returnResult();
      }
    } else if ("MerchantQQ".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_qq);
      } else {
        returnResult();
      }
    } else if ("MerchantLabel".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_label);
      } else {
        returnResult();
      }
    } else if ("MerchantDomain".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_domain);
      } else {
        returnResult();
      }
    } else if ("MerchantLicenceCode".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_document_code);
      } else {
        returnResult();
      }
    } else if ("MerchantDesc".equals(itemKey)) {
      if (TextUtils.isEmpty(inputText)) {
        showToast(R.string.empty_merchant_describe);
      } else {
        returnResult();
      }
    }
  }

  // The result code tells the caller which field was edited.
  private void returnResult() {
    if ("MerchantName".equals(itemKey)) {
      resultCode = MineConstants.RESULT_NAME;
    } else if ("MerchantShortName".equals(itemKey)) {
      resultCode = MineConstants.RESULT_SHORT_NAME;
    } else if ("MerchantAddress".equals(itemKey)) {
      resultCode = MineConstants.RESULT_DETAIL_ADDRESS;
    } else if ("MerchantContact".equals(itemKey)) {
      resultCode = MineConstants.RESULT_CONTACT;
    } else if ("MerchantPost".equals(itemKey)) {
      resultCode = MineConstants.RESULT_POST_CODE;
    } else if ("MerchantEmail".equals(itemKey)) {
      resultCode = MineConstants.RESULT_EMAIL;
    } else if ("MerchantQQ".equals(itemKey)) {
      resultCode = MineConstants.RESULT_QQ;
    } else if ("MerchantLabel".equals(itemKey)) {
      resultCode = MineConstants.RESULT_LABEL;
    } else if ("MerchantDomain".equals(itemKey)) {
      resultCode = MineConstants.RESULT_DOMAIN;
    } else if ("MerchantLicenceCode".equals(itemKey)) {
      resultCode = MineConstants.RESULT_DOCUMENT_CODE;
    } else if ("MerchantDesc".equals(itemKey)) {
      resultCode = MineConstants.RESULT_DESCRIBE;
    }
    // The opener reads this extra key in onActivityResult and also checks the result code against
    // its own request code.
    setResult(resultCode, new Intent().putExtra("MerchantSingleInfoDisplayName", inputText));
    finish();
  }

}
