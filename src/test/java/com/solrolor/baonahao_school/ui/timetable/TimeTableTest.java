package com.solrolor.baonahao_school.ui.timetable;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.attendance.activity.StudentsAttendanceActivity;
import com.solrolor.baonahao_school.ui.timetable.activity.TimeTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeTableTest extends TeachingTestSupport {

    @Test
    public void todaysLessonsAreListedAndOpenTheirRollCall() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        TimeTableActivity screen = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.timeTableList);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        });
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("美术班", ((TextView) list.getChildAt(0).findViewById(R.id.timeTableTitle)).getText().toString());
        list.getChildAt(0).performClick();
        Intent rollCall = shadowOf(screen).getNextStartedActivity();
        assertEquals(StudentsAttendanceActivity.class.getName(), rollCall.getComponent().getClassName());
        assertEquals(lesson.get("id"), rollCall.getStringExtra("lessons_id"));
    }
}
