package com.solrolor.baonahao_school.ui.evaluate;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.evaluate.activity.DianPingContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WriteReviewTest extends TeachingTestSupport {

    private Object student;
    private Map<String, Object> lesson;

    private DianPingContentActivity open() throws Exception {
        lesson = lessonWithStudents();
        student = store().first("students", "student_name", "李明").get("id");
        store().insert("attendances", row("lesson_id", lesson.get("id"), "student_id", student, "status", "2"));
        store().insert("comment_labels", row("merchant_id", merchantId, "group_name", "课堂表现", "name", "认真"));
        Activity students = Robolectric.setupActivity(Activity.class);
        DianPingContentActivity.startForStudents(students, (String) lesson.get("id"), Collections.singletonList((String) student), "李明", "1", today(), 20);
        final DianPingContentActivity screen = Robolectric.buildActivity(DianPingContentActivity.class, shadowOf(students).getNextStartedActivity()).setup().get();
        final RecyclerView labels = (RecyclerView) screen.findViewById(R.id.dianpingContent);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return labels.getAdapter() != null && labels.getAdapter().getItemCount() == 1;
            }
        });
        labels.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        labels.layout(0, 0, 480, 800);
        return screen;
    }

    @Test
    public void reviewWithStarsAndALabelIsStoredForTheStudent() throws Exception {
        DianPingContentActivity screen = open();
        ((RatingBar) screen.findViewById(R.id.pingfen)).setRating(4);
        ViewGroup tags = (ViewGroup) ((RecyclerView) screen.findViewById(R.id.dianpingContent)).getChildAt(0).findViewById(R.id.flow);
        tags.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        tags.layout(0, 0, 480, 200);
        tags.getChildAt(0).performClick();
        screen.findViewById(R.id.commit).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store().table("comments").size() == 1;
            }
        });
        Map<String, Object> review = store().first("comments");
        assertEquals(student, review.get("student_id"));
        assertEquals("4.0", review.get("score"));
    }

    @Test
    public void reviewWithoutALabelIsRefused() throws Exception {
        DianPingContentActivity screen = open();
        ((RatingBar) screen.findViewById(R.id.pingfen)).setRating(4);
        screen.findViewById(R.id.commit).performClick();
        assertEquals("请至少选择一个标签", toast());
        assertEquals(0, store().table("comments").size());
    }
}
