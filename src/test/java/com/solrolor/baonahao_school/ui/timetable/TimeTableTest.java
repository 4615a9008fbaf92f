/*
 * Drives the timetable screen against the stub server and checks what it lists, opens and redraws.
 * Each test seeds the store through inherited helpers such as lessonWithStudents and store()
 * before building TimeTableActivity, because the screen reads the store while it sets up. The
 * tests then wait on the list, the calendar or server.received, which gathers the text of requests
 * the server got. The tests cover the permission gate that stops loading, a retry after a failed
 * load, and a row that is reused for another day.
 */
package com.solrolor.baonahao_school.ui.timetable;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.server.StubServer;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.attendance.activity.StudentsAttendanceActivity;
import com.solrolor.baonahao_school.ui.timetable.activity.TimeTableActivity;
import com.solrolor.baonahao_school.ui.timetable.widget.timessquare.CalendarView;
import com.sun.net.httpserver.HttpExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeTableTest extends TeachingTestSupport {

    @Test
    public void todaysLessonsAreListedAndOpenTheirRollCall() throws Exception {
        // The returned row's "id" is what the roll-call intent must carry.
        Map<String, Object> lesson = lessonWithStudents();
        TimeTableActivity screen = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.timeTableList);
        // Child 0 is read only after rows(list, 1) returns.
        rows(list, 1);
        assertEquals("美术班", ((TextView) list.getChildAt(0).findViewById(R.id.timeTableTitle)).getText().toString());
        // A click on a lesson row starts the attendance screen, and Robolectric records that start
        // instead of running it.
        list.getChildAt(0).performClick();
        Intent rollCall = shadowOf(screen).getNextStartedActivity();
        assertEquals(StudentsAttendanceActivity.class.getName(), rollCall.getComponent().getClassName());
        assertEquals(lesson.get("id"), rollCall.getStringExtra("lessons_id"));
    }

    @Test
    public void staffWithoutTheTimetablePermissionSeeTheNoPermissionPage() throws Exception {
        lessonWithStudents();
        // The first employee row is changed before the activity is built, so the permission check
        // on set-up already sees the staff role.
        store().first("employees").put("role_type", "2"); // staff, and no "permissions" row grants the timetable
        TimeTableActivity screen = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        final View permission = screen.findViewById(R.id.permissionLayout);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return permission.isShown();
            }
        });
        // The lesson list is never requested once permission is refused, so no course-list call
        // appears among the received requests.
        assertFalse(server.received.toString().contains("getAtteCourseList"));
    }

    /** The calendar page of the current month. */
    private static CalendarView thisMonth(View view) {
        // The calendar container can hold several month pages, and only the one tagged with a
        // Calendar in the current month is wanted. Only MONTH is compared, not the year.
        if (view instanceof CalendarView && view.getTag() instanceof Calendar
                && ((Calendar) view.getTag()).get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) return (CalendarView) view;
        // Depth-first search, so the first matching page in child order wins. The method returns
        // null when no page matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CalendarView found = thisMonth(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void withoutLessonsTheMonthStillShowsItsDays() throws Exception {
        TimeTableActivity screen = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        // the lesson dates come back (none): the month is drawn again, with no lesson marked
        final long[] answered = {0};
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (answered[0] == 0 && server.received.toString().contains("getOpenCourseDate")) answered[0] = System.currentTimeMillis();
                // The wait ends only 500 ms after the request appeared, which gives the answer
                // time to reach the calendar and redraw it.
                return answered[0] > 0 && System.currentTimeMillis() - answered[0] > 500;
            }
        });
        CalendarView month = thisMonth(screen.findViewById(R.id.calendarContainer));
        // Day 15 exists in every month, so the lookup cannot miss because of the month's length.
        assertEquals("15", find(month, "15").getText().toString());
    }

    @Test
    public void lessonsLoadedAfterAFailedLoadAreShown() throws Exception {
        lessonWithStudents();
        // the first load of the day's lessons fails on the network; the refresh then succeeds
        final boolean[] failed = {false};
        server.raw(new StubServer.RawHandler() {
            @Override
            public boolean serve(HttpExchange exchange) throws IOException {
                // Only the first course-list request is failed. Any other request, and every later
                // course-list request, returns false and is left to the stub's normal handling.
                if (failed[0] || !exchange.getRequestURI().getPath().endsWith("getAtteCourseList")) return false;
                failed[0] = true;
                // A length of -1 sends the 500 status with no body, and closing the exchange ends
                // the response.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return true;
            }
        });
        TimeTableActivity screen = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        final View emptyPage = screen.findViewById(R.id.emptyPage);
        // The refresh button on the empty page becomes visible only after the failed load has been
        // handled.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return emptyPage.findViewById(R.id.refresh).getVisibility() == View.VISIBLE;
            }
        });
        // The refresh is the second course-list request, and the handler no longer intercepts it,
        // so the lesson comes back.
        emptyPage.findViewById(R.id.refresh).performClick();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.timeTableList);
        rows(list, 1);
        assertTrue(list.isShown());
        assertEquals("美术班", ((TextView) list.getChildAt(0).findViewById(R.id.timeTableTitle)).getText().toString());
    }

    @Test
    public void aLiveLessonShowsNoBadgeLeftFromTheDayBefore() throws Exception {
        lessonWithStudents();
        // a live lesson (type 5, no badge of its own) on another day of this month
        Calendar other = Calendar.getInstance();
        // This picks a different day of the current month: 15, or 16 when today is the 15th.
        other.set(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15);
        store().insert("lessons", row("merchant_id", merchantId, "goods_id", "g2", "goods_name", "直播课", "teacher_id", employeeId,
                "teacher_name", "王老师", "class_date", new SimpleDateFormat("yyyy-MM-dd").format(other.getTime()), "open_time", "10:00", "class_type", "5"));
        TimeTableActivity screen = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.timeTableList);
        rows(list, 1);
        // Today's row shows a non-empty badge first, so a badge left over on the reused row would
        // show up after the switch.
        assertEquals("3", ((TextView) list.getChildAt(0).findViewById(R.id.timeTableJie)).getText().toString());
        // A click on the other day's cell in the current month page asks for that day's lessons.
        find(thisMonth(screen.findViewById(R.id.calendarContainer)), String.valueOf(other.get(Calendar.DAY_OF_MONTH))).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Robolectric runs no real layout pass, so the list is measured and laid out by
                // hand on each poll for the new row to be bound.
                list.measure(0, 0);
                list.layout(0, 0, 480, 800);
                return list.getChildCount() == 1
                        && "直播课".equals(((TextView) list.getChildAt(0).findViewById(R.id.timeTableTitle)).getText().toString());
            }
        });
        // The type 5 lesson has no badge of its own, so its text must be cleared rather than kept
        // from the earlier row.
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.timeTableJie)).getText().toString());
    }
}
