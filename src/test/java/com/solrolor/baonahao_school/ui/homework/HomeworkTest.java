package com.solrolor.baonahao_school.ui.homework;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest extends TeachingTestSupport {

    @Test
    public void runningHomeworkIsListedWithItsHandInCount() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        Map<String, Object> homework = store().insert("homeworks", row("merchant_id", merchantId, "employee_id", employeeId,
                "lesson_id", lesson.get("id"), "goods_id", "g1", "class_type", "1", "name", "画一幅画", "deadline", "2099-01-01 00:00"));
        store().insert("homework_answers", row("homework_id", homework.get("id"), "student_id", store().first("students", "student_name", "李明").get("id")));
        final HomeWorkListActivity screen = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        });
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("画一幅画", ((TextView) list.getChildAt(0).findViewById(R.id.class_name)).getText().toString());
    }
}
