/*
 * Shows a horizontally paged month calendar of 492 months, from January twenty years back to
 * December twenty years ahead, opening on the current month. The pager adapter reuses a pool of
 * four CalendarView objects, and soft references keyed by month text let updateMonth and
 * getTodayRow reach the view that currently shows a month. Date taps are recorded in selectedViews
 * and forwarded to the date delegate. Page changes report the month key and date to the listeners
 * and restore the recorded selection. After the first layout the container takes its height from a
 * hidden anchor view and then removes that anchor.
 */
package com.solrolor.baonahao_school.ui.timetable.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.timetable.widget.timessquare.CalendarCellView;
import com.solrolor.baonahao_school.ui.timetable.widget.timessquare.CalendarGridView;
import com.solrolor.baonahao_school.ui.timetable.widget.timessquare.CalendarRowView;
import com.solrolor.baonahao_school.ui.timetable.widget.timessquare.CalendarView;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarContainer extends LinearLayout {
    /**
     * Pages share pooled view position % poolSize, so positions 7 and 11 both use slot 3; at the
     * pager's default offscreen limit only the current page and its neighbours are alive, so four
     * slots keep live pages on distinct views.
     */
    final int poolSize = 4;

    private List<CalendarView> calendarPool = new ArrayList<>(poolSize);

    /**
     * Holds at most one entry, the cell last selected, keyed by its month text; it is cleared
     * before each put, on unselect and on refresh.
     */
    private Map<String, View> selectedViews = new HashMap<>();

    private DateSelectedDelegate dateSelectedDelegate;
    private MonthSelectedListener monthSelectedDelegate;

    @Bind(R.id.calendar)
    ViewPager calendar;

    static final String TAG = CalendarContainer.class.getSimpleName();
    /**
     * Keys for cachedViews and selectedViews, and the text passed to onMonthChanged, all use this
     * pattern, which gives one key per calendar month.
     */
    public static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("yyyy年MM月");

    /**
     * Soft references to the view showing each instantiated month; an entry can be collected, so
     * callers must check get() for null.
     */
    private Map<String, SoftReference<CalendarView>> cachedViews = new HashMap<>();

    private MonthChangeListener pageChangeListener = null;

    /**
     * Filled once by initMonths; index i is page i of the pager.
     */
    private List<Calendar> months = new ArrayList<>();

    public CalendarContainer(Context context) {
        super(context);
        initView();
    }

    public CalendarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CalendarContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public CalendarContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Sets the static CalendarView flag before any CalendarView is created here, then inflates the
     * pager layout into this container and binds the calendar field.
     */
    private void initView() {
        CalendarView.inContainer = true;
        LayoutInflater.from(getContext()).inflate(R.layout.widget_calendar_container, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Animates one page ahead; at the last index the pager clamps the value and stays put.
     */
    public void scrollToNext() {
        calendar.setCurrentItem(calendar.getCurrentItem() + 1, true);
    }

    public void scrollToPrevious() {
        calendar.setCurrentItem(calendar.getCurrentItem() - 1, true);
    }

    public void setOnPageChangeListener(MonthChangeListener onPageChangeListener) {
        pageChangeListener = onPageChangeListener;
    }

    @Override
    protected void onFinishInflate() {
        // Order matters: months must exist before the adapter serves pages, the pool must be
        // filled before instantiateItem reads it, and the adapter must be set before scrollToToday
        // moves the pager.
        super.onFinishInflate();
        initMonths();
        initCalendarViews();
        calendar.setAdapter(adapter);
        scrollToToday();
        calendar.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Calendar calendar = months.get(position);
                final String monthKey = MONTH_FORMAT.format(calendar.getTime());
                if (pageChangeListener != null) {
                    pageChangeListener.onMonthChanged(monthKey);
                }
                // instantiateItem calls reset on a pooled view whenever a page reuses it, so the
                // recorded cell for this month is marked selected again once the view runs its
                // posted work.
                View view = calendarPool.get(position % poolSize);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedViews.containsKey(monthKey)) {
                            selectedViews.get(monthKey).setSelected(true);
                        }
                    }
                });
                // No null check here, so setMonthSelectedDelegate must be called before the first
                // page change.
                monthSelectedDelegate.onMonthSelected(calendar.getTime());
            }
        });
        // Runs after the first layout pass. It copies the measured height of the heightAnchor view
        // onto this container, then removes the anchor. The cast requires the parent to supply
        // LinearLayout.LayoutParams.
        post(new Runnable() {
            @Override
            public void run() {
                View heightAnchor = findViewById(R.id.heightAnchor);
                int height = heightAnchor.getHeight();
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                layoutParams.height = height;
                setLayoutParams(layoutParams);
                removeView(findViewById(R.id.heightAnchor));
            }
        });
    }

    /**
     * 生成从二十年前的一月到二十年后的十二月的所有月份，共 492 个
     */
    private void initMonths() {
        Calendar monthCalendar = Calendar.getInstance();
        // Each stored month is a separate clone, so later add calls on the stepping calendars do
        // not shift months already in the list.
        Calendar date = (Calendar) monthCalendar.clone();

        Calendar lastCalender = (Calendar) monthCalendar.clone();

        Calendar nextCalender = (Calendar) monthCalendar.clone();
        // Worked example with the current month June (MONTH 5): 245 earlier months are prepended,
        // reaching January twenty years back. The current month then lands at index 245, and 246
        // later months reach December twenty years ahead, giving 492 in all for any starting
        // month.
        int currentMonth = date.get(Calendar.MONTH);
        for (int i = 0; i < currentMonth + 240; i++) {
            lastCalender.add(Calendar.MONTH, -1);
            Calendar calendar = (Calendar) lastCalender.clone();
            // Prepending at index 0 keeps the list in ascending month order.
            months.add(0, calendar);
        }
        months.add((Calendar) date.clone());

        for (int i = 0; i < 12 * 21 - currentMonth - 1; i++) {
            nextCalender.add(Calendar.MONTH, 1);
            Calendar calendar = (Calendar) nextCalender.clone();
            months.add(calendar);
        }
    }

    private void scrollToToday() {
        Date date = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        int month = now.get(Calendar.MONTH);
        // month + 240 is the index where initMonths placed the current month; for March (MONTH 2)
        // that is page 242.
        calendar.setCurrentItem(month + 240, false);
    }

    public void setDateSelectedDelegate(DateSelectedDelegate dateSelectedDelegate) {
        this.dateSelectedDelegate = dateSelectedDelegate;
    }

    public void setMonthSelectedDelegate(MonthSelectedListener listener) {
        this.monthSelectedDelegate = listener;
    }

    /**
     * Builds the four reusable views with the pager's context; the adapter adds them to the pager
     * and removes them.
     */
    private void initCalendarViews() {
        for (int i = 0; i < poolSize; i++) {
            CalendarView calendarView = new CalendarView(calendar.getContext());
            calendarPool.add(calendarView);
        }
    }

    private PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // Must equal months.size(); initMonths always produces 492 entries.
            return 492;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page, then removes and clears the soft reference for its month, so
            // updateMonth and getTodayRow no longer reach this view.
            container.removeView((CalendarView) object);
            String monthKey = getMonthKey(position);
            if (cachedViews.containsKey(monthKey)) {
                cachedViews.remove(monthKey).clear();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the pool slot for this position. The view is reset, given its month and a
            // fresh selection listener, recorded in cachedViews, and tagged with its month
            // Calendar, which refreshCalendars reads back.
            final CalendarView calendarView = calendarPool.get(position % poolSize);
            calendarView.reset();
            calendarView.setMonthCalendar(months.get(position));
            calendarView.setOnDateSelectedListener(new CalendarView.DateSelectedListener() {
                @Override
                public void onDateSelected(View view, Date date) {
                    selectedViews.clear();
                    selectedViews.put(MONTH_FORMAT.format(date), view);
                    // Called without a null check, so setDateSelectedDelegate must be called
                    // before a date can be tapped.
                    dateSelectedDelegate.onDateSelected(view, date);
                }

                @Override
                public void onDateUnselected(Date date) {
                    selectedViews.clear();
                }
            });
            if (cachedViews.containsKey(position)) {
                cachedViews.remove(position).clear();
            }
            cachedViews.put(getMonthKey(position), new SoftReference<>(calendarView));
            container.addView(calendarView);
            calendarView.setTag(months.get(position));
            return calendarView;
        }
    };

    private String getMonthKey(int position) {
        return formatMonthKey(months.get(position).getTime());
    }

    private String formatMonthKey(Date date) {
        return MONTH_FORMAT.format(date);
    }

    /**
     * Redraws the month containing date only when that month's view is cached; decorator items are
     * applied only for a non-empty list. If the soft reference was cleared, get() returns null and
     * the call throws; the exception is caught and printed, and nothing is redrawn.
     */
    public void updateMonth(Date date, ArrayList<Calendar> calendarEndDate, List<CalendarView.CalendarDay> decoratorItems) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SoftReference<CalendarView> softReference = cachedViews.get(formatMonthKey(date));
        if (softReference != null) {
            try {
                if (decoratorItems != null && decoratorItems.size() > 0) {
                    softReference.get().setRoleMake(decoratorItems);
                }
                softReference.get().showMonth(calendar.get(Calendar.YEAR)
                        , calendar.get(Calendar.MONTH)
                        , true, false, calendarEndDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void refreshCalendars() {
        // Every pooled view is reset and redrawn for the month in its tag, with an empty end-date
        // list. A view that was never instantiated has no tag and is only reset.
        selectedViews.clear();
        for (CalendarView calendarView : calendarPool) {
            Calendar calendar = (Calendar) calendarView.getTag();
            calendarView.reset();
            if (calendar != null) {
                calendarView.showMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), true, false, new ArrayList<Calendar>());
            }
        }
    }

    /**
     * 返回当前月份中今天所在的行，找不到时返回 1
     *
     * @return
     */
    public int getTodayRow() {
        // The value returned is the child index in the grid of the first row holding a cell whose
        // isToday is true. An empty cache, a missing or collected entry, a null grid, a failed
        // cast or the lack of a today cell all give 1.
        int currentItem = calendar.getCurrentItem();

        if (cachedViews.isEmpty()) {
            return 1;
        }
        SoftReference<CalendarView> softReference = cachedViews.get(getMonthKey(currentItem));
        if (softReference == null) return 1;
        if (softReference.get() == null) return 1;
        CalendarGridView grid = softReference.get().getGrid();
        if (grid == null) return 1;
        try {
            for (int i = 0; i < grid.getChildCount(); i++) {
                CalendarRowView calendarRowView = (CalendarRowView) grid.getChildAt(i);
                for (int j = 0; j < calendarRowView.getChildCount(); j++) {
                    CalendarCellView calendarCellView = (CalendarCellView) calendarRowView.getChildAt(j);
                    if (calendarCellView.isToday()) {
                        return i;
                    }
                }
            }
        } catch (Exception e) {
            return 1;
        }
        return 1;
    }


    /**
     * Receives the tapped cell view and its date after selectedViews has recorded them.
     */
    public interface DateSelectedDelegate {
        void onDateSelected(View view, Date date);
    }

    /**
     * Receives the Date of the months entry for the newly selected page.
     */
    public interface MonthSelectedListener {
        void onMonthSelected(Date date);
    }

    /**
     * Supplies empty OnPageChangeListener methods, so a subclass implements only onMonthChanged.
     * The container calls onMonthChanged from its own page listener and never registers this
     * object with the pager.
     */
    public static abstract class MonthChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        public abstract void onMonthChanged(String monthKey);
    }
}
