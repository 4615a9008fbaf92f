/*
 * Tests the homework screens against a lesson with students seeded by lessonWithStudents. They
 * cover listing and editing a running homework from its row, assigning a new one with an album
 * picture and a deadline, refusing one without a deadline, and the detail list of who handed in.
 * Each screen is built with Robolectric from the intent the previous screen started. The deadline
 * is set by reading the private timePicker field through reflection before the stop_time tap opens
 * its dialog. Saving goes through the title bar's right text and a 确认 dialog, after which the
 * store is polled.
 */
package com.solrolor.baonahao_school.ui.homework;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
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
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest extends TeachingTestSupport {

    @Test
    public void runningHomeworkIsListedAndEditedFromItsRow() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        // The deadline lies far ahead, so the homework counts as running and is listed; one answer
        // row from 李明 is added next.
        final Map<String, Object> homework = store().insert("homeworks", row("merchant_id", merchantId, "employee_id", employeeId,
                "lesson_id", lesson.get("id"), "goods_id", "g1", "class_type", "1", "name", "画一幅画", "content", "画一只猫", "deadline", "2099-01-01 00:00"));
        store().insert("homework_answers", row("homework_id", homework.get("id"), "student_id", store().first("students", "student_name", "李明").get("id")));
        final HomeWorkListActivity screen = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.swipe_target);
        // Waits for the list to hold one row before child 0 is read.
        rows(list, 1);
        assertEquals("画一幅画", ((TextView) list.getChildAt(0).findViewById(R.id.class_name)).getText().toString());

        EnterTestSupport.tapSeen(list.getChildAt(0).findViewById(R.id.zuoyeEdit));
        // Built from the intent the zuoyeEdit tap started, so the edit screen receives the
        // homework it is to load.
        final HomeWorkEditActivity edit = Robolectric.buildActivity(HomeWorkEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        final EditText content = (EditText) edit.findViewById(R.id.content);
        // The content arrives after the screen starts, so typing waits until 画一只猫 is in the field;
        // text typed earlier could be overwritten by the load.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "画一只猫".contentEquals(content.getText());
            }
        });
        EnterTestSupport.typeSeen(content, "画两只猫");
        // the deadline is set again, a day on
        Field field = HomeWorkEditActivity.class.getDeclaredField("timePicker");
        field.setAccessible(true);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((TimePickerView) field.get(edit)).setTime(tomorrow.getTime());
        // scrolledTo brings stop_time into view so that tapSeen can tap it.
        EnterTestSupport.tapSeen(EnterTestSupport.scrolledTo(edit.findViewById(R.id.stop_time)));
        EnterTestSupport.tapSeen(dialogButton("确定"));
        // The right text saves the homework, and the 确认 dialog confirms the save.
        EnterTestSupport.tapSeen(edit.findViewById(R.id.tbRightText));
        EnterTestSupport.tapSeen(dialogButton("确认"));
        // Passes once the stored homework map, the same one inserted above, holds the typed
        // content.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "画两只猫".equals(homework.get("content"));
            }
        });
    }

    /**
     * Starts new-homework editing the way a lessons screen would: startNewWork runs on a bare
     * Activity, and HomeWorkEditActivity is built from the intent that call started. That intent
     * carries the lesson id, goods id "g1", class type "1" and the class name.
     */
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
        // a picture from the album, through the grid's 添加 tile
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.homework_images);
        // The grid is measured and laid out by hand, 480 wide and up to 800 high, so that its 添加
        // tile exists as a child that find can reach.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 480, 800);
        View add = find(grid, "添加");
        while (!add.hasOnClickListeners()) add = (View) add.getParent();
        add.performClick();
        find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择").performClick();
        // albumAnswers answers the album intent for this screen, which is expected to add one
        // picture to the homework.
        EnterTestSupport.albumAnswers(screen, shadowOf(screen).getNextStartedActivity());
        Field field = HomeWorkEditActivity.class.getDeclaredField("timePicker");
        field.setAccessible(true);
        TimePickerView picker = (TimePickerView) field.get(screen);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // A deadline a day ahead, committed by 确定 in the picker dialog.
        picker.setTime(tomorrow.getTime());
        screen.findViewById(R.id.stop_time).performClick();
        dialogButton("确定").performClick();
        screen.findViewById(R.id.tbRightText).performClick();
        dialogButton("确认").performClick();
        // Polls for the one new homework row before reading it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store().table("homeworks").size() == 1;
            }
        });
        Map<String, Object> homework = store().first("homeworks");
        assertEquals(lesson.get("id"), homework.get("lesson_id"));
        assertEquals("画一只猫", homework.get("content"));
        // imgs is expected to hold just the album picture.
        assertEquals(1, ((List<?>) homework.get("imgs")).size());
    }

    @Test
    public void homeworkWithoutDeadlineIsRefused() throws Exception {
        // No time is put on the picker and stop_time is never tapped, so the save is refused with
        // a toast.
        HomeWorkEditActivity screen = newHomework(lessonWithStudents());
        ((EditText) screen.findViewById(R.id.content)).setText("画一只猫");
        screen.findViewById(R.id.tbRightText).performClick();
        assertEquals("请设置截止时间", toast());
    }

    @Test
    public void detailListsTheStudentsWhoHandedIn() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        // Handed in by 王芳, whose name is expected as the only row on the detail screen.
        Map<String, Object> homework = store().insert("homeworks", row("merchant_id", merchantId, "employee_id", employeeId,
                "lesson_id", lesson.get("id"), "goods_id", "g1", "name", "画一幅画", "content", "画一只猫", "deadline", "2099-01-01 00:00"));
        store().insert("homework_answers", row("homework_id", homework.get("id"), "student_id", store().first("students", "student_name", "王芳").get("id")));
        Activity list = Robolectric.setupActivity(Activity.class);
        // Opened with the JinXing list type and the homework id.
        HomeWorkContextActivity.start(list, (String) homework.get("id"), HomeWorkListFragment.ListType.JinXing);
        final HomeWorkContextActivity screen = Robolectric.buildActivity(HomeWorkContextActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        final RecyclerView handedIn = (RecyclerView) screen.findViewById(R.id.recyclerView);
        rows(handedIn, 1);
        assertEquals("王芳", ((TextView) handedIn.getChildAt(0).findViewById(R.id.studentName)).getText().toString());
        // home_work_title shows the homework's content, not its name.
        assertEquals("画一只猫", ((TextView) screen.findViewById(R.id.home_work_title)).getText().toString());
    }
}
