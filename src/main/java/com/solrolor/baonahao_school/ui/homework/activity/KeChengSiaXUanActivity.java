/*
 * Filter screen with two single-choice grids: a fixed status list with ids "1" and "2", and a
 * class list that the presenter fills through showGoods. The caller opens it with launch, passing
 * its current status and class ids. initViews builds both grids, preselects the passed ids and
 * asks the presenter to load the class list. Confirm hands the checked ids back as the activity
 * result. Back press and a tap on the root layout both close the screen with the slide animation
 * and return no result.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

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
import com.solrolor.baonahao_school.data.model.response.GetHomeworkSaiXuanGoodsListResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkGoodsView;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeWorkGoodsPresenter;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

//课程筛选
public class KeChengSiaXUanActivity extends BaseActivity implements HomeWorkGoodsView {

    /**
     * Filled by the matching ViewBinder's bind, which assigns these fields by field name.
     */
    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.confirmFilter)
    TextView confirmFilter;
    @Bind(R.id.resetFilter)
    TextView resetFilter;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    @Bind(R.id.zhuangTaiRecycler)
    RecyclerView zhuangTaiRecycler;
    @Bind(R.id.banjiRecycler)
    RecyclerView banjiRecycler;


    /**
     * statusAdapter drives zhuangTaiRecycler and classAdapter drives banjiRecycler; both are built
     * in Single filter mode.
     */
    SaiXuanAdapter statusAdapter, classAdapter;

    public List<SaiXuanAdapter.FilterItem> statusItems = new ArrayList<>();
    public List<SaiXuanAdapter.FilterItem> classItems = new ArrayList<>();

    /**
     * The ids the caller passed in. classValue is kept in a field because the class grid only gets
     * its items later, in showGoods.
     */
    private String statusValue, classValue;

    /**
     * createPresenter delegates to createGoodsPresenter, so overriding that method swaps the
     * presenter; initViews casts the presenter to HomeWorkGoodsPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createGoodsPresenter();
    }

    /**
     * context must be an Activity, or the casts throw ClassCastException. The caller's window is
     * dimmed to 0.5 alpha, and both ids travel under "zhuangtai" and "banji". The result comes
     * back to the caller under requestCode, with the same keys.
     */
    public static void launch(Context context, int requestCode, String zhuangTai, String banJi) {
        DensityUtils.setBackgroundAlpha((Activity) context, 0.5f);
        Bundle bundle = new Bundle();
        bundle.putString("zhuangtai", zhuangTai);
        bundle.putString("banji", banJi);
        ActivityNavigator.getInstance().startActivityForResult(((Activity) context), KeChengSiaXUanActivity.class, bundle, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    protected HomeWorkGoodsPresenter createGoodsPresenter() {
        return new HomeWorkGoodsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ke_cheng_sia_xuan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initTitleBar();
        statusValue = getIntent().getStringExtra("zhuangtai");
        classValue = getIntent().getStringExtra("banji");
        // Both grids use three columns.
        GridLayoutManager statusLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        zhuangTaiRecycler.setLayoutManager(statusLayoutManager);
        statusAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        zhuangTaiRecycler.setAdapter(statusAdapter);

        GridLayoutManager classLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        banjiRecycler.setLayoutManager(classLayoutManager);
        classAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        banjiRecycler.setAdapter(classAdapter);

        // Reset only unchecks both grids. Nothing is returned until confirm is tapped.
        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusAdapter.clearChecks();
                classAdapter.clearChecks();
            }
        });

        // Confirm takes the first checked item in each list. The result extras reuse the launch
        // keys, so the caller reads the ids back under "zhuangtai" and "banji"; a list with nothing
        // checked hands back no value under its key.
        confirmFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaiXuanAdapter.FilterItem selectedStatus=null;
                for (SaiXuanAdapter.FilterItem filterItem : statusAdapter.getItems()) {
                    if (filterItem.isCheck()){
                        selectedStatus=filterItem;
                        break;
                    }
                }
                SaiXuanAdapter.FilterItem selectedClass=null;
                for (SaiXuanAdapter.FilterItem filterItem : classAdapter.getItems()) {
                    if (filterItem.isCheck()) {
                        selectedClass = filterItem;
                        break;
                    }
                }
                Intent intent = new Intent();
                if (selectedStatus != null) intent.putExtra("zhuangtai", selectedStatus.getId());
                if (selectedClass != null) intent.putExtra("banji", selectedClass.getId());
                // RESULT_OK is sent even when neither grid has a check, so the caller then gets an
                // intent with neither key.
                setResult(Activity.RESULT_OK, intent);
                exitWithAnimation();
            }
        });

        // Each anonymous item keeps its own checked flag, so the check state lives in these
        // objects. Their ids are what confirm returns for the status grid.
        statusItems.add(new SaiXuanAdapter.FilterItem() {
            private boolean checked = false;

            @Override
            public String getId() {
                return "1";
            }

            @Override
            public String getName() {
                return "已布置";
            }

            @Override
            public boolean isCheck() {
                return checked;
            }

            @Override
            public void setCheck(boolean checked) {
                this.checked = checked;
            }
        });

        statusItems.add(new SaiXuanAdapter.FilterItem() {
            private boolean checked = false;

            @Override
            public String getId() {
                return "2";
            }

            @Override
            public String getName() {
                return "未布置";
            }

            @Override
            public boolean isCheck() {
                return checked;
            }

            @Override
            public void setCheck(boolean checked) {
                this.checked = checked;
            }
        });

        // The caller's status id is matched only after the two items are in the adapter. The class
        // grid stays empty until the presenter calls showGoods.
        statusAdapter.setItems(statusItems);
        statusAdapter.selectById(statusValue);
        ((HomeWorkGoodsPresenter) presenter).loadGoods();
    }

    private void initTitleBar() {
        titleName.setText("课次筛选条件：");

        // Tapping the root layout closes the screen the same way as back.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Skips the default back handling. No setResult happens on this path, so the caller receives
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        exitWithAnimation();
    }

    /**
     * overridePendingTransition comes right after finish so that the exit uses the slide animation
     * instead of the default one.
     */
    public void exitWithAnimation() {
        finish();
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    /**
     * The raw List cast passes the response list straight into the adapter as filter items. The
     * class id from launch is applied again on every delivery.
     */
    @Override
    public void showGoods(List<GetHomeworkSaiXuanGoodsListResponse.Result.Data> results) {
        classAdapter.setItems((List) results);
        classAdapter.selectById(classValue);
    }
}
