package com.solrolor.baonahao_school.ui.messagecenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainPagerAdapter;
import com.solrolor.baonahao_school.ui.homepage.activity.LessonWarningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest extends EnterTestSupport {

    private void message(Object userId, String type, String title) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", userId);
        row.put("app_type", "2");
        row.put("push_type", type);
        row.put("push_title", title);
        row.put("push_content", title);
        row.put("is_read", "0");
        store().insert("messages", row);
    }

    @Test
    public void pushedMessagesAreListedAndOpenTheirTarget() throws Exception {
        Map<String, Object> member = account("13800000021", "abc12345", 1);
        message(member.get("id"), "1", "通知");
        message(member.get("id"), "7", "课时预警");
        final Activity main = loginAndOpen("13800000021", "abc12345");
        ((LinearLayout) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        final ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = (RecyclerView) ((MainPagerAdapter) pager.getAdapter()).getCachedFragment(1).getView().findViewById(R.id.swipe_target);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
            }
        });
        RecyclerView list = (RecyclerView) ((MainPagerAdapter) pager.getAdapter()).getCachedFragment(1).getView().findViewById(R.id.swipe_target);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        shadowOf(main).clearNextStartedActivities();
        // Newest first: the lesson warning is on top.
        list.getChildAt(0).performClick();
        assertEquals(LessonWarningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
