/*
 * Drives the lesson review flow under Robolectric, from the student picker to the saved comments.
 * open() seeds a lesson, an attendance for each of its students and one comment label in store().
 * It then walks the picker in multi-select mode, ticks both rows and commits, and returns the
 * review form with its label list laid out so tags can be clicked. Each test starts from open();
 * they differ only in whether a tag is ticked before the form's commit, which decides whether
 * comment rows get written.
 */
package com.solrolor.baonahao_school.ui.evaluate;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.evaluate.activity.DianPingContentActivity;
import com.solrolor.baonahao_school.ui.evaluate.activity.DianPingStudentActivity;
import com.solrolor.www.lib.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WriteReviewTest extends TeachingTestSupport {

    /**
     * Set by open() to the row returned by lessonWithStudents(); its id links the seeded
     * attendances and is passed to the picker's launch.
     */
    private Map<String, Object> lesson;

    /** The lesson's students, 多选, both ticked, 去点评: the review form for the two of them. */
    private DianPingContentActivity open() throws Exception {
        lesson = lessonWithStudents();
        // Writes one attendance with status "2" for every stored student; the picker wait below
        // expects exactly two rows, so the seed must hold two students.
        for (Map<String, Object> student : store().table("students")) {
            store().insert("attendances", row("lesson_id", lesson.get("id"), "student_id", student.get("id"), "status", "2"));
        }
        // Only one label is seeded, under a single group, which is why the form's label list waits
        // for exactly one item.
        store().insert("comment_labels", row("merchant_id", merchantId, "group_name", "课堂表现", "name", "认真"));
        // A bare Activity serves only as the caller, so the Intent built by launch() can be read
        // back from its shadow.
        Activity lessons = Robolectric.setupActivity(Activity.class);
        DianPingStudentActivity.launch(lessons, (String) lesson.get("id"), "美术班", "1", today());
        // getNextStartedActivity removes the launched Intent from the record, and building from it
        // hands its extras to the picker.
        DianPingStudentActivity students = Robolectric.buildActivity(DianPingStudentActivity.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
        final ListView rows = (ListView) students.findViewById(R.id.lvlist);
        // The picker's list fills after setup, so the test polls until the adapter reports both
        // students.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows != null && rows.getAdapter() != null && rows.getAdapter().getCount() == 2;
            }
        });
        TextView multi = (TextView) students.findViewById(R.id.tbRightText);
        assertEquals("多选", multi.getText().toString());
        multi.performClick();
        // A ListView creates row views only once it is laid out; without this, getChildCount() is
        // 0 and the loop below ticks no one.
        measure(rows);
        // Ticks the studentState view of each row that was laid out.
        for (int i = 0; i < rows.getChildCount(); i++) rows.getChildAt(i).findViewById(R.id.studentState).performClick();
        students.findViewById(R.id.dianpingCommit).performClick();
        // The commit started the review form; building it from that Intent carries the chosen
        // students over.
        final DianPingContentActivity screen = Robolectric.buildActivity(DianPingContentActivity.class, shadowOf(students).getNextStartedActivity()).setup().get();
        final RecyclerView labels = (RecyclerView) screen.findViewById(R.id.dianpingContent);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return labels.getAdapter() != null && labels.getAdapter().getItemCount() == 1;
            }
        });
        measure(labels);
        return screen;
    }

    private static void measure(View view) {
        // Width is exactly 480 and height at most 800, then layout uses the same box, so adapters
        // inflate real children that can be clicked.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void reviewWithStarsAndALabelIsStoredForTheTickedStudents() throws Exception {
        DianPingContentActivity screen = open();
        ((RatingBar) screen.findViewById(R.id.pingfen)).setRating(4);
        // The first item of the label list is the single seeded group, and its flow container
        // holds that group's tags.
        ViewGroup tags = (ViewGroup) ((RecyclerView) screen.findViewById(R.id.dianpingContent)).getChildAt(0).findViewById(R.id.flow);
        measure(tags);
        tags.getChildAt(0).performClick();
        screen.findViewById(R.id.commit).performClick();
        // Two rows are expected, one for each ticked student, and each score must read "4.0", the
        // float rating 4 as text.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store().table("comments").size() == 2;
            }
        });
        for (Map<String, Object> review : store().table("comments")) assertEquals("4.0", review.get("score"));
    }

    @Test
    public void reviewWithoutALabelIsRefused() throws Exception {
        DianPingContentActivity screen = open();
        ((RatingBar) screen.findViewById(R.id.pingfen)).setRating(4);
        screen.findViewById(R.id.commit).performClick();
        // Without a tag, the commit shows this toast and writes nothing.
        assertEquals("请至少选择一个标签", toast());
        assertEquals(0, store().table("comments").size());
        // the refusal closes the loading the tap showed, and the form is free to fix
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // This passes when no LoadingDialog is among the shown dialogs, or when each one that
            // was shown is no longer showing.
            assertFalse(dialog instanceof LoadingDialog && dialog.isShowing());
        }
    }
}
