/*
 * Posts to the class circle. SendMomentsActivity is started through its static start with id 1,
 * and the intent that start produces is used to build the screen. The who-can-see screen,
 * ShuiKanActivity, is built the same way from the intent the post screen starts, and its result is
 * handed back by hand with receiveResult. Assertions then read the stored circle_posts row or the
 * toast.
 */
package com.solrolor.baonahao_school.ui.moments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.moments.activity.SendMomentsActivity;
import com.solrolor.baonahao_school.ui.moments.activity.ShuiKanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendMomentsTest extends TeachingTestSupport {

    /**
     * A bare Activity serves only as the caller of start; its next started intent builds the
     * screen under test.
     */
    private SendMomentsActivity open() {
        Activity circle = Robolectric.setupActivity(Activity.class);
        SendMomentsActivity.start(circle, 1);
        return Robolectric.buildActivity(SendMomentsActivity.class, shadowOf(circle).getNextStartedActivity()).setup().get();
    }

    /** Lays the list out on a 480x800 screen, so its rows are there to tap. */
    private static void layout(View list) {
        // Exact 480x800 specs give the list a real size so its rows are created and can be found
        // by text. The list is laid out again after a group expands.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void postToOneClassIsStoredWithItsScope() throws Exception {
        lessonWithStudents();
        SendMomentsActivity screen = open();
        ((EditText) screen.findViewById(R.id.content)).setText("今天画了猫");
        // Who can see it: the class group, then the class 美术班 ticked, then 确定.
        screen.findViewById(R.id.select_student).performClick();
        Intent toScope = shadowOf(screen).getNextStartedActivity();
        ShuiKanActivity scope = Robolectric.buildActivity(ShuiKanActivity.class, toScope).setup().get();
        final ExpandableListView groups = (ExpandableListView) scope.findViewById(R.id.shuiKanExpandable);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return groups.getExpandableListAdapter() != null;
            }
        });
        layout(groups);
        View classes = find(groups, "我的班级");
        // Clicking the 我的班级 group row expands it, and the second layout creates the class rows
        // under it.
        groups.performItemClick(classes, groups.getPositionForView(classes), 0);
        layout(groups);
        View tick = find(groups, "美术班");
        while (!tick.hasOnClickListeners()) tick = (View) tick.getParent();
        tick.performClick();
        scope.findViewById(R.id.tbRightText).performClick();
        // The scope screen's result code and intent reach the post screen as its activity result,
        // carrying the chosen class.
        shadowOf(screen).receiveResult(toScope, shadowOf(scope).getResultCode(), shadowOf(scope).getResultIntent());
        screen.findViewById(R.id.tbRightText).performClick();
        // Posting asks for confirmation first. The store is then polled until exactly one post
        // exists.
        dialogButton("确认").performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store().table("circle_posts").size() == 1;
            }
        });
        Map<String, Object> post = store().first("circle_posts");
        assertEquals("今天画了猫", post.get("content"));
        // The post is stored with visible_type "3", and its goods_id list holds only "g1".
        assertEquals("3", post.get("visible_type"));
        assertEquals(Collections.singletonList("g1"), post.get("goods_id"));
    }

    @Test
    public void postWithoutTextOrMediaIsRefused() throws Exception {
        // With neither text nor media, tapping send only toasts 请输入内容.
        SendMomentsActivity screen = open();
        screen.findViewById(R.id.tbRightText).performClick();
        assertEquals("请输入内容", toast());
    }

    @Test
    public void theOwnerMayShowAPostToTheWholeSchool() throws Exception {
        // Without lessonWithStudents, the scope screen still offers the members-only option and
        // the 机构 option.
        SendMomentsActivity screen = open();
        screen.findViewById(R.id.select_student).performClick();
        final Activity scopes = Robolectric.buildActivity(ShuiKanActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(scopes.getWindow().getDecorView(), "仅机构成员") != null;
            }
        });
        assertNotNull(find(scopes.getWindow().getDecorView(), "机构"));
    }
}
