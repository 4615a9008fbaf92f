/*
 * Tests the lesson list reached from the homework screen and its filter screen. openFilter goes
 * from the homework list to the lesson list, waits for the rows of the default filter, then opens
 * the filter screen, saving the lesson list in lessons and the filter's starting intent in
 * request. confirm presses the filter's confirm, hands its result back to lessons with
 * receiveResult and waits for the new row count. The tests store lessons in two classes and check
 * that picking a class, or a homework status on its own, narrows the list. openFilter must run
 * before confirm, because confirm reads both fields.
 */
package com.solrolor.baonahao_school.ui.homework;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkListActivity;
import com.solrolor.baonahao_school.ui.homework.activity.KeChengListActivity;
import com.solrolor.baonahao_school.ui.homework.activity.KeChengSiaXUanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;


import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonFilterTest extends TeachingTestSupport {

    /**
     * Casts the view with this id to a RecyclerView, waits through rows until it holds count rows,
     * and returns it.
     */
    private RecyclerView waitForRows(final Activity screen, final int id, final int count) throws Exception {
        final RecyclerView list = (RecyclerView) screen.findViewById(id);
        rows(list, count);
        return list;
    }

    /**
     * Set by openFilter; confirm delivers the filter's result to this screen.
     */
    private KeChengListActivity lessons;
    /**
     * Kept so that receiveResult can match the filter's result to the request that started the
     * filter.
     */
    private Intent request;

    /** From the homework screen to the lesson list (rows of its default filter), then its filter screen. */
    private KeChengSiaXUanActivity openFilter(int rows) throws Exception {
        HomeWorkListActivity homework = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        // The homework list's right text opens the lesson list.
        homework.findViewById(R.id.tbRightText).performClick();
        lessons = Robolectric.buildActivity(KeChengListActivity.class, shadowOf(homework).getNextStartedActivity()).setup().get();
        waitForRows(lessons, R.id.swipe_target, rows);
        // the title bar's filter image: the filter screen
        lessons.findViewById(R.id.tbRightImg).performClick();
        request = shadowOf(lessons).getNextStartedActivity();
        KeChengSiaXUanActivity filter = Robolectric.buildActivity(KeChengSiaXUanActivity.class, request).setup().get();
        // The class list is expected to hold two classes: 美术班 with goods g1 and 钢琴课 with goods g2.
        waitForRows(filter, R.id.banjiRecycler, 2);
        return filter;
    }

    /** A lesson of this teacher today in a second class, "钢琴课". */
    private Map<String, Object> pianoLesson() {
        // Goods g2 with class_type "2", taught by the same employee and dated today, so it shares
        // the default list with the art lesson.
        return store().insert("lessons", row("merchant_id", merchantId, "goods_id", "g2", "goods_name", "钢琴课",
                "teacher_id", employeeId, "class_date", today(), "lesson_num", "1", "class_type", "2"));
    }

    private RecyclerView confirm(KeChengSiaXUanActivity filter, int rows) throws Exception {
        filter.findViewById(R.id.confirmFilter).performClick();
        // Robolectric does not route the result itself, so the code and intent the filter set are
        // passed to lessons against the saved request.
        shadowOf(lessons).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        return waitForRows(lessons, R.id.swipe_target, rows);
    }

    @Test
    public void theLessonListShowsOnlyTheClassPickedInItsFilter() throws Exception {
        lessonWithStudents();
        pianoLesson();
        // Two rows before filtering: the art lesson and the piano lesson, both without homework.
        KeChengSiaXUanActivity filter = openFilter(2);
        find((RecyclerView) filter.findViewById(R.id.banjiRecycler), "钢琴课").performClick();
        // After 钢琴课 is picked, one row is expected, and it names that class.
        RecyclerView list = confirm(filter, 1);
        assertNotNull(find(list.getChildAt(0), "钢琴课"));
    }

    @Test
    public void aStatusAloneFiltersTheLessonsOfAllClasses() throws Exception {
        Map<String, Object> art = lessonWithStudents();
        Map<String, Object> piano = pianoLesson();
        // A second 美术班 lesson with no homework, the one lesson the default 未布置 filter should list.
        store().insert("lessons", row("merchant_id", merchantId, "goods_id", "g1", "goods_name", "美术班",
                "teacher_id", employeeId, "class_date", today(), "lesson_num", "4", "class_type", "1"));
        store().insert("homeworks", row("merchant_id", merchantId, "lesson_id", art.get("id"), "goods_id", "g1"));
        store().insert("homeworks", row("merchant_id", merchantId, "lesson_id", piano.get("id"), "goods_id", "g2"));
        // 未布置 (the default) lists the one lesson without homework; 已布置 alone, with no class, the other two
        KeChengSiaXUanActivity filter = openFilter(1);
        // zhuangTaiRecycler holds the status choices; the test waits for both before picking 已布置.
        find(waitForRows(filter, R.id.zhuangTaiRecycler, 2), "已布置").performClick();
        // With no class picked, the two lessons that have homework are expected, one from each
        // class.
        RecyclerView list = confirm(filter, 2);
        assertNotNull(find(list, "美术班"));
        assertNotNull(find(list, "钢琴课"));
    }
}
