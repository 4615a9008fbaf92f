/*
 * Presents a sheet with one single-choice filter option and returns the selection to the caller.
 * start dims the caller's window, passes the current choice under the extra xufei and opens the
 * sheet for a result. initViews fills a three-column grid, preselects that choice and wires the
 * reset and confirm buttons. Confirm returns RESULT_OK with the checked item's id, or null when
 * nothing is checked; back, a tap on the root layout and confirm all close through
 * closeWithAnimation.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.FormPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.FormView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class StudentXubaoSaixuanActivity extends BaseActivity implements FormView {


    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.confirmFilter)
    TextView confirmFilter;
    @Bind(R.id.resetFilter)
    TextView resetFilter;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;

    @Bind(R.id.laiyuanRecycler)
    RecyclerView laiyuanRecycler;
    /**
     * The filter choices shown in the grid; its single entry is added in initViews.
     */
    public List<SaiXuanAdapter.FilterItem> filterItems = new ArrayList<>();
    SaiXuanAdapter adapter;
    private String xufei;

    protected FormPresenter newPresenter() {
        return new FormPresenter();
    }

    public static void start(Context context, int requestCode, String xufei) {
        // The context must be an Activity, because it is cast for the dimming, the navigation and
        // the transition.
        DensityUtils.setWindowAlpha((Activity) context, 0.5f);
        Bundle bundle = new Bundle();
        bundle.putString("xufei", xufei);
        // The caller's onActivityResult must match on the requestCode passed here.
        ActivityNavigator.getInstance().navigate((Activity) context, StudentXubaoSaixuanActivity.class, bundle, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_xubao_saixuan;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleName.setText("筛选条件：");
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the root layout closes the sheet the same way back does, with no result
                // set.
                StudentXubaoSaixuanActivity.this.onBackPressed();
            }
        });
        xufei = getIntent().getStringExtra("xufei");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        laiyuanRecycler.setLayoutManager(gridLayoutManager);
        adapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        laiyuanRecycler.setAdapter(adapter);

        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.reset();
            }
        });
        confirmFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaiXuanAdapter.FilterItem checkItem = null;
                // Only the first checked item is returned.
                for (SaiXuanAdapter.FilterItem item : adapter.getItems()) {
                    if (item.isCheck()) {
                        checkItem = item;
                        break;
                    }
                }
                Intent intent = new Intent();
                // nothing selected means no filter
                intent.putExtra("xufei", checkItem == null ? null : checkItem.getId());
                setResult(RESULT_OK, intent);
                // setResult is called before finish so the caller receives the result.
                closeWithAnimation();
            }
        });
        // The option's id is the string xufei. StudentListActivity stores it and only checks
        // whether it is non-null.
        filterItems.add(new SaiXuanAdapter.FilterItem() {
            private boolean checked = false;

            @Override
            public String getId() {
                return "xufei";
            }

            @Override
            public String getName() {
                return "未续费";
            }

            @Override
            public boolean isCheck() {
                return checked;
            }

            @Override
            public void setCheck(boolean check) {
                this.checked = check;
            }
        });
        adapter.setItems(filterItems);
        // Runs after setItems so the caller's previous choice can be matched against the loaded
        // items; a null xufei is passed through as null.
        adapter.setSelected(xufei);
    }

    @Override
    public void onBackPressed() {
        // Closing without setResult leaves the result cancelled, so the caller keeps its current
        // filter.
        closeWithAnimation();
    }

    public void closeWithAnimation() {
        finish();
        // The same animation pair used in start is applied here for the exit.
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }
}
