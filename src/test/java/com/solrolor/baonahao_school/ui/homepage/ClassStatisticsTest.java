/*
 * Checks the lesson-count statistics reached from a home tile. order() stores a lesson order and
 * returns its generated id, and used() records lessons consumed against that id, so the expected
 * totals can be traced by hand. The first test checks per-student totals, narrows them with the
 * year and period filter, then opens one student's per-class detail. The second reaches a year
 * that is only on the full year list and reopens the filter. Each filter screen's result Intent is
 * handed to the screen that opened it with receiveResult, using the Intent peeked or taken when it
 * was started.
 */
package com.solrolor.baonahao_school.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.activity.ClassStatisticsActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.ClassStatisticsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassStatisticsTest extends HomeTileSupport {

    /**
     * Counts and amounts are stored as strings, and the season is always 春季. student_id is "s-"
     * plus the name, so two orders for the same name share one student.
     */
    private Object order(String student, String goods, String year, int total, int left, int amount) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", store().table("merchants").get(0).get("id"));
        row.put("student_id", "s-" + student);
        row.put("student_name", student);
        row.put("goods_name", goods);
        row.put("year_name", year);
        row.put("season_id", "春季");
        row.put("lesson_total", String.valueOf(total));
        row.put("surplus_lessons_total", String.valueOf(left));
        row.put("total_amount", String.valueOf(amount));
        return store().insert("lesson_orders", row).get("id");
    }

    private void used(Object order, String date, int lessons) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("order_id", order);
        row.put("date", date);
        row.put("lessons", String.valueOf(lessons));
        store().insert("lesson_consumes", row);
    }

    @Test
    public void lessonCountsPerStudentFilterByYearAndDetail() throws Exception {
        account("13800000088", "abc12345", 1);
        // The piano order has 20 lessons, 15 of them left, for 2000; the art order below has 10, 8
        // left, for 500.
        Object piano = order("小明", "钢琴课", "2020", 20, 15, 2000);
        used(piano, "2020-03-10", 3);
        // Today's date is used so that this consumption falls inside the 今年 period chosen later.
        used(piano, new SimpleDateFormat("yyyy-MM-dd").format(new Date()), 2);
        used(order("小明", "美术课", "2020", 10, 8, 500), "2020-05-01", 2);
        order("小红", "舞蹈课", "2019", 10, 10, 1000);
        store().insert("time_codes", row("group", "按年", "name", "今年", "code", "Y1"));
        store().insert("time_codes", row("group", "按年", "name", "去年", "code", "Y2"));
        menu("classStatistics", "课次统计");

        Activity statistics = openTile(loginAndOpen("13800000088", "abc12345"), "课次统计");
        assertEquals(ClassStatisticsActivity.class, statistics.getClass());
        View screen = statistics.getWindow().getDecorView();
        View ming = row(screen, "小明");
        // For 小明, the totals are 20+10=30 lessons, 3+2+2=7 used and 15+8=23 left. ￥600 matches
        // amount/total per lesson times lessons used: 2000/20×5 + 500/10×2 = 500 + 100.
        assertEquals("30", text(ming, R.id.tvKeCi));
        assertEquals("7课次", text(ming, R.id.tvXiaoHaoKeci));
        assertEquals("23课次", text(ming, R.id.tvShenYuKeci));
        assertEquals("￥600.00", text(ming, R.id.tvXiaoHaoMoney));
        final RecyclerView students = (RecyclerView) statistics.findViewById(R.id.swipe_target);
        // One row for each student, 小明 and 小红.
        assertEquals(2, students.getAdapter().getItemCount());

        // filter by the year 2020 and the lessons used this year
        tapSeen(statistics.findViewById(R.id.filterCondition));
        // The Intent is peeked before next() consumes it, because receiveResult needs it once the
        // filter closes.
        Intent filterIntent = shadowOf(statistics).peekNextStartedActivity();
        Activity filter = next(statistics);
        // Used only to wait until the 2020 option has loaded.
        row(filter.findViewById(R.id.rvNian), "2020");
        tapSeen(find(filter.findViewById(R.id.rvNian), "2020"));
        tapSeen(filter.findViewById(R.id.tvTime));
        Intent periodIntent = shadowOf(filter).peekNextStartedActivity();
        Activity period = next(filter);
        waitText(period.getWindow().getDecorView(), "今年");
        tapSeen(find(period.getWindow().getDecorView(), "今年"));
        // Passes the period choice back, so the filter's tvTime shows 今年.
        shadowOf(filter).receiveResult(periodIntent, Activity.RESULT_OK, shadowOf(period).getResultIntent());
        assertEquals("今年", text(filter.getWindow().getDecorView(), R.id.tvTime));
        tapSeen(filter.findViewById(R.id.confirmFilter));
        shadowOf(statistics).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only 小明 has 2020 orders, so 小红 (2019) drops out.
                return students.getAdapter().getItemCount() == 1;
            }
        });
        // Under 今年, only today's consumption of 2 lessons counts; the March and May 2020 rows are
        // left out.
        assertEquals("2课次", text(row(screen, "小明"), R.id.tvXiaoHaoKeci));

        // the detail: one row per class of the student
        tapSeen(row(screen, "小明").findViewById(R.id.tvMore));
        Activity detail = next(statistics);
        assertEquals(ClassStatisticsDetailActivity.class, detail.getClass());
        View pianoRow = row(detail.getWindow().getDecorView(), "钢琴课");
        assertEquals("2课次", text(pianoRow, R.id.tvXiaoHaoKeCi));
        // Piano money left is 2000/20×15 = 1500.
        assertEquals("￥1500.00", text(pianoRow, R.id.tvShengYuMoney));
        // One detail row for each of 小明's two orders.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    /** Opens the filter screen from the statistics' title bar. */
    private static Activity filter(Activity statistics) throws Exception {
        // row() on "全部年 >" waits until the year list has loaded before the screen is returned.
        statistics.findViewById(R.id.filterCondition).performClick();
        Activity filter = next(statistics);
        row(filter.findViewById(R.id.rvNian), "全部年 >");
        return filter;
    }

    /** Hands the filter's confirmed choice back to the statistics screen. */
    private static void confirm(Activity statistics, Activity filter) {
        filter.findViewById(R.id.confirmFilter).performClick();
        // The Intent comes from the record of activities started for a result, which next() in
        // filter() did not consume.
        shadowOf(statistics).receiveResult(shadowOf(statistics).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    }

    @Test
    public void filterTakesAYearFromTheFullListAndKeepsItsOptions() throws Exception {
        account("13800000089", "abc12345", 1);
        // Six students, one for each year from 2015 to 2020.
        for (int year = 2015; year <= 2020; year++) order("学员" + year, "钢琴课", String.valueOf(year), 10, 10, 100);
        menu("classStatistics", "课次统计");
        Activity statistics = openTile(loginAndOpen("13800000089", "abc12345"), "课次统计");
        final RecyclerView students = (RecyclerView) statistics.findViewById(R.id.swipe_target);
        // Waits until the statistics list has loaded.
        row(statistics.getWindow().getDecorView(), "学员2015");

        // the sixth year is only on the full list
        Activity filter = filter(statistics);
        // 2015 is not on the filter's short list, so it is picked through the full year list.
        find(filter.findViewById(R.id.rvNian), "全部年 >").performClick();
        Activity years = next(filter);
        row(years.findViewById(R.id.rvNian), "2015").performClick();
        // The title-bar right button confirms the year screen.
        years.findViewById(R.id.tbRightText).performClick();
        shadowOf(filter).receiveResult(shadowOf(filter).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(years).getResultIntent());
        confirm(statistics, filter);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return students.getAdapter().getItemCount() == 1;
            }
        });
        row(statistics.getWindow().getDecorView(), "学员2015");

        // reopened, the filter still offers the other years and the seasons
        filter = filter(statistics);
        // After 2015 was picked, reopening the filter still offers 2020.
        find(filter.findViewById(R.id.rvNian), "2020").performClick();
        // The season row must be present too, since every order is stored as 春季.
        row(filter.findViewById(R.id.rvXueqi), "春季");
        confirm(statistics, filter);
        row(statistics.getWindow().getDecorView(), "学员2020");
    }
}
