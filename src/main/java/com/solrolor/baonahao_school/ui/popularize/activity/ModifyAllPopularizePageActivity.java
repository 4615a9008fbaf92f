/*
 * Screen for editing one numeric course field of a promotion: total number, price, or minimum
 * group size, chosen by the popularizeVariableName extra, with marketingType 1 or 2 changing rules
 * and messages. initViews reads the extras and asks CourseFieldPresenter to update the field;
 * showHint and showError, through CourseFieldView, set the title, hint, and the stored hint and
 * tip texts. A text watcher switches between the hint inside the empty editor and the prompt view.
 * Tapping the right title text validates the input and, if valid, returns it with a field-specific
 * result code and closes.
 */
package com.solrolor.baonahao_school.ui.popularize.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.presenter.CourseFieldPresenter;
import com.solrolor.baonahao_school.ui.popularize.view.CourseFieldView;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;

/**
 * 编辑全局推广页面
 */
public class ModifyAllPopularizePageActivity extends BaseActivity implements CourseFieldView {
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.prompt)
    TextView prompt;
    /**
     * Built once in initViews and filled only by finishWithResult.
     */
    private Intent resultIntent;
    /**
     * Must be present in the launching intent, since every field check calls equals on it.
     */
    private String variableName;
    /**
     * Previously set value; when non-empty, showHint puts it in the editor instead of a hint.
     */
    private String variableParameter;
    private int marketingType;
    private float price;
    private int minNumber;
    private float originalPrice;

    /**
     * Set by showError; for the price field hint is the empty-editor hint and the rejection toast,
     * and tipText is the prompt text.
     */
    private String hint;
    /**
     * Text read on the last right-text tap; finishWithResult returns it exactly as entered.
     */
    private String content;
    private String tipText;

    protected CourseFieldPresenter newPresenter() {
        return new CourseFieldPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_all_popularize_page;
    }

    @Override
    protected void initViews() {
        super.initViews();
        resultIntent = new Intent();
        variableName = getIntent().getStringExtra("popularizeVariableName");
        variableParameter = getIntent().getStringExtra("popularizeVariableParameter");
        // Without these extras, marketingType defaults to 1 and the prices and minNumber to 0.
        marketingType = getIntent().getIntExtra("MarketingType", 1);
        price = getIntent().getFloatExtra("popularizeVariablePriceParameter", 0);
        originalPrice = getIntent().getFloatExtra("popularizeVariableOriginalPriceParameter", 0);
        minNumber = getIntent().getIntExtra("popularizeVariableMinParameter", 0);
        ((CourseFieldPresenter) presenter).updateField(variableName, marketingType);
        addTextWatcher();
    }

    @Override
    public void showHint(String hint, int resId) {
        titleBar.setTitle(hint);
        if (TextUtils.isEmpty(variableParameter)) {
            // Price always goes through the presenter's validatePrice, whether or not a value was
            // set before.
            if (variableName.equals("SelectCoursePrice")) {
                ((CourseFieldPresenter) presenter).validatePrice(hint, price, originalPrice);
            } else if (variableName.equals("SelectCourseTotalNumber") && (marketingType == 2)) {
                // Group purchase totals use the computed minimum hint, e.g. minNumber 5 gives
                // 请输入大于等于5的整数.
                etContent.setHint(getMinNumberHint());
            } else {
                etContent.setHint(resId);
            }
        } else {
            //之前设置过，直接显示当前已经设置的值
            if (variableName.equals("SelectCoursePrice")) {
                ((CourseFieldPresenter) presenter).validatePrice(hint, price, originalPrice);
            }
            etContent.requestFocus();
            etContent.setText(variableParameter);
            Editable text = etContent.getText();
            // Puts the cursor after the restored text so typing appends to it.
            Selection.setSelection(text, text.length());
        }

    }

    @Override
    public void showError(String hint, String tipText) {
        // Besides showing the hint now, both texts are kept for the price toast and the watcher's
        // prompt.
        etContent.setHint(hint);
        this.hint = hint;
        this.tipText = tipText;
    }

    private String getHint() {
        return hint;
    }

    private String getTipText() {
        return tipText;
    }

    private String getMinNumberHint() {
        return "请输入大于等于" + minNumber + "的整数";
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onRightTextClick(View view) {
        content = etContent.getText().toString();
        //校验内容合法性
        if (variableName.equals("SelectCourseTotalNumber")) {
            if (TextUtils.isEmpty(content)) {
                if (marketingType == 1) {
                    ToastUtils.showToastRes(R.string.modifyCreateCourseTotalNumber);
                } else if (marketingType == 2) {
                    ToastUtils.showToastRes(R.string.modifyGroupPurchaseCourseTotalNumber);
                }
            } else {
                if (!CommonUtils.isPositiveInteger(content)) {
                    //非法 返回提示消息
                    ToastUtils.showToastRes(R.string.modifyGroupPurchaseCourseNumberMoreThanOne);
                } else {
                    //合法，数量可以为 1
                    if (marketingType == 1) {
                        if (Integer.parseInt(content) < 1) {
                            ToastUtils.showToastRes(R.string.hungerMarketCreatCourseTotalNumberHint);
                        } else {
                            finishWithResult();
                        }
                    } else if (marketingType == 2) {
                        // Trace with minNumber 5: "3" shows the minimum hint as a toast and "5" is
                        // accepted; the resource message shows only for a number below 1 that is
                        // not below minNumber.
                        if (Integer.parseInt(content) < 1 || Integer.parseInt(content) < minNumber) {
                            if (Integer.parseInt(content) < minNumber)
                                ToastUtils.showToast(getMinNumberHint());
                            else
                                ToastUtils.showToastRes(R.string.groupPurchaseCreatCourseMinNumberHint);
                        } else {
                            finishWithResult();
                        }
                    }
                }
            }
        } else if (variableName.equals("SelectCoursePrice")) {
            if (TextUtils.isEmpty(content)) {
                if (marketingType == 1) {
                    ToastUtils.showToastRes(R.string.modifyCreateCoursePrice);
                } else if (marketingType == 2) {
                    ToastUtils.showToastRes(R.string.modifyGroupPurchaseCoursePrice);
                }
            } else {
                //校验是否是数字
                if (!CommonUtils.isNumeric(content)) {
                    ToastUtils.showToastRes(R.string.correctCoursePriceFormat);
                } else {
                    // The entered price must be strictly below price: with price 100, "100" shows
                    // the stored hint and "99.5" is accepted.
                    if (Float.parseFloat(content) >= price) {
                        //非法，返回提示消息
                        ToastUtils.showToast(getHint());
                    } else {
                        //合法，返回值
                        finishWithResult();
                    }
                }
            }
        } else if (variableName.equals("SelectCourseMinNumber")) {
            //最低成团人数
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToastRes(R.string.modifyGroupPurchaseCourseMinNumber);
            } else {
                //检验是否是正整数
                if (!CommonUtils.isPositiveInteger(content) || Integer.parseInt(content) < 1) {
                    ToastUtils.showToastRes(R.string.modifyGroupPurchaseCourseNumberMoreThanOne);
                } else {
                    finishWithResult();
                }
            }
        }
    }

    /**
     * Result codes 84, 85 and 87 tell the caller which field the returned text belongs to.
     */
    private void finishWithResult() {
        if (variableName.equals("SelectCourseTotalNumber")) {
            resultIntent.putExtra("popularizeResultDisplayData", content);
            setResult(84, resultIntent);
        } else if (variableName.equals("SelectCoursePrice")) {
            resultIntent.putExtra("popularizeResultDisplayData", content);
            setResult(85, resultIntent);
        } else if (variableName.equals("SelectCourseMinNumber")) {
            resultIntent.putExtra("popularizeResultDisplayData", content);
            setResult(87, resultIntent);
        }
        finish();
    }

    /**
     * 添加监听，
     */
    private void addTextWatcher() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the prompt and puts the field's hint back in the editor;
                // non-empty text clears the hint and shows guidance in the prompt instead.
                if (TextUtils.isEmpty(s.toString())) {
                    prompt.setVisibility(View.GONE);
                    etContent.setVisibility(View.VISIBLE);
                    updateHintForState(true);
                } else {
                    etContent.setHint("");
                    prompt.setVisibility(View.VISIBLE);
                    updateHintForState(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * isClean true writes to the editor hint, false to the prompt; only the price field uses two
     * different texts, hint when empty and tipText while typing.
     */
    private void updateHintForState(boolean isClean) {
        if (variableName.equals("SelectCourseTotalNumber")) {
            if (marketingType == 1) {
                setHintOrPrompt(R.string.hungerMarketCreatCourseTotalNumberHint, isClean);
            } else if (marketingType == 2) {
                setHintOrPromptText(getMinNumberHint(), isClean);
            }
        } else if (variableName.equals("SelectCoursePrice")) {
            if (isClean) {
                setHintOrPromptText(getHint(), isClean);
            } else {
                setHintOrPromptText(getTipText(), isClean);
            }
        } else if (variableName.equals("SelectCourseMinNumber")) {
            setHintOrPrompt(R.string.groupPurchaseCreatCourseMinNumberHint, isClean);
        }
    }

    private void setHintOrPrompt(int resId, boolean isClean) {
        if (isClean) {
            etContent.setHint(resId);
        } else {
            prompt.setText(resId);
        }
    }

    /**
     * Same as setHintOrPrompt but takes a plain string.
     */
    private void setHintOrPromptText(String resId, boolean isClean) {
        if (isClean) {
            etContent.setHint(resId);
        } else {
            prompt.setText(resId);
        }
    }

}
