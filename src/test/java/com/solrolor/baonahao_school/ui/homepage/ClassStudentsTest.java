/*
 * Tests a class's student list reached through the 我的班级 tile: its not-renewed filter, its lesson
 * schedule and the communication records for one student. students() seeds a class with two
 * students, an order for one of them and two lessons, then opens the list through open() and waits
 * for 张三. Rows are looked up through the adapter by student(), so they are found whether or not
 * they are laid out. The filter screen's result is passed back by hand, and the main looper is
 * idled so the list is rebuilt before the asserts.
 */
package com.solrolor.baonahao_school.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.activity.AddCommunicationActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.ClassConfigActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.StudentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My classes → a class's students (filter not renewed), its lesson schedule, and the
 * communication records with a student.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassStudentsTest extends HomeTileSupport {

    /** A class with two students, one of whom has renewed, and two lessons; opens its students. */
    private Activity students(String phone) throws Exception {
        // Creates a login account for the phone; the tests then read its employee to get the
        // merchant and teacher ids.
        account(phone, "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        Object merchant = employee.get("merchant_id");
        // The class runs until 2099, so it is still current, and this employee is its teacher.
        Object goods = store().insert("classes", row("merchant_id", merchant, "teacher_id", employee.get("id"), "goods_name", "春季美术班",
                "open_date", "2020-03-01", "end_date", "2099-06-30", "class_type", "1")).get("id");
        store().insert("students", row("merchant_id", merchant, "goods_id", goods, "student_name", "张三", "initial", "Z"));
        Object renewed = store().insert("students", row("merchant_id", merchant, "goods_id", goods, "student_name", "李四", "initial", "L")).get("id");
        // Only 李四 gets an order; the filter test expects this to count as renewed, leaving 张三 as
        // the not-renewed student.
        store().insert("lesson_orders", row("merchant_id", merchant, "student_id", renewed, "student_name", "李四", "surplus_lessons_total", "2", "remark_status", "3"));
        // One lesson is in 2099 and one in 2020, which is why the schedule reads 共2课次，已上1课次.
        store().insert("lessons", row("merchant_id", merchant, "goods_id", goods, "class_date", "2099-03-09", "open_time", "09:00"));
        store().insert("lessons", row("merchant_id", merchant, "goods_id", goods, "class_date", "2020-03-02", "open_time", "09:00"));
        menu("myClass", "我的班级");

        // The list loads after setup, so the wait polls the adapter until 张三 appears.
        final Activity shown = open(phone);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return student(shown, "张三") != null;
            }
        });
        return shown;
    }

    /** Opens the class 春季美术班 from My classes. */
    private Activity open(String phone) throws Exception {
        Activity classes = openTile(loginAndOpen(phone, "abc12345"), "我的班级");
        View item = shown(classes.getWindow().getDecorView(), "春季美术班");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        Activity list = next(classes);
        assertEquals(StudentListActivity.class, list.getClass());
        return list;
    }

    /** Picks "未续费" on the list's filter screen and hands the choice back to the list. */
    private static void filterNotRenewed(Activity list) throws Exception {
        list.findViewById(R.id.ivSaiXuan).performClick();
        // The Intent is peeked before next() consumes it, because receiveResult needs it later.
        Intent filterIntent = shadowOf(list).peekNextStartedActivity();
        Activity filter = next(list);
        View option = find(filter.getWindow().getDecorView(), "未续费");
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        option.performClick();
        filter.findViewById(R.id.confirmFilter).performClick();
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Runs the main looper's pending work so the filtered list is in place before the caller
        // asserts on it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row of the class's student list showing this name, or null. */
    private static View student(Activity list, String name) {
        ListView students = (ListView) list.findViewById(R.id.lvlist);
        // The null checks are run on each pass, so a list or adapter that is not there yet gives
        // null rather than an exception. getView with no recycled view builds each row fresh, so
        // rows that are not on screen are searched too.
        for (int i = 0; students != null && students.getAdapter() != null && i < students.getAdapter().getCount(); i++) {
            View row = students.getAdapter().getView(i, null, students);
            if (find(row, name) != null) return row;
        }
        return null;
    }

    /** The view showing this text, once it is there. */
    private static View shown(View screen, String text) throws Exception {
        // Blocks until the text is in the tree, so the find below always returns a view.
        waitText(screen, text);
        return find(screen, text);
    }

    @Test
    public void classStudentsFilterNotRenewedAndSchedule() throws Exception {
        Activity list = students("13800000086");
        View screen = list.getWindow().getDecorView();
        assertEquals("春季美术班", text(screen, R.id.tbTitle));
        // Before filtering, the renewed student 李四 is listed.
        assertNotNull(student(list, "李四"));

        // filter: not renewed only
        filterNotRenewed(list);
        assertNotNull(student(list, "张三"));
        assertNull(student(list, "李四"));

        // the class's lesson schedule: the past lesson is finished
        list.findViewById(R.id.tbRightText).performClick();
        final Activity schedule = next(list);
        assertEquals(ClassConfigActivity.class, schedule.getClass());
        shown(schedule.getWindow().getDecorView(), "共2课次，已上1课次");
        assertNotNull(find(schedule.getWindow().getDecorView(), "2020-03-02 09:00"));
        assertNotNull(find(schedule.getWindow().getDecorView(), "2099-03-09 09:00"));
    }

    @Test
    public void aClassWithoutStudentsKeepsItsEmptyPageWhenFiltered() throws Exception {
        // A class with no students; the list should show 暂无班级成员.
        account("13800000085", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        store().insert("classes", row("merchant_id", employee.get("merchant_id"), "teacher_id", employee.get("id"), "goods_name", "春季美术班",
                "open_date", "2020-03-01", "end_date", "2099-06-30", "class_type", "1"));
        menu("myClass", "我的班级");
        Activity list = open("13800000085");
        shown(list.getWindow().getDecorView(), "暂无班级成员");

        filterNotRenewed(list);
        // After filtering, the empty page is still shown rather than an empty list.
        assertTrue(list.findViewById(R.id.emptyPage).isShown());
    }

    @Test
    public void communicationRecordsNeedTextAndAreListed() throws Exception {
        Activity list = students("13800000087");
        View row = shown(list.findViewById(R.id.lvlist), "张三");
        while (row.getParent() != list.findViewById(R.id.lvlist)) row = (View) row.getParent();
        tapSeen(row.findViewById(R.id.goutong));
        final Activity records = next(list);
        assertEquals(AddCommunicationActivity.class, records.getClass());
        assertTrue(records.findViewById(R.id.studentName).isShown());
        assertEquals("张三", text(records.getWindow().getDecorView(), R.id.studentName));

        tapSeen(records.findViewById(R.id.tbRightText));
        // Saving with no text only shows this toast, as the zero count below confirms.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "沟通信息不能为空".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, store().table("student_contacts").size());

        typeSeen((TextView) records.findViewById(R.id.content), "家长希望周末加课");
        tapSeen(records.findViewById(R.id.tbRightText));
        shown(records.findViewById(R.id.swipe_target), "家长希望周末加课");
        assertEquals(1, store().table("student_contacts").size());
        // After a save, the input box is cleared.
        assertEquals("", ((TextView) records.findViewById(R.id.content)).getText().toString());
    }
}
