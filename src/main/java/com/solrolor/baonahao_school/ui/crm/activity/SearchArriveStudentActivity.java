/*
 * A filter sheet with three option grids and a date range that is picked in DateSelectActivity.
 * Grade allows several selections, while the yixiang and ziyuan groups allow one each. The caller
 * passes earlier choices and dates. When none of the three lists arrives, the options are fetched
 * through ContactConditionPresenter3, which answers in showContactSelect. Reset only clears what
 * is on screen; nothing reaches the caller until confirm returns each adapter's selected items and
 * the dates as RESULT_OK. Every exit slides out with the same animation pair used on entry.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetContactConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactConditionPresenter3;
import com.solrolor.baonahao_school.ui.crm.view.ContactConditionSelectView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchArriveStudentActivity extends BaseActivity implements ContactConditionSelectView {
    @Bind(R.id.layout_root) LinearLayout layoutRoot;
    @Bind(R.id.ziyuanRecycler) RecyclerView ziyuanRecycler;
    @Bind(R.id.yixiangRecycler) RecyclerView yixiangRecycler;
    @Bind(R.id.nianjiRecycler) RecyclerView nianjiRecycler;
    @Bind(R.id.confirmFilter) TextView confirmFilter;
    @Bind(R.id.resetFilter) TextView resetFilter;
    @Bind(R.id.titleName) TextView titleName;
    @Bind(R.id.tvDate) TextView tvDate;
    @Bind(R.id.dateView) LinearLayout dateView;

    private String title;
    /**
     * initViews turns missing extras into empty strings and reset sets both back to empty; confirm
     * returns whatever the fields hold at that moment.
     */
    private String startDate;
    private String endDate;
    /**
     * Lists received from the caller, or null when the extra was absent; in initViews they decide
     * whether options are restored or fetched.
     */
    List<SaiXuanAdapter.FilterItem> ziyuanList;
    List<SaiXuanAdapter.FilterItem> yixiangList;
    List<SaiXuanAdapter.FilterItem> gradeList;
    SaiXuanAdapter ziyuanAdapter;
    SaiXuanAdapter yixiangAdapter;
    SaiXuanAdapter gradeAdapter;

    @Override protected BasePresenter providePresenter() { return createPresenter(); }

    /**
     * 跳转本界面
     */
    public static void start(Context context, String title, int requestCode, List<SaiXuanAdapter.FilterItem> yixiangList, List<SaiXuanAdapter.FilterItem> ziyuanList, List<SaiXuanAdapter.FilterItem> channelList, List<SaiXuanAdapter.FilterItem> schoolList, List<SaiXuanAdapter.FilterItem> grade, String start, String end) {
        // Dims the calling window to half opacity before launching. Each list must be
        // Serializable, for example an ArrayList, or its cast throws; null lists pass through. If
        // yixiangList, ziyuanList and grade are all null, the sheet fetches its own options.
        DensityUtils.setBackgroundAlpha((Activity) context, 0.5f);
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putSerializable("yixiang", (Serializable) yixiangList);
        extras.putSerializable("ziyuan", (Serializable) ziyuanList);
        extras.putSerializable("school", (Serializable) schoolList);
        extras.putSerializable("qudao", (Serializable) channelList);
        extras.putSerializable("grade", (Serializable) grade);
        extras.putString("start", start);
        extras.putString("end", end);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, SearchArriveStudentActivity.class, extras, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    protected ContactConditionPresenter3 createPresenter() { return new ContactConditionPresenter3(); }

    @Override protected int getLayoutId() { return R.layout.activity_arrive_studenti_xuan; }

    @Override protected void initViews() {
        super.initViews();
        title = getIntent().getStringExtra("title");
        titleName.setText("筛选条件：");
        // Absent start or end extras become empty strings, so the TextUtils checks and string
        // concatenation below see "" instead of null.
        if (getIntent().getStringExtra("start") != null) {
            this.startDate = getIntent().getStringExtra("start");
        } else {
            this.startDate = "";
        }
        if (getIntent().getStringExtra("end") != null) {
            this.endDate = getIntent().getStringExtra("end");
        } else {
            this.endDate = "";
        }
        // Each list is an unchecked cast of whatever Serializable was sent, and an absent extra
        // leaves the field null.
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
        if (getIntent().getSerializableExtra("grade") != null) {
            gradeList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("grade");
        } else {
            gradeList = null;
        }

        // A tap on the root layout closes the sheet the way Back does, with no result.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each grid has three columns and needs its own layout manager, because a RecyclerView
        // layout manager can be attached to only one RecyclerView.
        GridLayoutManager layoutManager0 = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager layoutManager1 = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getHostActivity(), 3);
        yixiangRecycler.setLayoutManager(layoutManager0);
        ziyuanRecycler.setLayoutManager(layoutManager1);
        nianjiRecycler.setLayoutManager(layoutManager2);
        // Grade is multi-select and the other two groups are single-select, which is why reset and
        // restore use the multiple or single variant for each adapter.
        gradeAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Multiple);
        yixiangAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        ziyuanAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        // Shows start至end when either date is set, so with only an end date the text begins with
        // 至. When both are empty the text stays blank.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            tvDate.setText("");
        } else {
            tvDate.setText(startDate + "至" + endDate);
        }
        yixiangRecycler.setAdapter(yixiangAdapter);
        ziyuanRecycler.setAdapter(ziyuanAdapter);
        nianjiRecycler.setAdapter(gradeAdapter);
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // onActivityResult matches request code 1 to read the chosen range.
                DateSelectActivity.start(getHostActivity(), 1);
            }
        });

        // Clears the selections and dates on screen only; the caller keeps its old filters unless
        // confirm is pressed afterwards.
        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                gradeAdapter.clearMultipleSelection();
                yixiangAdapter.clearSingleSelection();
                ziyuanAdapter.clearSingleSelection();
                tvDate.setText("");
                startDate = "";
                endDate = "";
            }
        });

        // Returns the three adapters' current selections and the dates under the same keys that
        // initViews reads.
        confirmFilter.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("grade", (Serializable) gradeAdapter.getSelectedItems());
                intent.putExtra("yixiang", (Serializable) yixiangAdapter.getSelectedItems());
                intent.putExtra("ziyuan", (Serializable) ziyuanAdapter.getSelectedItems());
                intent.putExtra("end", endDate);
                intent.putExtra("start", startDate);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
            }
        });

        // Fetches options only when nothing was passed in. Otherwise it restores the passed lists
        // and reapplies their selections, with findSelectedPositions for the multi-select grades
        // and findSelectedPosition for the single groups.
        if (yixiangList == null && ziyuanList == null && gradeList == null) {
            ((ContactConditionPresenter3) presenter).loadContactConditions();
        } else {
            gradeAdapter.replaceItems((Collection) gradeList);
            gradeAdapter.setSelectedPositions(SaiXuanAdapter.findSelectedPositions(gradeList));
            yixiangAdapter.replaceItems((Collection) yixiangList);
            ziyuanAdapter.replaceItems((Collection) ziyuanList);
            yixiangAdapter.setSelectedPosition(SaiXuanAdapter.findSelectedPosition(yixiangList));
            ziyuanAdapter.setSelectedPosition(SaiXuanAdapter.findSelectedPosition(ziyuanList));
        }
    }

    /**
     * Finishes without setResult, so the caller gets RESULT_CANCELED and keeps its filters.
     */
    @Override public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    /**
     * Fills the grids from the fetched result: intention and classification become single-choice
     * groups, and grade becomes plain items for the multi-select adapter. No earlier selection is
     * applied here.
     */
    @Override public void showContactSelect(GetContactConditionResponse.Result result) {
        yixiangAdapter.setSingleChoiceItems((Collection) result.intention);
        ziyuanAdapter.setSingleChoiceItems((Collection) result.classification);
        gradeAdapter.replaceItems((Collection) result.grade);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                // Date range from DateSelectActivity. Unlike initViews there is no empty check, so
                // the text always becomes start至end.
                startDate = data.getStringExtra("start");
                endDate = data.getStringExtra("end");
                tvDate.setText(startDate + "至" + endDate);
                break;
            case 64: {
                // Code 64 carries a list under DATA in the shape SchoolSelectActivity returns, and
                // the loop keeps the items whose click flag is set.
                List<GetSchoolsResponse.Result.Data> list = (List<GetSchoolsResponse.Result.Data>) data.getSerializableExtra("DATA");
                List<GetSchoolsResponse.Result.Data> newList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).click) {
                        newList.add(list.get(i));
                    }
                }
                break;
            }
            default:
                break;
        }

    }
}
