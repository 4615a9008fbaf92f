/*
 * Shows a month calendar above a scrolling list of courses for the selected day, driven by an
 * AttendancePresenter through the AttendanceView callbacks. initViews wires the bound views:
 * tapping a day records its grid row and asks the presenter for that day's courses, and selecting
 * a month asks it to mark dates using the stored rollClasses. The presenter answers through
 * callbacks that fill the list, build calendarDays for showCalendar, or switch among the content,
 * the error page and the permission layout. selectedRow is shared by the day-tap handler, the
 * post-layout read of today's row and the scroll listener that shifts the calendar.
 */
package com.solrolor.baonahao_school.ui.timetable.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.nineoldandroids.view.ViewHelper;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetAtteCourseListResponse;
import com.solrolor.baonahao_school.data.model.response.GetOpenCourseDateResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.timetable.adapter.TimeTableAdapter;
import com.solrolor.baonahao_school.ui.timetable.presenter.AttendancePresenter;
import com.solrolor.baonahao_school.ui.timetable.contract.AttendanceView;
import com.solrolor.baonahao_school.ui.timetable.widget.CalendarContainer;
import com.solrolor.baonahao_school.ui.timetable.widget.ScrollableLayout;
import com.solrolor.baonahao_school.ui.timetable.widget.ScrollableHelper;
import com.solrolor.baonahao_school.ui.timetable.widget.timessquare.CalendarDayTag;
import com.solrolor.baonahao_school.ui.timetable.widget.timessquare.CalendarView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;
import com.solrolor.www.lib.tools.rx.RxTransformers;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implementing ScrollableContainer lets the scroller's helper ask this activity, through
 * getScrollView, for the list whose scroll position it tracks.
 */
public class TimeTableActivity
        extends BaseActivity<AttendanceView, AttendancePresenter>
        implements AttendanceView, ScrollableHelper.ScrollableContainer {

    @Bind(R.id.timeTableCalender)
    LinearLayout timeTableCalender;
    @Bind(R.id.timeTableList)
    RecyclerView timeTableList;
    @Bind(R.id.calendarContainer)
    CalendarContainer calendarContainer;
    @Bind(R.id.scroller)
    ScrollableLayout scroller;
    @Bind(R.id.timeTableDate)
    TextView timeTableDate;
    @Bind(R.id.noTimeTableTip)
    TextView noTimeTableTip;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.left_time)
    ImageView left_time;
    @Bind(R.id.right_time)
    ImageView right_time;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.timeTableClassBuKe)
    TextView timeTableClassBuKe;
    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;
    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;
    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;

    /**
     * Created in initViews; setEmptyPageListener still checks it for null before clearing it.
     */
    TimeTableAdapter adapter;
    /**
     * Row of the selected day in the calendar grid. It stays 0 until the posted read of today's
     * row runs, and the scroll listener uses 5 minus this value.
     */
    private int selectedRow = 0;
    /**
     * Stays null until showRollClasses receives a non-empty list, and is passed to updateMonth as
     * it is, null included.
     */
    List<CalendarView.CalendarDay> calendarDays = null;
    /**
     * The latest roll-class list from the presenter, kept even when null or empty, and handed back
     * to markCalendarDates whenever a month is selected.
     */
    List<GetOpenCourseDateResponse.Result.RollClass> rollClasses = null;


    @Override
    protected AttendancePresenter createPresenter() {
        // Each call builds a new presenter through newPresenter.
        return newPresenter();
    }

    public static void start(Context context) {
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        ActivityNavigator.getInstance().startActivity((Activity) context, TimeTableActivity.class);
    }

    protected AttendancePresenter newPresenter() {
        return new AttendancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_table;
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.setupStatusBar(getHostActivity());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack(v);
            }
        });

        // Width 0 with weight 1 splits the header row into seven equal columns; this single params
        // object is shared by all seven cells.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1);

        // Weekday header cells
        for (int i = 0; i <= 6; i++) {
            // Indices 0 through 6 yield one weekday name per column, in the order DateUtils3
            // assigns them.
            TextView tv = new TextView(this);
            tv.setText(DateUtils3.getWeekdayName(DateUtils3.WeekdayStyle.NULL, i));
            tv.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.white));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
            tv.setLayoutParams(params);
            timeTableCalender.addView(tv);
        }

        Calendar calendar = Calendar.getInstance();

        // The date header shows today until the user taps a day.
        showDate(calendar.getTime());

        // The month label starts at the current month, and onMonthChanged replaces it when the
        // user pages the calendar.
        time.setText(DateUtils3.format(calendar.getTime(), "yyyy年MM月"));

        adapter = new TimeTableAdapter(getHostActivity());
        timeTableList.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        timeTableList.setHasFixedSize(true);
        timeTableList.setAdapter(adapter);
        // "Progress" here means emptyPage shown in its EmptyData state; showProgress(false) hides
        // it again.
        showProgress(true);

        scroller.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // Shift the calendar depending on how many rows lie below the selected one
                int translateY = (int) ((float) currentY * (float) ((5 - selectedRow) * 0.2));
                ViewHelper.setTranslationY(calendarContainer, translateY);
                Log.i("TimeTableActivity", String.format("currentY:%s,maxY/5:%s,translateY:%s", currentY, maxY / 5, translateY));
            }
        });
        // The helper reads the scrollable view back through getScrollView, which returns
        // timeTableList.
        scroller.getHelper().setScrollableContainer(this);


        calendarContainer.setDateSelectedDelegate(new CalendarContainer.DateSelectedDelegate() {
            @Override
            public void onDateSelected(View view, Date date) {
                // initialSelection is static, so clearing it affects every CalendarView once the
                // user picks a day.
                CalendarView.initialSelection = false;
                Log.i("TimeTableActivity", new SimpleDateFormat("yyyy年MM月dd日").format(date));
                // Only views tagged with a CalendarDayTag update selectedRow; any other tag keeps
                // the previous row for the scroll factor.
                if (view.getTag() instanceof CalendarDayTag) {
                    CalendarDayTag tag = (CalendarDayTag) view.getTag();
                    selectedRow = tag.getRow();
                    Log.i("TimeTableActivity", tag.toString());

                }
                showDate(date);
                presenter.loadCourses(date);
            }
        });

        calendarContainer.setMonthSelectedDelegate(new CalendarContainer.MonthSelectedListener() {
            @Override
            public void onMonthSelected(Date date) {
                Log.i("TimeTableActivity", new SimpleDateFormat("yyyy年MM月").format(date));
                // rollClasses may still be null or empty here if no roll-class data has arrived
                // yet.
                presenter.markCalendarDates(date, rollClasses);
            }
        });

        calendarContainer.setOnPageChangeListener(new CalendarContainer.MonthChangeListener() {
            @Override
            public void onMonthChanged(String dateString) {
                time.setText(dateString);
            }
        });
        // post queues the read until after this setup returns, so getTodayRow runs on the
        // container after it has been attached, replacing the default row 0.
        calendarContainer.post(new Runnable() {
            @Override
            public void run() {
                selectedRow = calendarContainer.getTodayRow();
            }
        });

        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                // Retrying on the list's empty page reloads only the selected date's courses,
                // whereas the global page's retry reloads through loadData2.
                presenter.loadCourses(presenter.getSelectedDate());
            }
        });

        globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                reload();
            }
        });

        left_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarContainer.scrollToPrevious();
            }
        });

        right_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarContainer.scrollToNext();
            }
        });


        // Each click passes through RxTransformers.create() before opening the make-up list, and
        // the subscription is handed to the presenter so that it is disposed along with the
        // presenter's other work.
        presenter.addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(timeTableClassBuKe)
                .compose(RxTransformers.create())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        StudentBuKeListActivity.start(getHostActivity());
                    }
                }));
    }

    private void showDate(Date date) {
        // The formatted date plus a full-width comma is substituted into the time_table_date
        // string resource.
        String tableDateText = getString(R.string.time_table_date, DateUtils3.formatDate(date) + "，");
        timeTableDate.setText(tableDateText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 10 reloads the selected date's courses; every other
        // result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10:
                    presenter.loadCourses(presenter.getSelectedDate());
                    break;
            }

        }
    }

    @Override
    public void showCourseList(List<GetAtteCourseListResponse.Result.Data> courses) {
        // The list is made visible again because a NetworkError state hides it.
        timeTableList.setVisibility(View.VISIBLE);
        adapter.setRecords(courses);
    }

    @Override
    public void showProgress(boolean visibility) {
        if (visibility) {
            emptyPage.setEmptyType(EmptyPageLayout.EmptyType.EmptyData);
            emptyPage.setVisibility(View.VISIBLE);
        } else {
            emptyPage.setVisibility(View.GONE);
        }
    }


    @Override
    public void setEmptyPageListener(EmptyPageLayout.EmptyType emptyType) {
        // The empty page is shown in every case. NetworkError sets that type and hides the list.
        // EmptyMsgCenter goes through showProgress, which sets EmptyData instead. Any other type
        // keeps whatever type the page already had.
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                timeTableList.setVisibility(View.GONE);
                break;
            case EmptyMsgCenter:
                showProgress(true);
                break;
            default:
                break;
        }
        // Whatever the type, the list's old records are dropped so stale courses never sit behind
        // the empty page.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getScrollView() {
        return timeTableList;
    }

    @Override
    public void showContent() {


        // Only the calendars are refreshed; the course list is filled separately by
        // showCourseList.
        calendarContainer.refreshCalendars();
    }

    @Override
    public void showCalendar(Date today, ArrayList<Calendar> calendars) {

        // calendarDays is null if no roll classes have arrived yet.
        calendarContainer.updateMonth(today, calendars, calendarDays);
    }

    @Override
    public void showRollClasses(List<GetOpenCourseDateResponse.Result.RollClass> rollClasses) {
        this.rollClasses = rollClasses;
        // An empty or null list returns before calendarDays is rebuilt, so the marks from an
        // earlier non-empty list remain.
        if (rollClasses == null || rollClasses.size() == 0) return;
        calendarDays = new ArrayList<>();
        for (GetOpenCourseDateResponse.Result.RollClass rc : rollClasses) {
            CalendarView.CalendarDay calendarDay = new CalendarView.CalendarDay();
            // Each start_date is parsed as yyyy-MM-dd into a CalendarDay, with that entry's week
            // copied alongside.
            calendarDay.setDate(DateUtils3.parse(rc.start_date, "yyyy-MM-dd"));
            calendarDay.setWeek(rc.week);
            calendarDays.add(calendarDay);
        }

    }


    private void reload() {
        presenter.loadData2();
    }

    @Override
    public void setErrorPageListener(EmptyPageLayout.EmptyType emptyType) {
        // The error state shows the global page with the given type inside the visible wrapper
        // frame, hides the permission layout and restores the title bar.
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(emptyType);
        flUserPermission.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.GONE);
        titleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {
        // Hiding the wrapper frame and title bar reveals the timetable, and the dates and today's
        // courses are then requested; the method ends by calling hideLoading.
        flUserPermission.setVisibility(View.GONE);
        titleBar.setVisibility(View.GONE);
        // 加载日期数据
        presenter.loadOpenCourseDates();
        // 请求花名册
        presenter.loadCourses(new Date());
        hideLoading();
    }

    @Override
    public void showCourseCount(int count) {
        // The wrapper frame and permission layout are shown and the global error page is hidden,
        // then the permission layout is bound to this activity with the given count.
        flUserPermission.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.VISIBLE);
        globalEmptyPage.setVisibility(View.GONE);
        titleBar.setVisibility(View.VISIBLE);
        permissionLayout.bindState(this, count);
    }
}
