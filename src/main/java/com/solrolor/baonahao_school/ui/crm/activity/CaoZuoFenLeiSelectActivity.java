/*
 * Shows a filter sheet with two three-column multi-select grids, one for responsible persons and
 * one for schools, plus a start and an end date. openFilter passes in the previous choices. If
 * both lists are missing, initViews asks the presenter for the condition lists, which arrive in
 * showContactCondition. "More" entries open full pickers under request codes 33 and 64, and their
 * results are merged into the grids in onActivityResult. Confirm returns both full item lists and
 * the two dates with RESULT_OK, under the same extra keys openFilter uses. Back or a tap outside
 * closes without a result.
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
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactConditionPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ContactConditionResultView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class CaoZuoFenLeiSelectActivity extends BaseActivity implements ContactConditionResultView {
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.fuzerenRecycler)
    RecyclerView fuzerenRecycler;
    @Bind(R.id.time1)
    TextView time1;
    @Bind(R.id.time2)
    TextView time2;
    @Bind(R.id.schoolRecycler)
    RecyclerView schoolRecycler;
    @Bind(R.id.confirmFilter)
    TextView confirmFilter;
    @Bind(R.id.resetFilter)
    TextView resetFilter;
    private String titleText;

    /**
     * Item lists handed in by openFilter, or null when the caller had none; their items carry
     * their own check flags.
     */
    List<SaiXuanAdapter.FilterItem> schoolList;
    List<SaiXuanAdapter.FilterItem> fuzerenList;

    SaiXuanAdapter fuzerenAdapter;
    SaiXuanAdapter schoolAdapter;
    /**
     * Chosen dates as "yyyy-MM-dd" strings, null when unset. They come from the intent and go back
     * unchanged unless the user picks or resets them.
     */
    String startDate;
    String endDate;
    private TimePickerView datePicker;
    /**
     * Which of time1 or time2 opened the shared date picker, so onTimeSelect knows which date to
     * set.
     */
    TextView selectedDateView;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void openFilter(Context context, String title, int requestCode, List<SaiXuanAdapter.FilterItem> fuzerenList,List<SaiXuanAdapter.FilterItem> schoolList, String startDate, String endDate) {
        // Dims the calling activity to half alpha while the sheet is open; the caller has to
        // restore it, for example with DensityUtils.restoreBackgroundAlpha in onResume.
        DensityUtils.setBackgroundAlpha((Activity) context, 0.5F);
        Bundle b = new Bundle();
        b.putString("title", title);
        // The lists are cast to Serializable, so the List implementations passed in must implement
        // it or the cast throws.
        b.putSerializable("school", (Serializable) schoolList);
        b.putSerializable("fuzeren", (Serializable) fuzerenList);
        b.putString("start", startDate);
        b.putString("end", endDate);
        // The caller gets the result in onActivityResult under requestCode; the same slide
        // animations are used again when this screen closes.
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, CaoZuoFenLeiSelectActivity.class, b, requestCode);
        ((Activity)context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    protected ContactConditionPresenter newPresenter() {
        return new ContactConditionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cao_zuo_fen_lei_select;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleText = getIntent().getStringExtra("title");
        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");

        // A missing extra leaves the list null, which decides below whether to load from the
        // presenter or show the passed lists.
        if (getIntent().getSerializableExtra("fuzeren") != null) {
            fuzerenList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("fuzeren");
        } else {
            fuzerenList = null;
        }
        if (getIntent().getSerializableExtra("school") != null) {
            schoolList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("school");
        } else {
            schoolList = null;
        }

        titleName.setText(titleText + "筛选条件：");
        // A tap on layoutRoot closes the filter the same way as back, without returning a result.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both grids use three columns, so six items fill two rows, which matches the six-item
        // threshold for the more entry below.
        GridLayoutManager schoolLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        GridLayoutManager fuzerenLayoutManager = new GridLayoutManager(getHostActivity(), 3);
        fuzerenRecycler.setLayoutManager(fuzerenLayoutManager);
        schoolRecycler.setLayoutManager(schoolLayoutManager);

        fuzerenAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.MoreAndMultiple);
        schoolAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.MoreAndMultiple);

        datePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.YEAR_MONTH_DAY);
        datePicker.setTime(DateUtils3.addTime(new Date(), 11, 1));
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);

        // The more entry opens the full responsible-person picker under request code 33; its
        // selection is merged in onActivityResult.
        fuzerenAdapter.setMoreListener(new SaiXuanAdapter.MoreListener() {
            @Override
            public String getMoreText() {
                return "全部负责人";
            }

            @Override
            public void onMoreClick() {
                AllFuzerenSaiXuanActivity.start(getHostActivity(), 33);
            }
        });
        schoolAdapter.setMoreListener(new SaiXuanAdapter.MoreListener() {
            @Override
            public String getMoreText() {
                return "全部学校";
            }

            @Override
            public void onMoreClick() {
                // The school picker result comes back under request code 64 and is merged in
                // onActivityResult.
                SchoolSelectActivity.start(getHostActivity(), 64, true);
            }
        });

        fuzerenRecycler.setAdapter(fuzerenAdapter);
        schoolRecycler.setAdapter(schoolAdapter);

        // Reset clears the checks and dates in place but keeps the sheet open; nothing is returned
        // until confirm.
        resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fuzerenAdapter.clearCheck();
                schoolAdapter.clearCheck();

                startDate = null;
                endDate = null;
                time1.setText("");
                time2.setText("");
            }
        });

        confirmFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Returns the full adapter lists with their check flags, not only the checked
                // items, so reopening with them restores both the items and the checks through
                // setCheckedIds.
                data.putExtra("fuzeren", (Serializable) fuzerenAdapter.getData());
                data.putExtra("school", (Serializable) schoolAdapter.getData());
                data.putExtra("start", startDate);
                data.putExtra("end", endDate);
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
            }
        });

        time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDateView = (TextView) v;
                datePicker.show();
            }
        });
        time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDateView = (TextView) v;
                datePicker.show();
            }
        });
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A date later than now is rejected with a toast, and neither date nor text
                // changes.
                if (date.getTime() > DateUtils3.getCurrentTimeMillis()) {
                    showToast("选择日期不能迟于当前时间");
                } else {
                    // A start later than the current end, or an end earlier than the current
                    // start, is refused. The return skips setText, so the view keeps its old date.
                    // If the other date is unset, the pick always passes.
                    if (time1.equals(selectedDateView)) {
                        if (isStartAfterEnd(DateUtils3.format(date, "yyyy-MM-dd"), endDate)) {
                            showToast("结束时间不能早于起始时间");
                            return;
                        } else {
                            startDate = DateUtils3.format(date, "yyyy-MM-dd");
                        }
                    } else if (time2.equals(selectedDateView)) {
                        if(isStartAfterEnd(startDate, DateUtils3.format(date, "yyyy-MM-dd"))){
                            showToast("结束时间不能早于起始时间");
                            return;
                        }else{
                            endDate = DateUtils3.format(date, "yyyy-MM-dd");
                        }
                    }
                    // Reached for either view; the shown text uses the same "yyyy-MM-dd" format as
                    // the stored date.
                    selectedDateView.setText(DateUtils3.format(date, "yyyy-MM-dd"));
                }
            }
        });

        // Lists from the caller take priority. Only when neither was passed are the conditions
        // loaded, and in that case the dates are not written to the text views.
        if (fuzerenList == null && schoolList == null) {
            ((ContactConditionPresenter) presenter).loadContactConditions();
        } else {
            time1.setText(startDate);
            time2.setText(endDate);
            // Six or more items turn on the more entry; five schools, for example, are shown
            // without it.
            if (fuzerenList != null && fuzerenList.size() >= 6) fuzerenAdapter.setShowMore(true);
            fuzerenAdapter.addData((Collection) fuzerenList);
            // Restores the checks from the items' own check flags, matched by id.
            fuzerenAdapter.setCheckedIds(SaiXuanAdapter.getCheckedIdList(fuzerenList));
            if (schoolList != null && schoolList.size() >= 6) schoolAdapter.setShowMore(true);
            schoolAdapter.addData((Collection) schoolList);
            schoolAdapter.setCheckedIds(SaiXuanAdapter.getCheckedIdList(schoolList));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 33:
                    // After clearCheck, grid items found in the picker result take the picker's
                    // check flag.
                    fuzerenAdapter.clearCheck();
                    List<GetLiablerResponse.Result.Item> selectedData = (List<GetLiablerResponse.Result.Item>) data.getSerializableExtra("DATA");
                    List<SaiXuanAdapter.FilterItem> origin = fuzerenAdapter.getData();
                    List sub = new ArrayList<>();
                    // The last entry of origin is left out of matching and stays last after the
                    // insert below. Each match copies the picker's check flag and removes that
                    // entry from selectedData, so what remains are picker items not already in the
                    // grid.
                    for (int i = 0; i < origin.size() - 1; i++) {
                        SaiXuanAdapter.FilterItem top = origin.get(i);
                        for (int j = 0; j < selectedData.size(); j++) {
                            if (top.getId().equals(selectedData.get(j).getId())) {
                                top.setCheck(selectedData.get(j).isCheck());
                                selectedData.remove(j);
                                break;
                            }
                        }
                    }
                    // Of those new items only the checked ones are added. Example: grid [A, B,
                    // last] and picker [B checked, C checked, D unchecked] give B checked, C added
                    // and D dropped, so the list becomes [A, B, C, last].
                    for (int i = 0; i < selectedData.size(); i++) {
                        if (selectedData.get(i).isCheck()) sub.add(selectedData.get(i));
                    }
                    origin.addAll(origin.size() - 1, sub);
                    fuzerenAdapter.notifyDataSetChanged();
                    break;
                case 64:
                    // The same merge for schools, matching on id and taking the click flag as the
                    // check state.
                    schoolAdapter.clearCheck();
                    List<GetSchoolsResponse.Result.Data> selectedData2 = (List<GetSchoolsResponse.Result.Data>) data.getSerializableExtra("DATA");
                    List<SaiXuanAdapter.FilterItem> origin2 = schoolAdapter.getData();
                    List sub2 = new ArrayList<>();
                    for (int i = 0; i < origin2.size() - 1; i++) {
                        SaiXuanAdapter.FilterItem top = origin2.get(i);
                        for (int j = 0; j < selectedData2.size(); j++) {
                            if (top.getId().equals(selectedData2.get(j).id)) {
                                top.setCheck(selectedData2.get(j).click);
                                selectedData2.remove(j);
                                break;
                            }
                        }
                    }
                    for (int i = 0; i < selectedData2.size(); i++) {
                        if (selectedData2.get(i).click) sub2.add(selectedData2.get(i));
                    }
                    origin2.addAll(origin2.size() - 1, sub2);
                    schoolAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Dates are "yyyy-MM-dd" strings, so string order is date order. An equal start and end is
     * allowed. A missing date never conflicts.
     */
    private boolean isStartAfterEnd(String start, String end) {
        if (start == null || end == null) return false;
        return start.compareTo(end) > 0;
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller gets RESULT_CANCELED.
        finish();
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
    }

    @Override
    public void showContactCondition(GetContactConditionResponse.Result result) {
        // Uses the same six-item threshold as lists passed by openFilter; here schools are added
        // before responsible persons.
        if (result.school != null && result.school.size() >= 6) schoolAdapter.setShowMore(true);
        schoolAdapter.addData((Collection) result.school);

        if (result.liabler != null && result.liabler.size() >= 6) fuzerenAdapter.setShowMore(true);
        fuzerenAdapter.addData((Collection) result.liabler);
    }
}
