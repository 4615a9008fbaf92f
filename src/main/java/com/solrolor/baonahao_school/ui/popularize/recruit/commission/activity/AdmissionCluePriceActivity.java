/*
 * Lets the user edit the admission-clue unit price carried in the "cluePrice" extra and send it
 * back to the opener. initViews reads the Commission, fills the input with its current proportion
 * and turns part of the description into a link to the valid-clue explanation. Saving goes through
 * savePrice, which checks the text and hands it to EditProportionPresenter. On success
 * onCommissionUpdated returns the updated Commission with result code 34. Leaving through the
 * title bar or the back key runs handleExit, which compares the input with the starting value and
 * asks whether to save when they differ.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse.ResultBean.Commission;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter.EditProportionPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionItemView;
import com.solrolor.baonahao_school.widget.popupwindow.CommonPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 招生线索单价设置
 */
public class AdmissionCluePriceActivity extends BaseActivity implements CommissionItemView {

    @Bind(R.id.cluePriceDetailDescDisplay)
    TextView cluePriceDetailDescDisplay;
    @Bind(R.id.etCluePrice)
    EditText etCluePrice;

    /**
     * Starting price, kept unchanged so handleExit can tell whether the input was edited.
     */
    private int proportion;//进入页面时的线索单价
    private Commission cluePriceCommission;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected EditProportionPresenter newPresenter() {
        return new EditProportionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admission_clue_price;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The caller must put a Commission under "cluePrice"; without it the next line has nothing
        // to read.
        cluePriceCommission = (Commission) getIntent().getSerializableExtra("cluePrice");
        proportion = cluePriceCommission.getProportion();
        etCluePrice.requestFocus();
        etCluePrice.setText(proportion + "");
        // Caps later typing at three characters, so the highest price that can be entered is 999.
        etCluePrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        Editable etext = etCluePrice.getText();
        // Places the cursor after the prefilled digits, e.g. after "20" at index 2.
        Selection.setSelection(etext, etext.length());
        etCluePrice.setTextColor(getResources().getColor(R.color.color666666));
        LinkBuilder.on(cluePriceDetailDescDisplay).addLinks(buildValidClueLinks()).build();
    }

    private List<Link> buildValidClueLinks() {
        List<Link> validLinks = new ArrayList<>();

        // Only this phrase within the description gets the theme colour and its own click handler.
        Link links1 = new Link("什么是有效线索？");
        links1.setUnderlined(false);
        links1.setTextColor(getResources().getColor(R.color.themeColor));
        links1.setOnClickListener(new Link.OnClickListener() {
            @Override
            public void onClick(String clickedText) {
                ActivityNavigator.getInstance().start(AdmissionCluePriceActivity.this, ValidAdmissionClueActivity.class);
            }
        });
        validLinks.add(links1);

        return validLinks;
    }

    @OnClick(R.id.cluePriceDetailDescDisplay)
    public void onClick() {
        ActivityNavigator.getInstance().start(this, ValidAdmissionClueActivity.class);
    }

    @Override
    public void onRightTextClick(View v) {
        savePrice();
    }

    @Override
    public void onBack(View v) {
        handleExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
        }
        return false;
    }

    private CommonPopupWindow savePopup;

    private void handleExit() {
        // Compares text, not numbers: with a starting price of 20, "20" finishes at once while
        // "25" shows the save prompt.
        if (etCluePrice.getText().toString().equals(proportion + "")) {
            finish();
        } else {
            // The popup is built once and reused; its message and content view are set again on
            // each showing.
            if (savePopup == null) {
                savePopup = new CommonPopupWindow(this, new CommonPopupWindow.OnPopupActionListener() {
                    @Override
                    public void onCommit(View v) {
                        savePrice();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
            savePopup.setMessage("数据已经改动，是否保存?");
            savePopup.createContentView();
            savePopup.showAtLocation(titleBar, Gravity.CENTER, 0, 0);

        }
    }


    /**
     * Rejects empty input and prices under 10. For example "9" only shows a toast and keeps the
     * page open, while "25" is passed to the presenter as text along with the original Commission.
     */
    private void savePrice() {
        String cluePrice = etCluePrice.getText().toString();
        if (TextUtils.isEmpty(cluePrice)) {
            ToastUtils.showToast("线索单价不能为空，请输入");
        } else if (Integer.parseInt(cluePrice) < 10) {
            ToastUtils.showToast("线索单价不得小于10元");
        } else {
            ((EditProportionPresenter) presenter).updateProportion(cluePriceCommission, cluePrice);
        }
    }

    @Override
    public void onCommissionUpdated(Commission c) {
        ToastUtils.showToast("保存成功");
        Intent intent = new Intent();
        intent.putExtra("cluePrice", c);
        // Result code 34 with the "cluePrice" extra is the pair CommissionSettingActivity waits
        // for under request 17.
        setResult(34, intent);
        finish();
    }
}
