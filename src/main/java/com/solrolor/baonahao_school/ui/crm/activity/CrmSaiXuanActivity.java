/*
 * Shows a filter sheet of six option grids for a CRM contact list and hands the choice back to the
 * caller as a result. start packs the caller's current picks into extras. initViews reads them,
 * builds the grids, and then either asks ContactConditionListPresenter for options, which arrive
 * in showContactList, or reuses the static lists cached by the last confirm. Confirm copies each
 * adapter's list into those static fields before returning RESULT_OK, so the caller and the next
 * opening share that state until clearSelections nulls it. The "全部负责人" tile opens
 * AllFuzerenSaiXuanActivity with request 33, and its picks are merged back in onActivityResult.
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
import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactConditionListPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ContactConditionListView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Crm 筛选
 */
public class CrmSaiXuanActivity extends BaseActivity implements ContactConditionListView {

    /**
     * Static so they outlive this activity. Confirm fills them from the adapters, initViews reuses
     * them instead of reloading, and they are reset only through clearSelections. Each holds the
     * adapter's whole list as returned by getDataList.
     */
    public static List<SaiXuanAdapter.FilterItem> selectedYixiang = null;
    public static List<SaiXuanAdapter.FilterItem> selectedDaodian = null;
    public static List<SaiXuanAdapter.FilterItem> selectedShiting = null;
    public static List<SaiXuanAdapter.FilterItem> selectedZiyuan = null;
    public static List<SaiXuanAdapter.FilterItem> selectedFuzeren = null;
    public static List<SaiXuanAdapter.FilterItem> selectedQudao = null;

    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.yixiangRecycler)
    RecyclerView yixiangRecycler;
    @Bind(R.id.qudaoRecycler)
    RecyclerView qudaoRecycler;
    @Bind(R.id.daodianRecycler)
    RecyclerView daodianRecycler;
    @Bind(R.id.shitingRecycler)
    RecyclerView shitingRecycler;
    @Bind(R.id.ziyuanRecycler)
    RecyclerView ziyuanRecycler;
    @Bind(R.id.fuzerenRecycler)
    RecyclerView fuzerenRecycler;
    @Bind(R.id.confirmFilter)
    TextView confirmFilter;
    @Bind(R.id.resetFilter)
    TextView resetFilter;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;

    /**
     * Current selections passed in through start. The single-choice grids use one string each and
     * the fuzeren grid uses a list; any of them may be null.
     */
    private String title;
    String yixiang;
    String ziyuan;
    String shiting;
    String daodian;
    List<String> fuzeren;
    String qudao;

    SaiXuanAdapter yixiangAdapter;
    SaiXuanAdapter daodianAdapter;
    SaiXuanAdapter shitingAdapter;
    SaiXuanAdapter ziyuanAdapter;
    SaiXuanAdapter fuzerenAdapter;
    SaiXuanAdapter qudaoAdapter;

    /**
     * context must be an Activity, since it is cast for the alpha call, for starting and for the
     * transition. fuzeren is cast to Serializable, so a list type that is not serializable throws
     * here, while null is stored as is. The result arrives in the caller's onActivityResult under
     * requestCode.
     */
    public static void start(Context context, String title, int requestCode,
                             String yixiang, String ziyuan, String shiting, String daodian,
                             List<String> fuzeren, String qudao) {
        DensityUtils.setWindowAlpha((Activity) context, 0.5f);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("yixiang", yixiang);
        bundle.putString("ziyuan", ziyuan);
        bundle.putString("shiting", shiting);
        bundle.putString("daodian", daodian);
        bundle.putString("qudao", qudao);
        bundle.putSerializable("fuzeren", (Serializable) fuzeren);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, CrmSaiXuanActivity.class, bundle, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    /**
     * Whether the fuzeren grid shows its extra "more" tile. It is set in showContactList and kept
     * static, so a later opening that restores cached lists calls setShowMore with the same value.
     */
    public static boolean fuzerenMore = false;

    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    protected ContactConditionListPresenter createPresenter() {
        return new ContactConditionListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crm_sai_xuan;
    }

    /**
     * Nulling all six makes the next initViews load options from the presenter again instead of
     * restoring the last confirmed lists.
     */
    public static void clearSelections() {
        selectedYixiang = null;
        selectedDaodian = null;
        selectedShiting = null;
        selectedZiyuan = null;
        selectedFuzeren = null;
        selectedQudao = null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        title = getIntent().getStringExtra("title");
        yixiang = getIntent().getStringExtra("yixiang");
        ziyuan = getIntent().getStringExtra("ziyuan");
        shiting = getIntent().getStringExtra("shiting");
        daodian = getIntent().getStringExtra("daodian");
        // A missing extra leaves fuzeren null, and that null then goes to setSelectedList on the
        // restore path.
        if (getIntent().getSerializableExtra("fuzeren") != null)
            fuzeren = (List<String>) getIntent().getSerializableExtra("fuzeren");
        else
            fuzeren = null;
        qudao = getIntent().getStringExtra("qudao");

        titleName.setText(title + "筛选条件：");
        // A tap on the root layout closes the sheet the same way as the back key, with no result.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each grid gets its own three-column manager, because a layout manager can serve only one
        // RecyclerView.
        GridLayoutManager gridLayoutManager_yixiang = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager gridLayoutManager_daodian = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager gridLayoutManager_shiting = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager gridLayoutManager_ziyuan = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager gridLayoutManager_fuzeren = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager gridLayoutManager_qudao = new GridLayoutManager(getHostActivity(), 3);
        yixiangRecycler.setLayoutManager(gridLayoutManager_yixiang);
        daodianRecycler.setLayoutManager(gridLayoutManager_daodian);
        shitingRecycler.setLayoutManager(gridLayoutManager_shiting);
        ziyuanRecycler.setLayoutManager(gridLayoutManager_ziyuan);
        fuzerenRecycler.setLayoutManager(gridLayoutManager_fuzeren);
        qudaoRecycler.setLayoutManager(gridLayoutManager_qudao);

        yixiangAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        daodianAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        shitingAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        ziyuanAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        // Only the fuzeren grid uses MoreAndMultiple. Its more tile, labelled by getMoreText,
        // starts the full picker, and the pick comes back under request 33.
        fuzerenAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.MoreAndMultiple);
        qudaoAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        fuzerenAdapter.setMoreListener(new SaiXuanAdapter.MoreListener() {
            @Override
            public String getMoreText() {
                return "全部负责人";
            }

            @Override
            public void onMoreClick() {
                // 跳转到负责人
                AllFuzerenSaiXuanActivity.start(getHostActivity(), 33);
            }
        });

        yixiangRecycler.setAdapter(yixiangAdapter);
        daodianRecycler.setAdapter(daodianAdapter);
        shitingRecycler.setAdapter(shitingAdapter);
        ziyuanRecycler.setAdapter(ziyuanAdapter);
        fuzerenRecycler.setAdapter(fuzerenAdapter);
        qudaoRecycler.setAdapter(qudaoAdapter);

        // Reset clears the grids in place without closing the sheet. Nothing reaches the static
        // lists until confirm.
        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yixiangAdapter.resetSelection();
                daodianAdapter.resetSelection();
                shitingAdapter.resetSelection();
                ziyuanAdapter.resetSelection();
                fuzerenAdapter.clearChecks();
                qudaoAdapter.clearChecks();
            }
        });
        confirmFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the adapters' lists, including their selection state, for the caller to
                // read. RESULT_OK is sent with no Intent data.
                selectedYixiang = yixiangAdapter.getDataList();
                selectedDaodian = daodianAdapter.getDataList();
                selectedShiting = shitingAdapter.getDataList();
                selectedZiyuan = ziyuanAdapter.getDataList();
                selectedFuzeren = fuzerenAdapter.getDataList();
                selectedQudao = qudaoAdapter.getDataList();
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
            }
        });
        // Options are fetched only when all six caches are null, which is on a first opening or
        // after clearSelections. Otherwise the cached lists are shown again and the incoming
        // strings are applied as selections on top of them.
        if (selectedYixiang == null && selectedDaodian == null && selectedShiting == null && selectedZiyuan == null && selectedFuzeren == null && selectedQudao == null) {
            ((ContactConditionListPresenter) presenter).loadContactCondition();
        } else {
            yixiangAdapter.setData(selectedYixiang);
            daodianAdapter.setData(selectedDaodian);
            shitingAdapter.setData(selectedShiting);
            ziyuanAdapter.setData(selectedZiyuan);
            qudaoAdapter.setData(selectedQudao);
            fuzerenAdapter.setShowMore(fuzerenMore);
            fuzerenAdapter.setData(selectedFuzeren);

            yixiangAdapter.setSelected(yixiang);
            daodianAdapter.setSelected(daodian);
            shitingAdapter.setSelected(shiting);
            ziyuanAdapter.setSelected(ziyuan);
            fuzerenAdapter.setSelectedList(fuzeren);
            qudaoAdapter.setSelected(qudao);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 33:
                    // Clearing first means any existing entry whose id is not in the returned list
                    // ends up unchecked.
                    fuzerenAdapter.clearChecks();
                    List<GetLiablerResponse.Result.Item> selectedFuzerens = (List<GetLiablerResponse.Result.Item>) data.getSerializableExtra("DATA");
                    final List<SaiXuanAdapter.FilterItem> currentListFuzerens = fuzerenAdapter.getDataList();
                    List<SaiXuanAdapter.FilterItem> addListFuzeren = new ArrayList<>();
                    // the last entry is the "all" item, so it is skipped
                    for (int i = 0; i < currentListFuzerens.size() - 1; i++) {
                        SaiXuanAdapter.FilterItem currentFuzeren = currentListFuzerens.get(i);
                        for (int j = 0; j < selectedFuzerens.size(); j++) {
                            GetLiablerResponse.Result.Item selectedFuzeren = selectedFuzerens.get(j);
                            // A match by id copies the returned check state and removes that
                            // person from selectedFuzerens, so only people not yet shown in the
                            // grid remain for the next loop.
                            if (currentFuzeren.getId().equals(selectedFuzeren.getId())) {
                                currentFuzeren.setCheck(selectedFuzeren.isCheck());
                                selectedFuzerens.remove(j);
                                break;
                            }
                        }
                    }
                    // Example: with the grid [A, B, more] and the returned list [B checked, C
                    // checked, D unchecked], B gets checked and [C, D] remain. Only C is added,
                    // and the insert below gives [A, B, C, more].
                    for (int i = 0; i < selectedFuzerens.size(); i++) {
                        GetLiablerResponse.Result.Item selectedFuzeren = selectedFuzerens.get(i);
                        if (selectedFuzeren.isCheck())
                            addListFuzeren.add(selectedFuzerens.get(i));
                    }
                    // Inserting at size - 1 keeps the more tile as the last entry.
                    currentListFuzerens.addAll(currentListFuzerens.size() - 1, addListFuzeren);
                    fuzerenAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * Closes with the sheet's slide animation and sets no result, so the caller sees
     * RESULT_CANCELED and the static caches stay as they were.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    /**
     * Fills the grids from a fresh load. fuzerenMore resets to false and becomes true only with
     * six or more liablers: with 6 the more tile is enabled, and with 5 setShowMore is not called,
     * so the new adapter keeps its initial state. intention, to_store, hear and classification go
     * through replaceData, while liabler and channel go through setData.
     */
    @Override
    public void showContactList(GetContactConditionResponse.Result result) {
        fuzerenMore = false;
        yixiangAdapter.replaceData(result.intention);
        daodianAdapter.replaceData(result.to_store);
        shitingAdapter.replaceData(result.hear);
        ziyuanAdapter.replaceData(result.classification);
        if(result.liabler != null && result.liabler.size() >= 6) {
            fuzerenMore = true;
            fuzerenAdapter.setShowMore(fuzerenMore);
        }
        fuzerenAdapter.setData(result.liabler);
        qudaoAdapter.setData(result.channel);
    }
}
