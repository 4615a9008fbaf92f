/*
 * Covers the staff evaluation screens. The tap extra picks which tab AllEvaluateActivity shows: 0
 * for lessons waiting for reviews, 1 for reviews given and 2 for reviews received from parents.
 * Each test seeds a lesson with students, then attendance, comments or parent reviews, and builds
 * the screen afterwards so the first load sees the rows. rows is called with the expected count
 * before any child is read, because the lists fill asynchronously. The given and received lists
 * are reached through their fragment type, since each fragment holds its own swipe_target list.
 */
package com.solrolor.baonahao_school.ui.evaluate;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.evaluate.activity.AllEvaluateActivity;
import com.solrolor.baonahao_school.ui.evaluate.activity.EvaluateActivity;
import com.solrolor.baonahao_school.ui.evaluate.fragment.EvaluateGetFragment;
import com.solrolor.baonahao_school.ui.evaluate.fragment.EvaluatePutFragment;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvaluateTest extends TeachingTestSupport {

    @Test
    public void lessonWithUnreviewedAttendanceWaitsForReviews() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        // One attendance with status 2 and no comment yet is what puts the lesson on the waiting
        // list.
        store().insert("attendances", row("lesson_id", lesson.get("id"), "student_id", store().first("students", "student_name", "李明").get("id"), "status", "2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllEvaluateActivity.class).putExtra("tap", 0);
        AllEvaluateActivity screen = Robolectric.buildActivity(AllEvaluateActivity.class, intent).setup().get();
        // The list is wrapped in a RecycleviewEmptypage, and its inner RecyclerView holds the
        // bound rows.
        final RecyclerView list = ((RecycleviewEmptypage) screen.findViewById(R.id.recycleEmptypage)).getRecyclerView();
        rows(list, 1);
        assertEquals("美术班", ((TextView) list.getChildAt(0).findViewById(R.id.class_name)).getText().toString());
    }

    @Test
    public void receivedReviewsHideAnonymousParents() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        // The first review is signed; the second, stored after it, has is_anonymous 1.
        store().insert("parent_reviews", row("employee_id", employeeId, "lesson_id", lesson.get("id"), "parent_name", "李明妈妈",
                "is_anonymous", "0", "curriculum_evaluation", "老师很耐心", "teaching_environment_score", "5", "class_effect_score", "4", "service_attitude_score", "5"));
        store().insert("parent_reviews", row("employee_id", employeeId, "lesson_id", lesson.get("id"), "parent_name", "王芳爸爸",
                "is_anonymous", "1", "curriculum_evaluation", "孩子很喜欢", "teaching_environment_score", "4", "class_effect_score", "4", "service_attitude_score", "4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllEvaluateActivity.class).putExtra("tap", 2);
        AllEvaluateActivity screen = Robolectric.buildActivity(AllEvaluateActivity.class, intent).setup().get();
        RecyclerView received = null;
        // If no EvaluateGetFragment is attached, received stays null and rows fails.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EvaluateGetFragment) received = (RecyclerView) fragment.getView().findViewById(R.id.swipe_target);
        }
        final RecyclerView list = received;
        rows(list, 2);
        // Newest first: the anonymous review is on top.
        assertEquals("****", ((TextView) list.getChildAt(0).findViewById(R.id.student_name)).getText().toString());
        assertEquals("李明妈妈", ((TextView) list.getChildAt(1).findViewById(R.id.student_name)).getText().toString());
        // each score is drawn out of five stars
        RatingBar effect = (RatingBar) list.getChildAt(1).findViewById(R.id.xuexixiaoguo);
        // Row 1 is the signed review, whose class_effect_score of 4 appears as four of five stars.
        assertEquals(5, effect.getNumStars());
        assertEquals(4f, effect.getRating(), 0f);
    }

    @Test
    public void aGivenReviewOpensWithItsRemark() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        Object student = store().first("students", "student_name", "李明").get("id");
        store().insert("attendances", row("lesson_id", lesson.get("id"), "student_id", student, "status", "2"));
        // The comment is this employee's review of the attended student, so the lesson appears on
        // the given tab.
        store().insert("comments", row("lesson_id", lesson.get("id"), "student_id", student, "employee_id", employeeId,
                "score", "4.0", "class_evaluation", "画得很好"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllEvaluateActivity.class).putExtra("tap", 1);
        AllEvaluateActivity screen = Robolectric.buildActivity(AllEvaluateActivity.class, intent).setup().get();
        RecyclerView given = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EvaluatePutFragment) given = (RecyclerView) fragment.getView().findViewById(R.id.swipe_target);
        }
        final RecyclerView lessons = given;
        rows(lessons, 1);
        // Tapping the lesson starts EvaluateActivity, which is built from that intent so the
        // lesson's extras carry over.
        lessons.getChildAt(0).performClick();
        EvaluateActivity reviews = Robolectric.buildActivity(EvaluateActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) reviews.findViewById(R.id.swipe_target);
        rows(list, 1);
        // The remark row nests its text in an inner_value view.
        View remark = list.getChildAt(0).findViewById(R.id.pingyu);
        assertEquals("李明", ((TextView) list.getChildAt(0).findViewById(R.id.student_name)).getText().toString());
        assertEquals("画得很好", ((TextView) remark.findViewById(R.id.inner_value)).getText().toString());
    }

    @Test
    public void moreReviewsOfALessonAreAddedOnce() throws Exception {
        Map<String, Object> lesson = lessonWithStudents();
        // Eleven comments, one more than the first page shows.
        for (int i = 0; i < 11; i++) {
            store().insert("comments", row("lesson_id", lesson.get("id"), "employee_id", employeeId, "score", "4.0", "class_evaluation", "评语" + i));
        }
        // The extras are set by hand so the review screen opens without going through the list;
        // open_date is today.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra("title", "美术班").putExtra("lession_id", String.valueOf(lesson.get("id"))).putExtra("class_type", "1").putExtra("open_date", today());
        EvaluateActivity reviews = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) reviews.findViewById(R.id.swipe_target);
        rows(list, 10);
        // The second page holds the eleventh review only.
        ((SwipeToLoadLayout) reviews.findViewById(R.id.swipToLoadLayout)).setLoadingMore(true);
        // Exactly eleven rows: the extra page adds its single review once, and nothing already
        // shown is repeated.
        rows(list, 11);
    }
}
