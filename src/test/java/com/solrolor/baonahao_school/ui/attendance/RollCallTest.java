/*
 * Checks the roll-call screen for a lesson stored on the test server, with a teacher of one school
 * signed in by TeachingTestSupport before each test. open() calls StudentsAttendanceActivity.start
 * from a plain activity, takes the intent it started and builds the screen from it, so the extras
 * are exactly those start puts in. Each test polls with waitFor until the server's reply has shown
 * either the bottom bar or the empty page, then reads the screen or the stored attendance rows.
 */
package com.solrolor.baonahao_school.ui.attendance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.attendance.activity.StudentsAttendanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RollCallTest extends TeachingTestSupport {

    private StudentsAttendanceActivity open(Object lessonId) {
        Activity timetable = Robolectric.setupActivity(Activity.class);
        // The class name, lesson number "3" and class type "1" match the lesson that
        // lessonWithStudents stores.
        StudentsAttendanceActivity.start(timetable, "美术班", (String) lessonId, today(), "3", "1", today(), 10);
        Intent intent = shadowOf(timetable).getNextStartedActivity();
        return Robolectric.buildActivity(StudentsAttendanceActivity.class, intent).setup().get();
    }

    @Test
    public void lessonStudentsAreCountedForTheRollCall() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        // The row returned by first is changed before the screen loads, so the server's reply
        // gives Li a type of "2".
        store().first("students", "student_name", "李明").put("type", "2");
        final StudentsAttendanceActivity screen = open(lesson.get("id"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for the "调出" label as well as the bar makes sure the student rows are
                // bound, not just the bar shown.
                return screen.findViewById(R.id.bottomNavBar).getVisibility() == View.VISIBLE && find(screen.getWindow().getDecorView(), "调出") != null;
            }
        });
        // Both students count toward the total, including the one moved out, and none is marked
        // yet, giving 0/2.
        assertEquals("出勤情况: 0/2", ((TextView) screen.findViewById(R.id.attendanceCount)).getText().toString());
        // Li moved out of the class; Wang is one of its own
        assertNull(find(screen.getWindow().getDecorView(), "调入"));
    }

    @Test
    public void unknownLessonShowsTheEmptyPage() throws Exception {
        // No stored lesson has the id "missing", so the server's reply holds no students.
        final StudentsAttendanceActivity screen = open("missing");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.findViewById(R.id.emptyPage).getVisibility() == View.VISIBLE;
            }
        });
        // The empty page replaces the roll call, so the bar with its commit button is not laid out
        // at all.
        assertEquals(View.GONE, screen.findViewById(R.id.bottomNavBar).getVisibility());
    }

    @Test
    public void theRollCallIsConfirmedInItsPopupAndStored() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        final StudentsAttendanceActivity screen = open(lesson.get("id"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.findViewById(R.id.bottomNavBar).getVisibility() == View.VISIBLE;
            }
        });
        // tapSeen fails unless the commit control is on screen, labelled and clickable before it
        // clicks it.
        EnterTestSupport.tapSeen(screen.findViewById(R.id.attendanceCommit));
        // The confirmation is a popup window, not a dialog, so it is read from the application
        // shadow's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EnterTestSupport.tapSeen(popup.findViewById(R.id.sure));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Confirming stores one attendance row per student, two for this lesson.
                return store().table("attendances").size() == 2;
            }
        });
        // The stored row is marked "1" in is_push.
        assertEquals("1", store().first("attendances").get("is_push"));
    }
}
