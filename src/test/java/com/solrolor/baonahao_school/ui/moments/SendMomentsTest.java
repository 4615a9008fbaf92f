package com.solrolor.baonahao_school.ui.moments;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.TeachingTestSupport;
import com.solrolor.baonahao_school.ui.moments.activity.SendMomentsActivity;
import com.solrolor.baonahao_school.ui.moments.activity.ShuiKanActivity;
import com.solrolor.baonahao_school.ui.moments.adapter.model.MomentsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendMomentsTest extends TeachingTestSupport {

    private SendMomentsActivity open() {
        Activity circle = Robolectric.setupActivity(Activity.class);
        SendMomentsActivity.start(circle, 1);
        return Robolectric.buildActivity(SendMomentsActivity.class, shadowOf(circle).getNextStartedActivity()).setup().get();
    }

    @Test
    public void postToOneClassIsStoredWithItsScope() throws Exception {
        lessonWithStudents();
        SendMomentsActivity screen = open();
        ((EditText) screen.findViewById(R.id.content)).setText("今天画了猫");
        // The scope comes back from the "who can see" screen: my classes, class 美术班, everyone.
        MomentsItem scope = new MomentsItem();
        scope.setTitle("3");
        scope.setContent("我的班级");
        MomentsItem.MomentsMediaItem art = new MomentsItem.MomentsMediaItem();
        art.setTitle("g1");
        art.setContent("美术班");
        Intent result = new Intent().putExtra("shuikan", scope)
                .putExtra("subs", (Serializable) new ArrayList<>(Collections.singletonList(art)))
                .putExtra("sublist", new MomentsItem.SimpleMomentsItem("0", "所有人"));
        screen.findViewById(R.id.select_student).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, result);
        screen.onRightTextClick(null);
        dialogButton("确认").performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store().table("circle_posts").size() == 1;
            }
        });
        Map<String, Object> post = store().first("circle_posts");
        assertEquals("今天画了猫", post.get("content"));
        assertEquals("3", post.get("visible_type"));
        assertEquals(Collections.singletonList("g1"), post.get("goods_id"));
    }

    @Test
    public void postWithoutTextOrMediaIsRefused() throws Exception {
        SendMomentsActivity screen = open();
        screen.onRightTextClick(null);
        assertEquals("请输入内容", toast());
    }

    @Test
    public void theOwnerMayShowAPostToTheWholeSchool() throws Exception {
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
