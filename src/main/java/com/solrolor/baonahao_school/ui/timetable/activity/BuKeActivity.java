/*
 * Schedules a make-up lesson for a list of attendance records handed over by the caller. The user
 * picks a date and a start and end time through two picker dialogs and may type a note. The picked
 * values are kept as formatted strings in fields, and the confirm button checks them before
 * passing them, with the note and the ids, to UpdateMakeUpLessonPresenter. When the presenter
 * calls refreshData the screen finishes with RESULT_OK, which lets the caller reload. Cancel
 * finishes without setting a result, and the back key does nothing.
 */
package com.solrolor.baonahao_school.ui.timetable.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.timetable.presenter.UpdateMakeUpLessonPresenter;
import com.solrolor.baonahao_school.ui.timetable.contract.TimetableView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.utils.ObjectUtils;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BuKeActivity extends BaseActivity implements TimetableView {

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    enum PickTarget {
        start, end
    }

    /**
     * The context must be an Activity, since it is cast for startActivityForResult. The list is
     * stored with putSerializable, so its runtime class must be Serializable; the caller passes an
     * ArrayList. The result comes back under requestCode.
     */
    public static void start(Context context, List<String> attendaceL, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("attendance_id", (Serializable) attendaceL);
        ActivityNavigator.getInstance().startActivityForResult((Activity) context, BuKeActivity.class, bundle, requestCode);
        ((Activity) context).overridePendingTransition(-1, -1);
    }

    protected UpdateMakeUpLessonPresenter newPresenter() {
        return new UpdateMakeUpLessonPresenter();
    }

    @Bind(R.id.buketime)
    TextView buketime;
    @Bind(R.id.start_time)
    TextView startTime;
    @Bind(R.id.end_time)
    TextView endTime;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.content_hite)
    TextView contentHite;
    @Bind(R.id.content_frame)
    FrameLayout contentFrame;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.sure)
    TextView sure;
    private TimePickerView datePicker;
    private TimePickerView timePicker;
    /**
     * Read once from the intent in initViews; it is null if the extra was missing, and the confirm
     * check reports that case.
     */
    List<String> attendanceIds;
    /**
     * Each stays null until its picker reports a choice. The date is yyyy-MM-dd and the times are
     * HH:mm, so the time checks can compare them as strings.
     */
    String selectedDate, startValue, endValue;
    /**
     * Set by the start and end click handlers just before the shared timePicker is shown, so the
     * single selection listener knows which field the result belongs to.
     */
    PickTarget pickTarget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bu_ke;
    }

    @Override
    protected void initViews() {
        super.initViews();
        attendanceIds = (List<String>) getIntent().getSerializableExtra("attendance_id");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order, so only the first missing value is reported: date,
                // start, end, then ids. The catch relies on requireNonNull throwing a
                // NullPointerException that carries the given text, which becomes the toast, and
                // then the request is not sent.
                try {
                    ObjectUtils.requireNonNull(selectedDate, "请输入补课日期");
                    ObjectUtils.requireNonNull(startValue, "请输入开始时间");
                    ObjectUtils.requireNonNull(endValue, "请输入结束时间");
                    ObjectUtils.requireNonNull(attendanceIds, "请输入考勤ID");
                } catch (NullPointerException e) {
                    showToast(e.getMessage());
                    return;
                }
                ((UpdateMakeUpLessonPresenter) presenter).updateMakeUpLesson(selectedDate, startValue, endValue, content.getText().toString(), attendanceIds);
            }
        });
        datePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.YEAR_MONTH_DAY);
        datePicker.setTime(DateUtils3.add(new Date(), 11, 1));
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        buketime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.show();
            }
        });
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                buketime.setText(DateUtils3.format(date, "yyyy-MM-dd"));
                selectedDate = DateUtils3.format(date, "yyyy-MM-dd");
            }
        });

        timePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.HOURS_MINS);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.refresh();
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                switch (pickTarget) {
                    case start:
                        String pickedStart = DateUtils3.format(date, "HH:mm");
                        // Zero-padded HH:mm strings sort in the same order as the times, so a
                        // string comparison is enough. With end 10:00, picking a start of 10:30
                        // gives a positive result and is refused. Equal times are refused too,
                        // because the test is >= 0. While no end is chosen, any start is accepted.
                        if (endValue != null && pickedStart.compareToIgnoreCase(endValue) >= 0) {
                            showToast("起始时间不能超过结束时间");
                        } else {
                            startTime.setText(pickedStart);
                            startValue = pickedStart;
                        }
                        break;
                    case end:
                        String pickedEnd = DateUtils3.format(date, "HH:mm");
                        // Mirror of the start check: with start 09:00, an end of 08:45 or 09:00 is
                        // refused and the previous end value is kept.
                        if (startValue != null && (startValue.compareToIgnoreCase(pickedEnd) >= 0)) {
                            showToast("起始时间不能超过结束时间");
                        } else {
                            endTime.setText(pickedEnd);
                            endValue = pickedEnd;
                        }
                        break;
                }
            }
        });

        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTarget = PickTarget.start;
                timePicker.show();
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTarget = PickTarget.end;
                timePicker.show();
            }
        });
    }

    /**
     * Both back paths are overridden with empty bodies, so the screen can only be left through
     * cancel or a successful submit.
     */
    @Override
    public void onBack(View v) {
        // do nothing
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public void refreshData() {
        // RESULT_OK is the value the caller's onActivityResult checks before it reloads its
        // student list.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 关闭页面
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(-1, -1);
    }
}
