package com.solrolor.baonahao_school.ui.timetable;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.timetable.activity.BuKeRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MakeUpTest extends TeachingTestSupport {

    @Test
    public void scheduledMakeUpShowsInTheRecords() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        Map<String, Object> absent = store().insert("attendances", row("lesson_id", lesson.get("id"),
                "student_id", store().first("students", "student_name", "王芳").get("id"), "status", "3"));
        store().insert("make_ups", row("attendance_id", absent.get("id"), "employee_id", employeeId, "datetime", "2099-01-02",
                "start_time", "10:00", "end_time", "11:00", "remark", "补画"));
        BuKeRecordActivity screen = Robolectric.buildActivity(BuKeRecordActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        });
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("王芳", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
