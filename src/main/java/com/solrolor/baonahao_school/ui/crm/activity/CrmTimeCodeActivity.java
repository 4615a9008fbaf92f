/*
 * Lets the user pick either a named time code from a loaded list or a custom date range, and
 * returns that choice to the caller. start passes in the current mode, code and range. initViews
 * loads codes through TimeCodePresenter, whose callbacks showTimeCodes and showTimeCodeEmptyState
 * either mark the current code or show an empty page that can retry. Tapping a code returns it at
 * once with type_code true, while tapping the date row opens DateSelectActivity and passes its
 * result on with type_code false.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CrmGetTimeCodeResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.CrmTimeCodeAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.TimeCodePresenter;
import com.solrolor.baonahao_school.ui.crm.view.CrmTimeCodeView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.ItemNameInfoView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.Date;
import java.util.List;

public class CrmTimeCodeActivity extends BaseActivity implements CrmTimeCodeView {

    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.recyclerTime)
    RecyclerView recyclerTime;
    @Bind(R.id.inivTime)
    ItemNameInfoView inivTime;

    CrmTimeCodeAdapter adapter;
    /**
     * The item last clicked. Its select flag is cleared before the flag moves to a newly clicked
     * item.
     */
    CrmGetTimeCodeResponse.Result.Item selectedItem;
    /**
     * true means the caller's current filter is a code and false means a date range. initViews
     * defaults it to true when the extra is missing.
     */
    boolean typeCode;
    String code = null;
    String startDate = null;
    String endDate = null;

    public static void start(Context context, int requestCode, boolean type_code, String code, String startDate, String endDate) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("type_code", type_code);
        bundle.putString("code", code);
        bundle.putString("start", startDate);
        bundle.putString("end", endDate);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, CrmTimeCodeActivity.class, bundle, requestCode);
    }

    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    protected TimeCodePresenter createPresenter() {
        return new TimeCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crm_time_code;
    }

    @Override
    protected void initViews() {
        super.initViews();
        typeCode = getIntent().getBooleanExtra("type_code", true);
        code = getIntent().getStringExtra("code");
        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");
        emptyPage.setVisibility(View.GONE);
        adapter = new CrmTimeCodeAdapter(getHostActivity(),
                new BaseViewHolder.OnItemClickListener<CrmGetTimeCodeResponse.Result.Item>() {
                    @Override
                    public void onItemClick(View view, CrmGetTimeCodeResponse.Result.Item item, int position) {
                        if (selectedItem != null) {
                            selectedItem.select = false;
                        }
                        selectedItem = item;
                        selectedItem.select = true;
                        Intent intent = new Intent();
                        intent.putExtra("type_code", true);
                        intent.putExtra("code_name", item.name);
                        intent.putExtra("code", item.codeX);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
        recyclerTime.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerTime.setAdapter(adapter);
        ((TimeCodePresenter) presenter).loadTimeCode();
        inivTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateSelectActivity.start(getHostActivity(), 1);
            }
        });
        // In date mode the row shows the incoming range as start + "至" + end. In code mode it
        // stays empty and only the hint shows, which is today's date in yyyy-MM-dd form on both
        // sides of "至".
        if (!typeCode) {
            inivTime.setTextValue(startDate + "至" + endDate);
        }
        Date date = new Date();
        inivTime.setTextHint(DateUtils3.format(date, "yyyy-MM-dd") + "至" + DateUtils3.format(date, "yyyy-MM-dd"));
    }

    /**
     * The right title text clears the shown choice: the date row's value and the select flag of
     * every item in every group. No result is set.
     */
    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        clearSelectedItems();
    }

    private void clearSelectedItems() {
        inivTime.setTextValue("");
        List<CrmGetTimeCodeResponse.Result> results = adapter.getItems();
        for (CrmGetTimeCodeResponse.Result result : results) {
            for (CrmGetTimeCodeResponse.Result.Item item : result.item) {
                item.select = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from DateSelectActivity. Its Intent is returned unchanged except that
        // type_code is set to false, so the caller gets whatever date extras that screen put in.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    data.putExtra("type_code", false);
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

    /**
     * The refresh delegate reloads through the presenter, and a later showTimeCodes hides the page
     * again.
     */
    @Override
    public void showTimeCodeEmptyState(EmptyPageLayout.Builder.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        emptyPage.setEmptyType(emptyType);
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.RefreshDelegate() {
            @Override
            public void onRefresh() {
                ((TimeCodePresenter) presenter).loadTimeCode();
            }
        });
    }

    @Override
    public void showTimeCodes(List<CrmGetTimeCodeResponse.Result> results) {
        // The incoming code is marked only in code mode. The search stops at the first match
        // across all groups, and a null code matches nothing because equals is called on the
        // item's codeX. Example: if code "A" sits in the second group, that one item is marked and
        // the remaining groups are skipped.
        if (typeCode) {
            boolean found = false;
            for (CrmGetTimeCodeResponse.Result result : results) {
                for (CrmGetTimeCodeResponse.Result.Item item : result.item) {
                    if (item.codeX.equals(code)) {
                        item.select = true;
                        found = true;
                        break;
                    }
                }
                if (found)
                    break;
            }
        }
        emptyPage.setVisibility(View.GONE);
        adapter.setItems(results);
    }

}
