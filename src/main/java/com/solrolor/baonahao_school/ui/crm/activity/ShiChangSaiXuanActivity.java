/*
 * Shows a filter sheet of three grids filled with condition items: end state, address and type. It
 * opens for a result from another activity. On first open the presenter loads the conditions and
 * showActivityCondition fills the adapters. Confirm stores each adapter's items in static lists,
 * and later opens restore from those lists instead of reloading. The values passed to start
 * preselect items on a restore. The chosen items reach the caller only through the static fields,
 * since no result data is set, and clearSelection forces the next open to load again.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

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
import com.solrolor.baonahao_school.data.model.response.GetActivityAddrResponse;
import com.solrolor.baonahao_school.data.model.response.GetActivityConditionResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ActivityConditionPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ActivityConditionView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class ShiChangSaiXuanActivity extends BaseActivity implements ActivityConditionView {
    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.firstTitleName)
    TextView firstTitleName;
    @Bind(R.id.SecoundTitleName)
    TextView SecoundTitleName;
    @Bind(R.id.threeTitleName)
    TextView threeTitleName;
    @Bind(R.id.confirmFilter)
    TextView confirmFilter;
    @Bind(R.id.resetFilter)
    TextView resetFilter;
    @Bind(R.id.layout_root)
    LinearLayout layout_root;
    @Bind(R.id.firstGirdView)
    RecyclerView firstGirdView;
    /**
     * One adapter per grid: the first holds is_end values, the second addresses, the third types,
     * as wired in initViews and showActivityCondition.
     */
    SaiXuanAdapter firstAdapter;
    SaiXuanAdapter secondAdapter;
    SaiXuanAdapter thirdAdapter;
    @Bind(R.id.secoundGirdView)
    RecyclerView secoundGirdView;
    @Bind(R.id.threeGirdView)
    RecyclerView threeGirdView;
    //存储每次选择项
    public static List<SaiXuanAdapter.FilterItem> firstSelected = null;
    public static List<SaiXuanAdapter.FilterItem> secondSelected = null;
    public static List<SaiXuanAdapter.FilterItem> thirdSelected = null;
    /**
     * Set by showActivityCondition when six or more addresses arrive, and kept static so a
     * restored sheet can show the address grid's extra entry again without reloading.
     */
    public static boolean hasManyAddrs = false;
    /**
     * Current values from the extras, used only on a restore to preselect an item in the matching
     * grid.
     */
    String type, addr, isEnd;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Packs the three values under the keys initViews reads and dims the calling window to half
     * alpha. It then opens the sheet for a result with the slide animations. Context must be an
     * Activity or the casts throw ClassCastException.
     */
    public static void start(Context context, int requestCode,
                             String type, String addr, String isEnd) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("addr", addr);
        bundle.putString("isend", isEnd);
        DensityUtils.setWindowAlpha((Activity) context, 0.5f);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, ShiChangSaiXuanActivity.class, bundle, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }


    protected ActivityConditionPresenter newPresenter() {
        return new ActivityConditionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_chang_sai_xuan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The keys must match those in start, including the lower-case "isend".
        type = getIntent().getStringExtra("type");
        addr = getIntent().getStringExtra("addr");
        isEnd = getIntent().getStringExtra("isend");

        // Each of the three grids lays its items out in three columns.
        GridLayoutManager firstManager = new GridLayoutManager(getHostActivity(), 3);
        firstGirdView.setLayoutManager(firstManager);
        firstAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        firstGirdView.setAdapter(firstAdapter);

        GridLayoutManager secoundManager = new GridLayoutManager(getHostActivity(), 3);
        secoundGirdView.setLayoutManager(secoundManager);
        secondAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.MoreAndSingle);
        // Supplies the text and click action for the address grid's extra entry; a click opens the
        // all-addresses picker with request code 0x21, whose answer is handled in
        // onActivityResult.
        secondAdapter.setMoreListener(new SaiXuanAdapter.MoreListener() {
            @Override
            public String getMoreText() {
                return "全部地点";
            }

            @Override
            public void onMoreClick() {
                AllAddressSaiXuanActivity.start(getHostActivity(), 0x21);
            }
        });
        secoundGirdView.setAdapter(secondAdapter);

        GridLayoutManager threeManager = new GridLayoutManager(getHostActivity(), 3);
        threeGirdView.setLayoutManager(threeManager);
        thirdAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        threeGirdView.setAdapter(thirdAdapter);
        // Confirm assigns the three lists together and clearSelection nulls them together, so this
        // tells a fresh open from one that follows a kept confirm.
        if (firstSelected == null && secondSelected == null && thirdSelected == null) {
            //加载数据
            ((ActivityConditionPresenter) presenter).loadConditions();
        } else {//有数据存在，显示参数回显
            // Reapplies the saved more flag, then restores each grid's items and preselects by the
            // passed values: is_end, address and type in that order of grids.
            secondAdapter.setHasMore(hasManyAddrs);
            firstAdapter.restoreItems(firstSelected);
            secondAdapter.restoreItems(secondSelected);
            thirdAdapter.restoreItems(thirdSelected);
            firstAdapter.setSelectedValue(isEnd);
            secondAdapter.setSelectedValue(addr);
            thirdAdapter.setSelectedValue(type);
        }
        // A tap on the root layout closes the sheet the same way as back, without a result.
        layout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Reset only clears the adapters' selections; the static lists keep their old items until
        // confirm runs again.
        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstAdapter.resetSelection();
                secondAdapter.resetSelection();
                thirdAdapter.resetSelection();
            }
        });
        confirmFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Comment 记录选择项
                firstSelected = firstAdapter.getItems();
                secondSelected = secondAdapter.getItems();
                thirdSelected = thirdAdapter.getItems();
                // No intent data is attached, so the caller must read the static lists to learn
                // the choice.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
            }
        });
    }

    /**
     * Dropping all three lists makes the next initViews call loadConditions; hasManyAddrs is left
     * alone here but is reset in showActivityCondition.
     */
    public static void clearSelection() {
        firstSelected = null;
        secondSelected = null;
        thirdSelected = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0x21 is handled; any other code, or a
        // cancelled picker, changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x21://全部地点
                    // The picked address comes back as a Serializable extra under "DATA" and is
                    // handed to the address adapter's replaceItem.
                    GetActivityAddrResponse.Result.Data address = (GetActivityAddrResponse.Result.Data) data.getSerializableExtra("DATA");
                    secondAdapter.replaceItem(address);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        //Comment 页面退出动画
        finish();
        // Because finish runs without setResult, the caller receives RESULT_CANCELED.
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    @Override
    public void showActivityCondition(GetActivityConditionResponse getActivityConditionResponse) {
        // Cleared first so that a reply with fewer addresses drops a flag left by an earlier load:
        // six addresses set it true, while five or a null list leave it false.
        hasManyAddrs = false;
        thirdAdapter.setData(getActivityConditionResponse.result.typeX);
        firstAdapter.setData(getActivityConditionResponse.result.is_end);
        if (getActivityConditionResponse.result.addr != null && getActivityConditionResponse.result.addr.size() >= 6) {
            hasManyAddrs = true;
            secondAdapter.setHasMore(hasManyAddrs);
        }
        // The address list is passed even when null; only the more flag depends on its size.
        secondAdapter.setData(getActivityConditionResponse.result.addr);
    }
}
