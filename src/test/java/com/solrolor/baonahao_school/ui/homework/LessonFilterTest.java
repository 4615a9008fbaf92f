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


import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonFilterTest extends TeachingTestSupport {

    private RecyclerView waitForRows(final Activity screen, final int id, final int count) throws Exception {
        final RecyclerView list = (RecyclerView) screen.findViewById(id);
        rows(list, count);
        return list;
    }

    @Test
    public void theLessonListShowsOnlyTheClassPickedInItsFilter() throws Exception {
        lessonWithStudents();
        store().insert("lessons", row("merchant_id", merchantId, "goods_id", "g2", "goods_name", "钢琴课",
                "teacher_id", employeeId, "class_date", today(), "lesson_num", "1", "class_type", "2"));
        HomeWorkListActivity homework = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        homework.findViewById(R.id.tbRightText).performClick();
        KeChengListActivity lessons = Robolectric.buildActivity(KeChengListActivity.class, shadowOf(homework).getNextStartedActivity()).setup().get();
        waitForRows(lessons, R.id.swipe_target, 2);

        // the title bar's filter image: the filter screen, where 钢琴课 is picked
        lessons.findViewById(R.id.tbRightImg).performClick();
        Intent request = shadowOf(lessons).getNextStartedActivity();
        KeChengSiaXUanActivity filter = Robolectric.buildActivity(KeChengSiaXUanActivity.class, request).setup().get();
        RecyclerView classes = waitForRows(filter, R.id.banjiRecycler, 2);
        find(classes, "钢琴课").performClick();
        filter.findViewById(R.id.confirmFilter).performClick();
        shadowOf(lessons).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        RecyclerView list = waitForRows(lessons, R.id.swipe_target, 1);
        assertNotNull(find(list.getChildAt(0), "钢琴课"));
    }
}
