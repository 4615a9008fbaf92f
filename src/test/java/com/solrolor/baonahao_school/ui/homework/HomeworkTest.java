package com.solrolor.baonahao_school.ui.homework;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkContextActivity;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkEditActivity;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkListFragment;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkListActivity;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

    private HomeWorkEditActivity newHomework(Map<String, Object> lesson) {
        Activity lessons = Robolectric.setupActivity(Activity.class);
        HomeWorkEditActivity.startNewWork(lessons, (String) lesson.get("id"), "g1", "1", "美术班");
        return Robolectric.buildActivity(HomeWorkEditActivity.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
    }

    @Test
    public void assignedHomeworkIsStoredForTheLesson() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        HomeWorkEditActivity screen = newHomework(lesson);
        ((EditText) screen.findViewById(R.id.content)).setText("画一只猫");
        Field field = HomeWorkEditActivity.class.getDeclaredField("timePicker");
        field.setAccessible(true);
        TimePickerView picker = (TimePickerView) field.get(screen);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.setTime(tomorrow.getTime());
        screen.findViewById(R.id.stop_time).performClick();
        dialogButton("确定").performClick();
        screen.findViewById(R.id.tbRightText).performClick();
        dialogButton("确认").performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store().table("homeworks").size() == 1;
            }
        });
        Map<String, Object> homework = store().first("homeworks");
        assertEquals(lesson.get("id"), homework.get("lesson_id"));
        assertEquals("画一只猫", homework.get("content"));
    }

    @Test
    public void homeworkWithoutDeadlineIsRefused() throws Exception {
        HomeWorkEditActivity screen = newHomework(lessonWithStudents());
        ((EditText) screen.findViewById(R.id.content)).setText("画一只猫");
        screen.findViewById(R.id.tbRightText).performClick();
        assertEquals("请设置截止时间", toast());
    }

    @Test
    public void detailListsTheStudentsWhoHandedIn() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        Map<String, Object> homework = store().insert("homeworks", row("merchant_id", merchantId, "employee_id", employeeId,
                "lesson_id", lesson.get("id"), "goods_id", "g1", "name", "画一幅画", "content", "画一只猫", "deadline", "2099-01-01 00:00"));
        store().insert("homework_answers", row("homework_id", homework.get("id"), "student_id", store().first("students", "student_name", "王芳").get("id")));
        Activity list = Robolectric.setupActivity(Activity.class);
        HomeWorkContextActivity.start(list, (String) homework.get("id"), HomeWorkListFragment.ListType.JinXing);
        final HomeWorkContextActivity screen = Robolectric.buildActivity(HomeWorkContextActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        final RecyclerView handedIn = (RecyclerView) screen.findViewById(R.id.recyclerView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return handedIn.getAdapter() != null && handedIn.getAdapter().getItemCount() == 1;
            }
        });
        handedIn.measure(0, 0);
        handedIn.layout(0, 0, 480, 800);
        assertEquals("王芳", ((TextView) handedIn.getChildAt(0).findViewById(R.id.studentName)).getText().toString());
        assertEquals("画一只猫", ((TextView) screen.findViewById(R.id.home_work_title)).getText().toString());
    }
}
