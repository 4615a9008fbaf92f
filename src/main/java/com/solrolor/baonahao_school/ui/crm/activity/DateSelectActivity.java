/*
 * Screen for picking a start date and an end date and returning them to the activity that started
 * it. A TabLayout with three tabs chooses the picker granularity. Each tab change rebuilds the
 * TimePickerView through one of the setup methods, which also clears any dates already chosen.
 * Tapping time1 or time2 records that field in currentTimeView and opens the picker; each pick is
 * checked against now and against the other date before it is stored. The sure button needs both
 * dates and returns them as the "start" and "end" extras with RESULT_OK.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.presenter.ClueImportPresenter;
import com.solrolor.baonahao_school.ui.crm.view.IdleView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.Date;

public class DateSelectActivity extends BaseActivity implements View.OnClickListener,IdleView {

    @Bind(R.id.tlDataSelect)
    TabLayout tlDataSelect;
    @Bind(R.id.title1)
    TextView title1;
    @Bind(R.id.time1)
    TextView time1;
    @Bind(R.id.title2)
    TextView title2;
    @Bind(R.id.time2)
    TextView time2;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.sure)
    TextView sure;
    /**
     * Tab order matters. Each tab's index becomes its tag, and onTabSelected maps tags 0, 1 and 2
     * to the day, month and quarter pickers.
     */
    private String[] tabTitles = {"天数", "月份", "季度"};

    private TimePickerView datePicker;
    /**
     * The time field that opened the picker. The pick is written to it, and it decides whether
     * startDate or endDate is updated.
     */
    TextView currentTimeView;
    /**
     * Both dates are "yyyy-MM-dd" strings or null. Null means the date has not been chosen since
     * the last reset.
     */
    String startDate;
    String endDate;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * context must be an Activity, because it is cast. No extras are passed, and the screen always
     * opens on the day tab with nothing selected.
     */
    public static void start(Context context,int requestCode){
        ActivityNavigator.getInstance().startForResult((Activity) context, DateSelectActivity.class, requestCode);
        ((Activity) context).overridePendingTransition(-1, -1);
    }
    protected ClueImportPresenter newPresenter() {
        return new ClueImportPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_select;
    }

    @Override
    protected void initViews() {
        super.initViews();
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);

        // Tabs are added before the listener is attached, so the automatic selection of the first
        // tab does not reach onTabSelected. setupDayPicker is called directly to match that
        // selection.
        for (int i = 0; i < tabTitles.length; i++) {
            tlDataSelect.addTab(tlDataSelect.newTab().setTag(Integer.valueOf(i)).setText(tabTitles[i]));
        }
        setupDayPicker();
        tlDataSelect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d("onTabSelected",tab.getPosition());
                // The tag is the Integer set above, unboxed here, and it equals the tab's
                // position.
                switch ((int) tab.getTag()){
                    case 0:
                        setupDayPicker();
                        break;
                    case 1:
                        setupMonthPicker();
                        break;
                    case 2:
                        setupQuarterPicker();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtils.d("onTabUnselected",tab.getPosition());
            }

            // Reselecting a tab does not rebuild the picker, so dates already chosen are kept.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.d("onTabReselected",tab.getPosition());
            }
        });
    }

    /**
     * Called at the start of every setup method. Switching tabs therefore discards both dates and
     * blanks the fields, so a date chosen under one picker type never pairs with one from another.
     */
    private void resetSelection(){
        currentTimeView = null;
        startDate = null;
        endDate = null;
        time1.setText("");
        time2.setText("");
    }

    /**
     * Returns true only when both dates are set and start is after end. Equal dates are valid. A
     * missing side gives false because there is nothing to compare yet. A string
     * comparison works because fixed-width zero-padded "yyyy-MM-dd" sorts the same as the
     * calendar, so month "09" comes before "10".
     */
    private boolean isDateOrderInvalid(String start,String end) {
        if(start == null)
            return false;

        if(end == null)
            return false;

        if(start.compareTo(end) <= 0){
            return false;
        }
        return true;
    }

    /**
     * Creates a fresh day-level picker and rebinds both time fields and the select callback to it.
     * In the callback, future dates are refused; a start is checked against the current endDate,
     * and an end against the current startDate. Example: if startDate is day 10 of a month and the
     * end picked is day 9 of the same month, the strings compare greater than zero. A toast then
     * shows and endDate is left unchanged, while day 10 itself would be accepted.
     */
    private void setupDayPicker(){
        resetSelection();
        datePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.YEAR_MONTH_DAY);
        datePicker.setTime(DateUtils3.adjust(new Date(),11,1));
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        // Both fields share one picker. The click handler only notes which field was tapped, so
        // the callback knows where the result goes.
        time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTimeView = (TextView) v;
                datePicker.show();
            }
        });

        time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTimeView = (TextView) v;
                datePicker.show();
            }
        });
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if(date.getTime() > DateUtils3.now()){
                    showToast("选择日期不能迟于当前时间");
                }else{
                    // equals on a view compares identity, so exactly one branch runs for a tap on
                    // time1 or on time2.
                    if(time1.equals(currentTimeView)){
                        if(isDateOrderInvalid(DateUtils3.format(date,"yyyy-MM-dd"),endDate)){
                            showToast("结束时间不能早于起始时间");
                            return;
                        }
                        startDate = DateUtils3.format(date,"yyyy-MM-dd");
                    }else if(time2.equals(currentTimeView)){
                        if(isDateOrderInvalid(startDate,DateUtils3.format(date,"yyyy-MM-dd"))){
                            showToast("结束时间不能早于起始时间");
                            return;
                        }
                        endDate = DateUtils3.format(date,"yyyy-MM-dd");
                    }
                    // Reached only after the chosen side passed its order check, so the displayed
                    // text matches the stored string.
                    currentTimeView.setText(DateUtils3.format(date, "yyyy-MM-dd"));
                }
            }
        });
    }
    /**
     * Same flow as setupDayPicker, with a year-and-month picker. The stored and returned strings
     * keep the full "yyyy-MM-dd" format, so callers see one format for every tab.
     */
    private void setupMonthPicker(){
        resetSelection();
        datePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.YEAR_MONTH);
        datePicker.setTime(DateUtils3.adjust(new Date(),11,1));
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTimeView = (TextView) v;
                datePicker.show();
            }
        });

        time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTimeView = (TextView) v;
                datePicker.show();
            }
        });
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if(date.getTime() > DateUtils3.now()){
                    showToast("选择日期不能迟于当前时间");
                }else{
                    if(time1.equals(currentTimeView)){
                        if(isDateOrderInvalid(DateUtils3.format(date,"yyyy-MM-dd"),endDate)){
                            showToast("结束时间不能早于起始时间");
                            return;
                        }
                        startDate = DateUtils3.format(date,"yyyy-MM-dd");
                    }else if(time2.equals(currentTimeView)){
                        if(isDateOrderInvalid(startDate,DateUtils3.format(date,"yyyy-MM-dd"))){
                            showToast("结束时间不能早于起始时间");
                            return;
                        }
                        endDate = DateUtils3.format(date,"yyyy-MM-dd");
                    }
                    currentTimeView.setText(DateUtils3.format(date, "yyyy-MM-dd"));
                }
            }
        });
    }
    /**
     * Same flow again with the YEAR_JIDU picker type. Dates are still stored as "yyyy-MM-dd" and
     * checked in the same order.
     */
    private void setupQuarterPicker(){
        resetSelection();
        datePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.YEAR_JIDU);
        datePicker.setTime(DateUtils3.adjust(new Date(),11,1));
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTimeView = (TextView) v;
                datePicker.show();
            }
        });

        time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTimeView = (TextView) v;
                datePicker.show();
            }
        });
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if(date.getTime() > DateUtils3.now()){
                    showToast("选择日期不能迟于当前时间");
                }else{
                    if(time1.equals(currentTimeView)){
                        if(isDateOrderInvalid(DateUtils3.format(date,"yyyy-MM-dd"),endDate)){
                            showToast("结束时间不能早于起始时间");
                            return;
                        }
                        startDate = DateUtils3.format(date,"yyyy-MM-dd");
                    }else if(time2.equals(currentTimeView)){
                        if(isDateOrderInvalid(startDate,DateUtils3.format(date,"yyyy-MM-dd"))){
                            showToast("结束时间不能早于起始时间");
                            return;
                        }
                        endDate = DateUtils3.format(date,"yyyy-MM-dd");
                    }
                    currentTimeView.setText(DateUtils3.format(date, "yyyy-MM-dd"));
                }
            }
        });
    }

    /**
     * Public, so it can be called while either date is still null. The sure branch of onClick
     * calls it only after both dates are set.
     */
    public void finishWithResult(){
        Intent intent = new Intent();
        intent.putExtra("start",startDate);
        intent.putExtra("end", endDate);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(-1, -1);
    }
    /**
     * Back presses are ignored, and onBack also does nothing, so the screen closes only through
     * cancel or sure.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public void onBack(View view) {
        return;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Finishes without setResult, so the caller gets the default cancelled result and no
            // extras.
            case R.id.cancel:
                finish();
                overridePendingTransition(-1, -1);
                break;
            case R.id.sure:
                // Only presence is checked here. The rule that start is not after end was already
                // enforced when each date was picked, and a tab change clears both dates.
                if(startDate == null){
                    showToast("请选择起始时间");
                    return;
                }
                if(endDate == null){
                    showToast("请选择结束时间");
                    return;
                }
                finishWithResult();
                break;
        }
    }
}
