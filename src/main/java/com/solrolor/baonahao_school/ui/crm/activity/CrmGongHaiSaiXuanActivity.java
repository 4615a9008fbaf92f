/*
 * Shows a slide-in filter panel with five option grids and returns the user's choices to the
 * caller. start dims the caller, packs the caller's current option lists into the intent and opens
 * this screen for a result. initViews either shows those lists with their checks or, when all five
 * are absent, asks ContactConditionPresenter2 to load the options, which then arrive in
 * showContactFilter. The school grid ends with a "more" entry that opens SchoolSelectActivity, and
 * that screen's answer is merged into the grid in onActivityResult. Confirm sends every adapter's
 * full item list back under the same keys it was received with.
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
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactConditionPresenter2;
import com.solrolor.baonahao_school.ui.crm.view.ContactConditionFilterView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CrmGongHaiSaiXuanActivity extends BaseActivity implements ContactConditionFilterView {

    private String title;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    @Bind(R.id.ziyuanRecycler)
    RecyclerView ziyuanRecycler;
    @Bind(R.id.yixiangRecycler)
    RecyclerView yixiangRecycler;
    @Bind(R.id.qudaoRecycler)
    RecyclerView qudaoRecycler;
    @Bind(R.id.nianjiRecycler)
    RecyclerView nianjiRecycler;
    @Bind(R.id.schoolRecycler)
    RecyclerView schoolRecycler;
    @Bind(R.id.confirmFilter)
    TextView confirmFilter;
    @Bind(R.id.resetFilter)
    TextView resetFilter;
    @Bind(R.id.titleName)
    TextView titleName;
    /**
     * Option lists received from the caller. Each stays null when its extra is missing, and all
     * five being null means the presenter must load the options.
     */
    List<SaiXuanAdapter.FilterItem> yixiangList;
    List<SaiXuanAdapter.FilterItem> ziyuanList;
    List<SaiXuanAdapter.FilterItem> gradeList;
    List<SaiXuanAdapter.FilterItem> qudaoList;
    List<SaiXuanAdapter.FilterItem> schoolList;
    SaiXuanAdapter gradeAdapter;
    SaiXuanAdapter yixiangAdapter;
    SaiXuanAdapter ziyuanAdapter;
    SaiXuanAdapter qudaoAdapter;
    SaiXuanAdapter schoolAdapter;
    /**
     * context must be an Activity, because it is cast for dimming, for starting and for the
     * transition. The dimming to 0.5 is not undone here, so the caller has to reset it on return,
     * as CaoZuoRecordActivity.onResume does with resetWindowAlpha.
     */
    public static void start(Context context,String title, int requestCode,
                             List<SaiXuanAdapter.FilterItem> yixiang,
                             List<SaiXuanAdapter.FilterItem> ziyuan,
                             List<SaiXuanAdapter.FilterItem> qudao
            , List<SaiXuanAdapter.FilterItem> school,
                             List<SaiXuanAdapter.FilterItem> grade) {
        DensityUtils.setWindowAlpha((Activity) context, 0.5f);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        // The casts to Serializable succeed only for list types that implement it, such as
        // ArrayList; a null list is stored as null.
        bundle.putSerializable("yixiang", (Serializable) yixiang);
        bundle.putSerializable("ziyuan", (Serializable) ziyuan);
        bundle.putSerializable("school", (Serializable) school);
        bundle.putSerializable("qudao", (Serializable) qudao);
        bundle.putSerializable("grade", (Serializable) grade);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, CrmGongHaiSaiXuanActivity.class, bundle, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ContactConditionPresenter2 newPresenter() {
        return new ContactConditionPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crm_gong_hai_sai_xuan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // If the title extra is missing, string concatenation makes the label start with "null".
        title=getIntent().getStringExtra("title");
        titleName.setText(title+"筛选条件：");
        if (getIntent().getSerializableExtra("yixiang") != null) {
            yixiangList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("yixiang");
        } else {
            yixiangList = null;
        }
        if (getIntent().getSerializableExtra("ziyuan") != null) {
            ziyuanList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("ziyuan");
        } else {
            ziyuanList = null;
        }
        if (getIntent().getSerializableExtra("school") != null) {
            schoolList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("school");
        } else {
            schoolList = null;
        }
        if (getIntent().getSerializableExtra("qudao") != null) {
            qudaoList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("qudao");
        } else {
            qudaoList = null;
        }
        if (getIntent().getSerializableExtra("grade") != null) {
            gradeList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("grade");
        } else {
            gradeList = null;
        }
        // A tap that reaches the root layout's own listener closes the screen the same way as
        // Back, without returning a result.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Every grid is three columns wide.
        GridLayoutManager yixiangManager = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager ziyuanManager = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager qudaoManager = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager nianjiManager = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager schoolManager = new GridLayoutManager(getHostActivity(), 3);
        yixiangRecycler.setLayoutManager(yixiangManager);
        ziyuanRecycler.setLayoutManager(ziyuanManager);
        qudaoRecycler.setLayoutManager(qudaoManager);
        schoolRecycler.setLayoutManager(schoolManager);
        nianjiRecycler.setLayoutManager(nianjiManager);
        // Schools are multiple choice with a "more" entry, grades are multiple choice, and the
        // other three grids are single choice; the restoring of checks below follows the same
        // split.
        schoolAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.MoreAndMultiple);
        gradeAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Multiple);
        yixiangAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        ziyuanAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        qudaoAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        schoolAdapter.setMoreListener(new SaiXuanAdapter.MoreListener() {
            @Override
            public String getMoreText() {
                return "全部学校";
            }

            @Override
            public void onMoreClick() {
                // Request code 64 pairs with the case in onActivityResult that merges the chosen
                // schools.
                SchoolSelectActivity.start(getHostActivity(), 64, true);
            }
        });
        yixiangRecycler.setAdapter(yixiangAdapter);
        ziyuanRecycler.setAdapter(ziyuanAdapter);
        qudaoRecycler.setAdapter(qudaoAdapter);
        schoolRecycler.setAdapter(schoolAdapter);
        nianjiRecycler.setAdapter(gradeAdapter);
        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting only changes check state inside the adapters; nothing is returned
                // until confirm is tapped.
                schoolAdapter.clearChecks();
                gradeAdapter.clearChecks();
                yixiangAdapter.resetSelection();
                ziyuanAdapter.resetSelection();
                qudaoAdapter.clearChecks();
            }
        });
        confirmFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The whole item lists are returned, checked or not, and the caller picks out the
                // checked ones, for example with SaiXuanAdapter.getCheckedIds. The keys match the
                // ones start puts in its bundle, so the same lists can be passed back in next
                // time.
                intent.putExtra("school", (Serializable) schoolAdapter.getItems());
                intent.putExtra("grade", (Serializable) gradeAdapter.getItems());
                intent.putExtra("qudao", (Serializable) qudaoAdapter.getItems());
                intent.putExtra("yixiang", (Serializable) yixiangAdapter.getItems());
                intent.putExtra("ziyuan", (Serializable) ziyuanAdapter.getItems());
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
            }
        });
        // If all five lists are null, the options are fetched and shown later by
        // showContactFilter. If even one list is present, this branch is skipped, and any list
        // that is still null is passed to setItems as null.
        if (yixiangList == null && ziyuanList == null && qudaoList == null && schoolList == null && gradeList == null) {
            ((ContactConditionPresenter2) presenter).loadContactCondition();
        } else {
            if (schoolList != null) {
                // The more entry is shown only from six schools up: 6 shows it, 5 does not.
                // showContactFilter uses the same threshold.
                if (schoolList.size() >= 6) {
                    schoolAdapter.setShowMore(true);
                }
            }
            schoolAdapter.setItems(schoolList);
            // Multi-select grids restore a list of checked ids, while single-select grids restore
            // one checked id each.
            schoolAdapter.setCheckedIds(SaiXuanAdapter.getCheckedIds(schoolList));
            gradeAdapter.setItems(gradeList);
            gradeAdapter.setCheckedIds(SaiXuanAdapter.getCheckedIds(gradeList));
            yixiangAdapter.setItems(yixiangList);
            ziyuanAdapter.setItems(ziyuanList);
            qudaoAdapter.setItems(qudaoList);
            qudaoAdapter.setCheckedId(SaiXuanAdapter.getCheckedId(qudaoList));
            yixiangAdapter.setCheckedId(SaiXuanAdapter.getCheckedId(yixiangList));
            ziyuanAdapter.setCheckedId(SaiXuanAdapter.getCheckedId(ziyuanList));
        }
    }

    @Override
    public void onBackPressed() {
        // Overridden to play the same slide transition on close. No result is set, so the caller's
        // RESULT_OK branches are skipped.
        finish();
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    @Override
    public void showContactFilter(GetContactConditionResponse.Result result) {
        // Called once the presenter has loaded the options, which happens only when no lists were
        // passed in.
        yixiangAdapter.refreshItems(result.intention);
        ziyuanAdapter.refreshItems(result.classification);
        qudaoAdapter.replaceItems(result.channel);
        gradeAdapter.replaceItems(result.grade);
        if (result.school != null) {
            if (result.school.size() >= 6) {
                schoolAdapter.setShowMore(true);
            }
        }
        schoolAdapter.replaceItems(result.school);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 64:
                    // Checks are cleared first, so the check state of matched schools comes only
                    // from the flags returned by SchoolSelectActivity.
                    schoolAdapter.clearChecks();
                    List<GetSchoolsResponse.Result.Data> schoolLists = (List<GetSchoolsResponse.Result.Data>) data.getSerializableExtra("DATA");
                    List<SaiXuanAdapter.FilterItem> schoolListAdapter = schoolAdapter.getItems();
                    List addSchool = new ArrayList<>();
                    // The last adapter item is the "all schools" entry, so it is skipped
                    for (int i = 0; i < schoolListAdapter.size() - 1; i++) {
                        // Each adapter school takes the click flag of the returned school with the
                        // same id, and that returned entry is removed so it is not added again
                        // below. Example: grid [A, B, more] and returned [B clicked, C clicked, D
                        // not] leave B checked and the returned list as [C, D].
                        for (int j = 0; j < schoolLists.size(); j++) {
                            if (schoolListAdapter.get(i).getId().equals(schoolLists.get(j).id)) {
                                schoolListAdapter.get(i).setCheck(schoolLists.get(j).click);
                                schoolLists.remove(j);
                                break;
                            }
                        }
                    }
                    // Of the schools not already in the grid, only the clicked ones are added.
                    for (int j = 0; j < schoolLists.size(); j++) {
                        if (schoolLists.get(j).click) {
                            addSchool.add(schoolLists.get(j));
                        }
                    }
                    // Inserting at size - 1 keeps the more entry last: continuing the example, [A,
                    // B, more] becomes [A, B, C, more].
                    schoolListAdapter.addAll(schoolListAdapter.size() - 1, addSchool);
                    schoolAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
