/*
 * Covers make-up lessons reached from the timetable. A student whose attendance on a lesson has
 * status 3 can be chosen on StudentBuKeListActivity and given a make-up on BuKeActivity, and
 * stored make-ups are listed by BuKeRecordActivity. Each screen is reached by clicking on the
 * previous one and building the next from the intent Robolectric recorded. Results are then read
 * back from the store.
 */
package com.solrolor.baonahao_school.ui.timetable;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.timetable.activity.BuKeActivity;
import com.solrolor.baonahao_school.ui.timetable.activity.BuKeRecordActivity;
import com.solrolor.baonahao_school.ui.timetable.activity.StudentBuKeListActivity;
import com.solrolor.baonahao_school.ui.timetable.activity.TimeTableActivity;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakeUpTest extends TeachingTestSupport {

    @Test
    public void scheduledMakeUpShowsInTheRecords() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        // Status 3 marks the student who missed the lesson, the one the make-up screens pick up.
        Map<String, Object> absent = store().insert("attendances", row("lesson_id", lesson.get("id"),
                "student_id", store().first("students", "student_name", "王芳").get("id"), "status", "3"));
        // A make-up tied to that attendance and to the logged-in employee, set far in the future.
        store().insert("make_ups", row("attendance_id", absent.get("id"), "employee_id", employeeId, "datetime", "2099-01-02",
                "start_time", "10:00", "end_time", "11:00", "remark", "补画"));
        TimeTableActivity timetable = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        timetable.findViewById(R.id.timeTableClassBuKe).performClick();
        StudentBuKeListActivity students = Robolectric.buildActivity(StudentBuKeListActivity.class, shadowOf(timetable).getNextStartedActivity()).setup().get();
        students.findViewById(R.id.tbRightText).performClick();
        BuKeRecordActivity screen = Robolectric.buildActivity(BuKeRecordActivity.class, shadowOf(students).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        // One row is expected: the seeded make-up.
        rows(list, 1);
        assertEquals("王芳", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    /** Picks a time on the screen's open time picker (the wheels start at now). */
    private static void pickTime(BuKeActivity form, int view, String hhmm) throws Exception {
        form.findViewById(view).performClick();
        // The picker has no accessor, so the private timePicker field is read by reflection. If
        // the field is renamed, this fails at run time with NoSuchFieldException.
        Field field = BuKeActivity.class.getDeclaredField("timePicker");
        field.setAccessible(true);
        ((TimePickerView) field.get(form)).setTime(new java.text.SimpleDateFormat("HH:mm").parse(hhmm));
        dialogButton("确定").performClick();
    }

    @Test
    public void aStudentWhoMissedALessonIsScheduledForAMakeUp() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        final Map<String, Object> absent = store().insert("attendances", row("lesson_id", lesson.get("id"),
                "student_id", store().first("students", "student_name", "王芳").get("id"), "status", "3"));
        TimeTableActivity timetable = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        timetable.findViewById(R.id.timeTableClassBuKe).performClick();
        final StudentBuKeListActivity list = (StudentBuKeListActivity) Robolectric.buildActivity(StudentBuKeListActivity.class,
                shadowOf(timetable).getNextStartedActivity()).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The studentState view exists only once the list row has been bound.
                return list.findViewById(R.id.studentState) != null;
            }
        });
        list.findViewById(R.id.studentState).performClick();
        // One of one student selected, the only one with a missed lesson.
        assertEquals("已选择：1/1", ((TextView) list.findViewById(R.id.count)).getText().toString());
        list.findViewById(R.id.commit).performClick();
        final BuKeActivity form = (BuKeActivity) Robolectric.buildActivity(BuKeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.buketime).performClick();
        // The date dialog is confirmed as offered.
        dialogButton("确定").performClick();
        pickTime(form, R.id.start_time, "10:00");
        pickTime(form, R.id.end_time, "11:00");
        form.findViewById(R.id.sure).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The form closes once the make-up is saved, so the store is read only after that.
                return form.isFinishing();
            }
        });
        Map<String, Object> makeUp = store().first("make_ups", "attendance_id", absent.get("id"));
        assertEquals("10:00", makeUp.get("start_time"));
        assertEquals("11:00", makeUp.get("end_time"));
    }
}
