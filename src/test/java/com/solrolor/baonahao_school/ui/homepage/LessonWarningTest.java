package com.solrolor.baonahao_school.ui.homepage;

import android.app.Activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.activity.LessonWarningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LessonWarningTest extends HomeTileSupport {

    private void order(Map<String, Object> employee, String student, int left) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchant_id", employee.get("merchant_id"));
        row.put("employee_id", employee.get("id"));
        row.put("student_name", student);
        row.put("parent_phone", "13900000001");
        row.put("goods_name", "少儿编程");
        row.put("lesson_total", "20");
        row.put("surplus_lessons_total", String.valueOf(left));
        store().insert("lesson_orders", row);
    }

    @Test
    public void warningsListTheStudentsWithFewLessonsLeft() throws Exception {
        account("13800000091", "abc12345", 1);
        Map<String, Object> employee = store().table("employees").get(0);
        menu("lessonWarning", "课次预警");
        order(employee, "周小雨", 2);
        order(employee, "吴小天", 12);

        final Activity warnings = openTile(loginAndOpen("13800000091", "abc12345"), "课次预警");
        assertEquals(LessonWarningActivity.class, warnings.getClass());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(warnings.findViewById(R.id.swipe_target), "周小雨") != null;
            }
        });
        assertNull(find(warnings.findViewById(R.id.swipe_target), "吴小天"));
    }
}
