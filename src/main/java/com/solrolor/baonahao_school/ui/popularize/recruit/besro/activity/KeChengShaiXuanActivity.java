/*
 * A filter screen opened for a result over its caller. It shows a three-column, single-choice grid
 * that holds one filter item, and marks the item whose id the caller passed under "xiaoqu" as
 * checked. Confirming returns the id of the first checked item, or null, under the same "xiaoqu"
 * key with RESULT_OK. Back and taps on the root layout close the screen without setting a result,
 * so the caller gets the default canceled result. Every exit runs the same slide animation.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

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
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter.PlainPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.PlainView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.DensityUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class KeChengShaiXuanActivity extends BaseActivity implements PlainView {

    @Bind(R.id.laiyuanRecycler)
    RecyclerView laiyuanRecycler;
    @Bind(R.id.confirmFilter)
    TextView confirmFilter;
    @Bind(R.id.resetFilter)
    TextView resetFilter;
    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;


    private String campus;

    /**
     * The context is cast to Activity, so it must be one. The caller's background is dimmed to
     * alpha 0.5 before launch, and the campus id travels under "xiaoqu", the key initViews reads
     * back.
     */
    public static void start(Context context, int requestcode, String campus) {
        DensityUtils.setBackgroundAlpha((Activity) context, 0.5f);
        Bundle bundle = new Bundle();
        bundle.putString("xiaoqu", campus);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, KeChengShaiXuanActivity.class, bundle, requestcode);
        ((Activity) context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    /**
     * Supplies the presenter that createPresenter hands to the base class.
     */
    protected PlainPresenter newPresenter() {
        return new PlainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ke_cheng_shai_xuan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initHeader();
        //获取校区数据
        campus = getIntent().getStringExtra("xiaoqu");
        // Three columns per row; with a single item, only the first cell is used.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        laiyuanRecycler.setLayoutManager(gridLayoutManager);
        // Single mode is chosen because the screen hands back one id, not a set of ids.
        adapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        laiyuanRecycler.setAdapter(adapter);
        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.reset();
            }
        });
        confirmFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans in adapter order and stops at the first checked item. If nothing is
                // checked, the result extra is a null string rather than being left out.
                SaiXuanAdapter.FilterItem result = null;
                for (SaiXuanAdapter.FilterItem item : adapter.getItems()) {
                    if (item.isCheck()) {
                        result = item;
                        break;
                    }
                }
                Intent data = new Intent();
                data.putExtra("xiaoqu", result == null ? null : result.getId());
                setResult(RESULT_OK, data);
                finishWithAnimation();

            }
        });
        // The only option. Its check state lives in this anonymous object's own field, which the
        // adapter toggles through setCheck.
        filterItems.add(new SaiXuanAdapter.FilterItem() {
            private boolean checked = false;

            @Override
            public String getId() {
                return "xiaoqu";
            }

            @Override
            public String getName() {
                return "本校区课程";
            }

            @Override
            public boolean isCheck() {
                return checked;
            }

            @Override
            public void setCheck(boolean check) {
                checked = check;
            }
        });
        // Items are added before the caller's id is applied, so the item is already in the adapter
        // when setCheckedId runs.
        adapter.addItems(filterItems);
        adapter.setCheckedId(campus);
    }
    //校区数据信息
    public List<SaiXuanAdapter.FilterItem> filterItems = new ArrayList<>();

    /**
     * Assigned in initViews and read later by both click listeners, so it must be set before any
     * click arrives.
     */
    SaiXuanAdapter adapter;


    /**
     * The root layout acts like back, closing without a result.
     */
    private void initHeader() {
        titleName.setText("课程库筛选条件：");
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Replaces the default back handling so the closing slide animation is played. No result is
     * set here.
     */
    @Override
    public void onBackPressed() {
        finishWithAnimation();
    }

    /**
     * The transition override comes right after finish so it applies to this closing, reusing the
     * animations that start uses.
     */
    public void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
}
