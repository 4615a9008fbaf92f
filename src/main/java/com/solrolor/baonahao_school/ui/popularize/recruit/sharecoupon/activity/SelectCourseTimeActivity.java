/*
 * Lets the user pick a date and an hour on four wheels and returns them as the start or end time
 * of a marketing campaign. readIntent uses SelectTimeType to decide between a start time (1) and
 * an end time (2), and loads the course's start and end times and, for an end time, the campaign
 * start. Each wheel's listener stores its selected text, and the year and month wheels also pass
 * their value to the day wheel. On save, submitTime turns the four values into a timestamp, checks
 * it against those limits, and either returns it with result code 82 or 83 or shows a toast.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.presenter.CourseSharePresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view.MarketingView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.wheelpicker.core.AbstractWheelPicker;
import com.solrolor.baonahao_school.widget.wheelpicker.view.WheelStraightPicker;
import com.solrolor.baonahao_school.widget.wheelpicker.widget.curved.WheelDayPicker;
import com.solrolor.baonahao_school.widget.wheelpicker.widget.curved.WheelHourPicker;
import com.solrolor.baonahao_school.widget.wheelpicker.widget.curved.WheelMonthPicker;
import com.solrolor.baonahao_school.widget.wheelpicker.widget.curved.WheelYearPicker;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.ToastUtils;

/**
 * 选择课程时间
 */
public class SelectCourseTimeActivity extends BaseActivity implements MarketingView {
    @Bind(R.id.displayTime)
    TextView displayTime;
    @Bind(R.id.wheelYearPicker)
    WheelYearPicker wheelYearPicker;
    @Bind(R.id.wheelMonthPicker)
    WheelMonthPicker wheelMonthPicker;
    @Bind(R.id.wheelDayPicker)
    WheelDayPicker wheelDayPicker;
    @Bind(R.id.wheelHourPicker)
    WheelHourPicker wheelHourPicker;

    /**
     * Raw wheel texts as shown; each stays null until its wheel reports a selection.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    private String selectedHour;
    /**
     * Hour without a leading zero, derived from selectedHour, e.g. 09:00 gives 9 and 11:00 gives
     * 11; this value, not selectedHour, feeds the timestamp.
     */
    private String selectedIntegerHour;
    private int yearItemSpace;//年条目间距
    private int otherItemSpace;//其他条目间距
    private int hourItemSpace;//课时条目间距
    private int selectType;
    private long startTime;//活动开始日期时间
    private long courseEndTime;//课程的结束时间
    private long courseStartTime;//课程的开始时间
    /**
     * Pixel size read from textSize18 and applied to all four wheels in styleWheelPicker.
     */
    private int textSize;
    private int marketingType;//营销类型

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected CourseSharePresenter createPresenter() {
        return new CourseSharePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_course_time;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setStatusBarColor(R.color.themeColor);
        // Spacing and text size are read before the init*Picker calls because styleWheelPicker
        // applies them.
        yearItemSpace = this.getResources().getDimensionPixelSize(R.dimen.ItemSpaceYearLarge);
        otherItemSpace = this.getResources().getDimensionPixelSize(R.dimen.ItemSpaceOtherLarge);
        hourItemSpace = this.getResources().getDimensionPixelSize(R.dimen.ItemSpaceHourLarge);
        textSize = this.getResources().getDimensionPixelSize(R.dimen.textSize18);

        // readIntent sets the title text, so displayTime must already be bound when it runs.
        readIntent();
        initYearPicker();
        initMonthPicker();
        initDayPicker();
        initHourPicker();

    }

    private void readIntent() {
        // Missing extras fall back to type 1 and to 0 for the times; startTime is read only when
        // an end time is being chosen and otherwise stays 0.
        selectType = getIntent().getIntExtra("SelectTimeType", 1);
        if (selectType == 1) {
            displayTime.setText("开始时间");
        } else if (selectType == 2) {
            startTime = getIntent().getLongExtra("SelectStartTime", 0);
            displayTime.setText("结束时间");
        }
        courseStartTime = getIntent().getLongExtra("SelectCourseStartTime", 0);
        courseEndTime = getIntent().getLongExtra("SelectCourseEndTime", 0);
        marketingType = getIntent().getIntExtra("MarketingType", 1);
    }

    private void initYearPicker() {
        styleWheelPicker(wheelYearPicker, yearItemSpace);
        wheelYearPicker.setOnWheelChangeListener(new AbstractWheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                selectedYear = data;
                // Integer.parseInt needs the year text to be plain digits, otherwise it throws
                // NumberFormatException; the month wheel below does the same.
                if (Validator.isNotNull(wheelDayPicker) && !TextUtils.isEmpty(data)) {
                    wheelDayPicker.setCurrentYear(Integer.parseInt(data));
                }
            }
        });
    }

    private void initMonthPicker() {
        styleWheelPicker(wheelMonthPicker, otherItemSpace);
        wheelMonthPicker.setOnWheelChangeListener(new AbstractWheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                selectedMonth = data;
                if (Validator.isNotNull(wheelDayPicker) && !TextUtils.isEmpty(data)) {
                    wheelDayPicker.setCurrentMonth(Integer.parseInt(data));
                }
            }
        });
    }

    private void initDayPicker() {
        styleWheelPicker(wheelDayPicker, otherItemSpace);
        wheelDayPicker.setOnWheelChangeListener(new AbstractWheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                // Unlike the year and month wheels, the day choice updates nothing else.
                selectedDay = data;
            }
        });
    }

    private void initHourPicker() {
        styleWheelPicker(wheelHourPicker, hourItemSpace);
        wheelHourPicker.setDigitType(2);
        wheelHourPicker.setOnWheelChangeListener(new AbstractWheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                selectedHour = data;
                if (!TextUtils.isEmpty(data)) {
                    // Takes the first two characters, so the hour text must start with a two-digit
                    // hour, and shorter text throws StringIndexOutOfBoundsException; the leading
                    // zero is then removed, e.g. 07:00 gives 7 while 11:00 stays 11.
                    String substring = data.substring(0, 2);//11:00
                    if ("0".equals(substring.substring(0, 1))) {
                        selectedIntegerHour = substring.substring(1, 2);
                    } else {
                        selectedIntegerHour = substring;
                    }
                }
            }
        });
    }

    private void styleWheelPicker(WheelStraightPicker picker, int itemSpace) {
        // Colours are opaque ARGB values, and the second one is used for the current item.
        picker.setTextColor(0xffa7a7db);
        picker.setCurrentTextColor(0xffe5deeb);
        picker.setItemCount(5);//显示的条目数
        picker.setItemSpace(itemSpace);//条目间距
        picker.setTextSize(textSize);
        picker.setOrientation(0);
    }

    @OnClick({R.id.icBack, R.id.saveData})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icBack:
                finish();
                break;
            case R.id.saveData:
                submitTime();
                break;
        }
    }

    private void submitTime() {
        Intent intent = new Intent();
        intent.putExtra("SelectYear", selectedYear);
        intent.putExtra("SelectMonth", selectedMonth);
        intent.putExtra("SelectDay", selectedDay);
        intent.putExtra("SelectHour", selectedHour);
        intent.putExtra("SelectIntegerHour", selectedIntegerHour);

        // Converting the four strings is left to DateUtils3; any of them is null here if its wheel
        // never reported a selection.
        long timeStamp = DateUtils3.getTimestamp(selectedYear, selectedMonth, selectedDay, selectedIntegerHour);
        intent.putExtra("SelectTimeStamp", timeStamp);
        if (selectType == 1) {//选择开始时间
            // A start time may equal the current time but not be earlier; result code 82 tells the
            // caller that a start time was chosen.
            if (timeStamp >= DateUtils3.getCurrentTimeMillis()) {
                setResult(82, intent);
                finish();
            } else {
                //开始时间不能早于当前时间
                ToastUtils.showToastRes(R.string.createMarketingCourseStartTimeCompareToCurrentCourseTime);
            }
        } else if (selectType == 2) {//选择结束时间
            // Type 1: the end must be strictly after the campaign start and strictly before the
            // course end, e.g. with start 1000 and course end 5000, 3000 passes while 1000 and
            // 5000 fail.
            if (marketingType == 1) {
                if (startTime >= timeStamp) {
                    //开始时间要早于结束时间
                    ToastUtils.showToastRes(R.string.createCourseStartTimeCompareToEndTime);
                } else if (courseEndTime <= timeStamp) {
                    //活动结束晚于课程结束
                    ToastUtils.showToastRes(R.string.createMarketingCourseEndTimeCompareToCourseEndTime);
                } else {
                    // Both marketing types return an end time with result code 83.
                    setResult(83, intent);
                    finish();
                }
            } else if (marketingType == 2) {
                // Type 2: the end must be strictly after the campaign start and strictly before
                // the course start; for any other marketing type the save click returns nothing
                // and the screen stays open.
                if (startTime >= timeStamp) {
                    //开始时间要早于结束时间
                    ToastUtils.showToastRes(R.string.createGroupPurchaseCourseStartTimeCompareToEndTime);
                } else if (timeStamp >= courseStartTime) {
                    //活动结束应早于课程开始日期
                    ToastUtils.showToastRes(R.string.createGroupPurchaseCourseEndTimeCompareToCourseStartTime);
                } else {
                    setResult(83, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
