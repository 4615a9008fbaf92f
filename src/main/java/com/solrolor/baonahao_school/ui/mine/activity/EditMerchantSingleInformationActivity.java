/*
 * Presents a single-choice list for one merchant setting and returns the pick. initViews reads the
 * setting type, opening page, previous business model and title from the intent, then asks
 * MerchantModelPresenter for options. The presenter answers through showParams with the list and
 * its default. A tap returns the option's type and display name under a result code chosen by the
 * opening page, then closes the screen.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.params.MerchantModelParams;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.adapter.MerchantSingleAdapter;
import com.solrolor.baonahao_school.ui.mine.view.MerchantParamsView;
import com.solrolor.baonahao_school.ui.mine.presenter.MerchantModelPresenter;
import com.solrolor.baonahao_school.widget.click.ItemClickListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;

public class EditMerchantSingleInformationActivity extends BaseActivity implements MerchantParamsView {
  @Bind(R.id.merchants)
  ListView listView;
  private int singleType;
  private int sourcePage;
  private Intent resultIntent;
  private int beforeBusinessModel;
  private String itemName;

  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  protected MerchantModelPresenter newPresenter() {
    return new MerchantModelPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit_merchant_single_information;
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Each int extra falls back to 1 when absent, so a launch without extras acts as setting type
    // 1 opened from page 1.
    singleType = getIntent().getIntExtra("merchantSingleType", 1);
    sourcePage = getIntent().getIntExtra("merchantSingleSourcePage", 1);
    beforeBusinessModel = getIntent().getIntExtra("BeforeMerchantSingleBusinessModel", 1);
    itemName = getIntent().getStringExtra("merchantSingleItemName");
    if (Validator.isNotEmpty(itemName)) titleBar.setTitle(itemName);
    resultIntent = new Intent();
    ((MerchantModelPresenter) presenter).selectModel(singleType, sourcePage, beforeBusinessModel);
  }

  @Override
  public void showParams(final ArrayList<MerchantModelParams> modelList, MerchantModelParams defaultParam) {
    // The listener captures modelList, the same list given to the adapter, so position indexes the
    // option that was shown.
    listView.setOnItemClickListener(new ItemClickListener() {
      @Override
      public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
        returnSelection(modelList.get(position));
        finish();
      }
    });
    listView.setAdapter(new MerchantSingleAdapter(modelList, defaultParam));
  }

  // The result code depends on the page that opened this screen.
  private void returnSelection(MerchantModelParams param) {
    resultIntent.putExtra("MerchantSingleInfoDisplayType", param.getType());
    resultIntent.putExtra("MerchantSingleInfoDisplayName", param.getDisplayName());
    // Page 1 returns 288, page 2 returns 307 and page 3 returns 308. Any other page sets no
    // result, but the screen still finishes.
    switch (sourcePage) {
      case 1:
        setResult(288, resultIntent);
        break;
      case 2:
        setResult(307, resultIntent);
        break;
      case 3:
        // The id card flag is added only when true, so the opener finds it absent rather than
        // false.
        if (param.isCardType()) {
          resultIntent.putExtra("MerchantSingleInfoDisplayIdCardType", param.isCardType());
        }
        setResult(308, resultIntent);
        break;
    }
    finish();
  }

}
