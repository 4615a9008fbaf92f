/*
 * Checks the main screen reached by a real login: each bottom-bar button selects its page, and
 * push intents open the screens they point to. Both tests store an account employed by one
 * merchant and go through loginAndOpen, which waits for the login page to finish and builds the
 * screen it started. The tab test clicks each bar child in order, runs queued main-thread work,
 * then checks the pager index, the fragment cached for that index and the button's selected state.
 * The push test passes hand-built intents to MainActivity.handlePushIntent and reads what the main
 * screen started from its shadow.
 */
package com.solrolor.baonahao_school.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.fragment.BIWrapperFragment;
import com.solrolor.baonahao_school.ui.homepage.activity.LessonWarningActivity;
import com.solrolor.baonahao_school.ui.homepage.fragment.NewHomePageFragment;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkInfoActivity;
import com.solrolor.baonahao_school.ui.im.fragment.ContactsFragment;
import com.solrolor.baonahao_school.ui.messagecenter.fragment.MessageCenterFragment;
import com.solrolor.baonahao_school.ui.mine.fragment.MineFragment;
import com.solrolor.baonahao_school.ui.popularize.fragment.PopularizeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends EnterTestSupport {

    @Test
    public void everyTabOpensItsPage() throws Exception {
        account("13800000011", "abc12345", 1);
        Activity main = loginAndOpen("13800000011", "abc12345");
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        LinearLayout bar = (LinearLayout) main.findViewById(R.id.bottom_bar);
        Class<?>[] pages = {NewHomePageFragment.class, MessageCenterFragment.class, ContactsFragment.class,
                BIWrapperFragment.class, PopularizeFragment.class, MineFragment.class};
        // The bar must have exactly one child per expected page, so a missing or extra tab fails
        // here before any click.
        assertEquals(pages.length, bar.getChildCount());
        for (int i = 0; i < pages.length; i++) {
            bar.getChildAt(i).performClick();
            // The pager and selection are read only after the work the click queued on the main
            // looper has run.
            shadowOf(main.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // isInstance also returns false for null, so a page the adapter has not cached fails
            // here too.
            assertTrue(pages[i].isInstance(((MainPagerAdapter) pager.getAdapter()).getCachedFragment(i)));
            assertTrue(bar.getChildAt(i).isSelected());
        }
    }

    /**
     * The message map travels as a Serializable extra under "message"; homework_id may be null,
     * which HashMap allows.
     */
    private static Intent push(String type, String homeworkId) {
        Map<String, String> message = new HashMap<>();
        message.put("push_type", type);
        message.put("push_type_status", "1");
        message.put("homework_id", homeworkId);
        return new Intent().putExtra("message", (Serializable) message);
    }

    @Test
    public void pushOpensTheScreenItIsAbout() throws Exception {
        account("13800000012", "abc12345", 1);
        Activity main = loginAndOpen("13800000012", "abc12345");
        // Starts left over from login and opening are cleared, so each later read sees only what
        // the push itself started.
        shadowOf(main).clearNextStartedActivities();

        MainActivity.handlePushIntent(main, push("7", null));
        assertEquals(LessonWarningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MainActivity.handlePushIntent(main, push("4", "hw1"));
        Intent homework = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeWorkInfoActivity.class.getName(), homework.getComponent().getClassName());
        // The message's homework_id reaches the started screen under the extra "homeWorkId".
        assertEquals("hw1", homework.getStringExtra("homeWorkId"));

        // A grouped (type 0) message has no screen of its own.
        MainActivity.handlePushIntent(main, push("0", null));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
