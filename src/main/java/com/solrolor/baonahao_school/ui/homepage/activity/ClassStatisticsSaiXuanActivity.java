/*
 * A filter panel where the user picks years, semesters, campuses, a time range, a class-times
 * keyword and two on/off flags, then hands the picks back to the caller. start packs the current
 * filters into a bundle and opens the panel for a result. initViews reads them back, builds three
 * grid adapters, and either restores the passed lists or asks ConditionPresenter to load options,
 * which showConditions then puts into the adapters. Sub-screens for time, campus and year report
 * back through onActivityResult under request codes 32, 35 and 37 and update the shared fields and
 * adapters. Confirm writes everything into a result intent under the same keys start uses.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import com.solrolor.baonahao_school.data.model.response.GetConditionResponse;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.activity.CrmTimeCodeActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.ConditionPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ConditionView;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClassStatisticsSaiXuanActivity extends BaseActivity implements ConditionView {

    /**
     * context is cast to Activity three times, so passing any other Context throws
     * ClassCastException. The background is dimmed to 0.5 before the launch. The bundle keys here
     * must match the ones initViews reads and the confirm handler writes.
     */
    public static void start(Context context, int requestCode,
                             List<SaiXuanAdapter.FilterItem> selectedCampuses,
                             List<SaiXuanAdapter.FilterItem> selectedSemesters,
                             List<SaiXuanAdapter.FilterItem> selectedYears,
                             boolean isCodeType,
                             String typeCode,
                             String startDate,
                             String endDate,
                             String classTimesKeyword,
                             String zeroState,
                             String accountState,
                             String timeName) {
        DensityUtils.dimBackground((Activity) context, 0.5f);

        Bundle bundle = new Bundle();
        // The Serializable cast only succeeds if the caller's list implementation is Serializable;
        // a null list passes through and later makes initViews load conditions instead.
        bundle.putSerializable("campus", (Serializable) selectedCampuses);
        bundle.putSerializable("xueqi", (Serializable) selectedSemesters);
        bundle.putSerializable("nian", (Serializable) selectedYears);
        bundle.putString("keci", classTimesKeyword);
        bundle.putString("zero", zeroState);
        bundle.putString("zhanghu", accountState);

        bundle.putBoolean("type_code", isCodeType);
        bundle.putString("code", typeCode);
        bundle.putString("start", startDate);
        bundle.putString("end", endDate);

        bundle.putString("timename", timeName);

        // The slide animations are the same pair used when the panel closes, so opening and
        // closing look consistent.
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, ClassStatisticsSaiXuanActivity.class, bundle, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.rvNian)
    RecyclerView rvNian;
    @Bind(R.id.rvXueqi)
    RecyclerView rvXueqi;
    @Bind(R.id.rvXiaoqu)
    RecyclerView rvXiaoqu;

    @Bind(R.id.tvTime)
    TextView tvTime;

    @Bind(R.id.confirmFilter)
    TextView confirmFilter;
    @Bind(R.id.resetFilter)
    TextView resetFilter;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;

    @Bind(R.id.etKeCi)
    EditText etKeCi;
    @Bind(R.id.tvZero)
    TextView tvZero;
    @Bind(R.id.tvZhanghu)
    TextView tvZhanghu;

    /**
     * The adapters are created in initViews; onActivityResult, confirm and reset all dereference
     * them, so they must not run before initViews.
     */
    SaiXuanAdapter semesterAdapter;
    SaiXuanAdapter campusAdapter;
    SaiXuanAdapter yearAdapter;

    /**
     * These initial values only last until initViews, which overwrites them with getStringExtra;
     * that returns null when the caller supplied no value.
     */
    String typeCode = "D1";
    String timeName = "今天";
    boolean isCodeType = true;

    String startDate = null;
    String endDate = null;

    /**
     * zeroState and accountState hold "1" (shown with blue_check) or "2" (shown with
     * blue_check_no). A null value shows no icon until it is first toggled or reset.
     */
    String classTimesKeyword;
    String zeroState;
    String accountState;

    public List<SaiXuanAdapter.FilterItem> selectedCampuses;
    public List<SaiXuanAdapter.FilterItem> selectedSemesters;
    public List<SaiXuanAdapter.FilterItem> selectedYears;

    /**
     * createPresenter returns this object, and initViews later casts the presenter to
     * ConditionPresenter, so an override must still return a ConditionPresenter.
     */
    protected ConditionPresenter newPresenter() {
        return new ConditionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_statistics_sai_xuan;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The missing-key default is true, so the time is treated as a code-type choice unless the
        // caller says otherwise.
        isCodeType = getIntent().getBooleanExtra("type_code", true);
        typeCode = getIntent().getStringExtra("code");
        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");
        classTimesKeyword = getIntent().getStringExtra("keci");
        zeroState = getIntent().getStringExtra("zero");
        accountState = getIntent().getStringExtra("zhanghu");
        timeName = getIntent().getStringExtra("timename");

        // Each list stays null when its key is absent. Any single null list sends initViews down
        // the loading branch at the end.
        if (getIntent().getSerializableExtra("campus") != null) {
            selectedCampuses = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("campus");
        } else {
            selectedCampuses = null;
        }

        if (getIntent().getSerializableExtra("xueqi") != null) {
            selectedSemesters = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("xueqi");
        } else {
            selectedSemesters = null;
        }

        if (getIntent().getSerializableExtra("nian") != null) {
            selectedYears = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("nian");
        } else {
            selectedYears = null;
        }
        if (classTimesKeyword != null) etKeCi.setText(classTimesKeyword);
        // Only the exact strings "1" and "2" set an icon; any other value leaves the layout's
        // default drawable.
        if (zeroState != null) {
            if (zeroState.equals("1")) {
                tvZero.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check), null, null, null);
            } else if (zeroState.equals("2")) {
                tvZero.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check_no), null, null, null);
            }
        }
        if (accountState != null) {
            if (accountState.equals("2")) {
                tvZhanghu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check_no), null, null, null);
            } else if (accountState.equals("1")) {
                tvZhanghu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check), null, null, null);
            }
        }

        // The toggle maps null or "1" to "2", and "2" to "1". Any other string is left unchanged
        // and its icon is not updated.
        tvZhanghu.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                if (accountState == null || accountState.equals("1")) {
                    accountState = "2";
                    tvZhanghu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check_no), null, null, null);
                } else if (accountState.equals("2")) {
                    accountState = "1";
                    tvZhanghu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check), null, null, null);
                }
            }
        });
        tvZero.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                if (zeroState == null || zeroState.equals("1")) {
                    zeroState = "2";
                    tvZero.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check_no), null, null, null);
                } else if (zeroState.equals("2")) {
                    zeroState = "1";
                    tvZero.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check), null, null, null);
                }
            }
        });

        // The keyword is read from the text box rather than from classTimesKeyword, so edits typed
        // by the user are returned. setResult must come before onBackPressed, because that method
        // finishes the activity.
        confirmFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);

                Intent intent = new Intent();
                intent.putExtra("campus", (Serializable) campusAdapter.getSelectedItems());
                intent.putExtra("xueqi", (Serializable) semesterAdapter.getSelectedItems());
                intent.putExtra("nian", (Serializable) yearAdapter.getSelectedItems());
                intent.putExtra("keci", etKeCi.getText().toString());
                intent.putExtra("zero", zeroState);
                intent.putExtra("zhanghu", accountState);

                intent.putExtra("type_code", isCodeType);
                intent.putExtra("code", typeCode);
                intent.putExtra("start", startDate);
                intent.putExtra("end", endDate);

                intent.putExtra("timename", timeName);

                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            }
        });

        // timeName may be null here if the caller passed none; TextView then shows empty text.
        tvTime.setText(timeName);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 32 is what onActivityResult uses to recognise the time picker's
                // answer.
                CrmTimeCodeActivity.start(getHostActivity(), 32, isCodeType, typeCode, startDate, endDate);
            }
        });

        // Tapping the root closes the panel without setResult, so the caller receives Android's
        // default RESULT_CANCELED and the filters stay unchanged.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // All three lists use three-column grids; the semester list allows single selection
        // without a "more" entry.
        GridLayoutManager seasonLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        rvXueqi.setLayoutManager(seasonLayoutManager);
        semesterAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Single);
        rvXueqi.setAdapter(semesterAdapter);

        GridLayoutManager campusLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        rvXiaoqu.setLayoutManager(campusLayoutManager);
        // In MoreAndSingle mode the adapter shows an extra entry with the label from getMoreText.
        // Tapping it opens the campus picker under request code 35.
        campusAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.MoreAndSingle);
        rvXiaoqu.setAdapter(campusAdapter);
        campusAdapter.setMoreListener(new SaiXuanAdapter.MoreListener() {
            @Override
            public String getMoreText() {
                return "全部校区";
            }

            @Override
            public void onMoreClick() {
                DataAuthCanpusActivity.start(getHostActivity(), 35);
            }
        });

        GridLayoutManager yearLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        rvNian.setLayoutManager(yearLayoutManager);
        // Same setup as campuses, but the "more" entry opens the year picker under request code
        // 37.
        yearAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.MoreAndSingle);
        rvNian.setAdapter(yearAdapter);
        yearAdapter.setMoreListener(new SaiXuanAdapter.MoreListener() {
            @Override
            public String getMoreText() {
                return "全部年";
            }

            @Override
            public void onMoreClick() {
                NianSelectActivity.start(getHostActivity(), 37);
            }
        });

        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears selections and sets the account flag to "2" and the zero flag to
                // "1". It blanks typeCode and timeName but leaves isCodeType, startDate and
                // endDate as they were, and a later confirm returns those values.
                semesterAdapter.clearSelection();
                yearAdapter.clearSelection();
                campusAdapter.clearSelection();

                accountState = "2";
                tvZhanghu.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check_no), null, null, null);
                zeroState = "1";
                tvZero.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getHostActivity(), R.mipmap.blue_check), null, null, null);

                typeCode = null;
                timeName = null;
                etKeCi.setText("");
                tvTime.setText("");
            }
        });

        // Restoring from the caller needs all three lists. Campus and year grids become
        // collapsible at five or more items, for example six passed campuses.
        if (selectedSemesters != null && selectedYears != null && selectedCampuses != null) {
            if (selectedCampuses != null && selectedCampuses.size() >= 5) {
                campusAdapter.setCollapsible(true);
            }

            if (selectedYears != null && selectedYears.size() >= 5) {
                yearAdapter.setCollapsible(true);
            }
            // The raw Collection casts let lists of FilterItem go into the adapters' item setters
            // without generic conversion.
            campusAdapter.replaceItems((Collection) selectedCampuses);
            yearAdapter.replaceItems((Collection) selectedYears);
            semesterAdapter.replaceItems((Collection) selectedSemesters);
        } else {
            // load filter conditions
            ((ConditionPresenter) presenter).loadConditions();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are processed, so the code below reads data only for confirmed
        // answers.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // A code choice clears both dates and takes its label from code_name. A date range
            // clears typeCode and builds the label by joining start and end around the separator
            // character.
            case 32:
                isCodeType = data.getBooleanExtra("type_code", true);
                if (isCodeType) {
                    startDate = null;
                    endDate = null;
                    typeCode = data.getStringExtra("code");

                    timeName = data.getStringExtra("code_name");
                } else {
                    typeCode = null;
                    startDate = data.getStringExtra("start");
                    endDate = data.getStringExtra("end");
                    timeName = startDate + "至" + endDate;
                }
                tvTime.setText(timeName);

                break;
            case 35:
                // A missing DATA extra ends handling without touching the adapter.
                if (data.getSerializableExtra("DATA") == null)
                    return;
                GetDataAuthCanpusResponse.Result.Data campus = (GetDataAuthCanpusResponse.Result.Data) data.getSerializableExtra("DATA");
                campusAdapter.clearItems();
                List<SaiXuanAdapter.FilterItem> items = campusAdapter.getSelectedItems();
                boolean contains = false;
                // the last item is the "more" entry
                for (int i = 0; i < items.size() - 1; i++) {
                    SaiXuanAdapter.FilterItem item = items.get(i);
                    if (item.getId() != null && item.getId().equals(campus.getId())) {
                        item.setCheck(campus.isCheck());
                        contains = true;
                        break;
                    }
                }

                if (!contains) {
                    items.add(items.size() - 1, campus);
                }
                campusAdapter.notifyDataSetChanged();
                break;
            case 37:
                if (data.getSerializableExtra("DATA") == null)
                    return;
                MarkerPojo year = (MarkerPojo) data.getSerializableExtra("DATA");
                yearAdapter.clearItems();
                List<SaiXuanAdapter.FilterItem> yearItems = yearAdapter.getSelectedItems();
                contains = false;
                // Years follow the same rule: a match by id updates its check state, and an
                // unmatched year is inserted just before the final entry.
                for (int i = 0; i < yearItems.size() - 1; i++) {
                    SaiXuanAdapter.FilterItem item = yearItems.get(i);
                    if (item.getId() != null && item.getId().equals(year.getId())) {
                        item.setCheck(year.isCheck());
                        contains = true;
                        break;
                    }
                }

                if (!contains) {
                    yearItems.add(yearItems.size() - 1, year);
                }

                yearAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called directly instead of super.onBackPressed. The slide-out animation is
        // applied right after, which is also how confirm and a root tap close the panel.
        finish();
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    @Override
    public void showConditions(GetConditionResponse response) {
        // Semesters come straight from the response; years and campuses are trimmed to five
        // visible entries.
        semesterAdapter.setFilterItems((Collection) response.result.season);

        List<MarkerPojo> yearItems = new ArrayList<>();
        List<MarkerPojo> yearMarkers = new ArrayList<>();
        boolean isNeedCollapsive = false;
        // With seven years, indices 0 to 4 become visible items and indices 5 and 6 only make the
        // grid collapsible. All seven go into yearMarkers, which is saved to
        // StudentLessonRepository. With exactly five years the grid is not marked collapsible.
        for (int i = 0; i < response.result.year.size(); i++) {
            String string = response.result.year.get(i);
            if (i < 5) {
                yearItems.add(new MarkerPojo().setName(string).setId(string));
            } else {
                isNeedCollapsive = true;
            }
            yearMarkers.add(new MarkerPojo().setName(string).setId(string));
        }
        if (isNeedCollapsive) {
            yearAdapter.setCollapsible(isNeedCollapsive);
        }
        StudentLessonRepository.getInstance().saveMarkers(yearMarkers);
        yearAdapter.setFilterItems((Collection) yearItems);

        List<GetConditionResponse.Result.Campus> campusList;
        // Campuses differ from years: exactly five already makes the grid collapsible, and subList
        // keeps the first five. A null campus list skips the size check and passes null to the
        // adapter.
        if (response.result.campus != null && response.result.campus.size() >= 5) {
            campusAdapter.setCollapsible(true);
            campusList = response.result.campus.subList(0, 5);
        } else {
            campusList = response.result.campus;
        }
        campusAdapter.setFilterItems((Collection) campusList);
    }
}
