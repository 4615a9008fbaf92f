/*
 * Drives the messages tab of the main screen, and the lesson badge on its bottom bar, against rows
 * seeded into the test store. Each test inserts message or lesson rows, logs in through the base
 * support, and then taps list rows or reads the bar. The messages helper taps the second bar item
 * and waits until the tab's recycler holds a given item count. It then lays the list out at a
 * fixed size so its rows exist as child views to click. Results are checked through started
 * intents, the latest dialog or popup, the user session, and fields written back to the store.
 */
package com.solrolor.baonahao_school.ui.messagecenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.HomeTileSupport;
import com.solrolor.baonahao_school.ui.MainPagerAdapter;
import com.solrolor.baonahao_school.ui.homepage.activity.LessonWarningActivity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest extends HomeTileSupport {

    /**
     * Inserts one unread message for the given user. push_content repeats the title, and every row
     * this helper writes has app_type "2".
     */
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

    /** Opens the messages tab and waits until it lists this many rows, laid out. */
    private static RecyclerView messages(Activity main, final int count) throws Exception {
        ((LinearLayout) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        final ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        // Polling ends only when the adapter exists and reports exactly count items, so a list
        // that is short or long keeps the wait going.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = (RecyclerView) ((MainPagerAdapter) pager.getAdapter()).getCachedFragment(1).getView().findViewById(R.id.swipe_target);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        // The list is looked up again because the one found inside call() is local to it.
        RecyclerView list = (RecyclerView) ((MainPagerAdapter) pager.getAdapter()).getCachedFragment(1).getView().findViewById(R.id.swipe_target);
        // A RecyclerView that has never been measured and laid out has no child views, so
        // getChildAt would return null for the clicks that follow.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void pushedMessagesAreListedAndOpenTheirTarget() throws Exception {
        Map<String, Object> member = account("13800000021", "abc12345", 1);
        message(member.get("id"), "1", "通知");
        message(member.get("id"), "7", "课时预警");
        final Activity main = loginAndOpen("13800000021", "abc12345");
        RecyclerView list = messages(main, 2);
        // Clears the intents started during login, so the next started activity read below is the
        // one the row click fires.
        shadowOf(main).clearNextStartedActivities();
        // Newest first: the lesson warning is on top.
        list.getChildAt(0).performClick();
        // The type "7" row was inserted second, so with newest first it sits at index 0, and its
        // click must start the warning activity.
        assertEquals(LessonWarningActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressedMessageIsDeleted() throws Exception {
        Map<String, Object> member = account("13800000022", "abc12345", 1);
        message(member.get("id"), "1", "通知");
        message(member.get("id"), "2", "考勤");
        final RecyclerView list = messages(loginAndOpen("13800000022", "abc12345"), 2);
        // A long press opens a confirmation dialog, and clicking its view with id right confirms
        // the delete.
        list.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        // The test polls until the adapter count drops from 2 to 1 instead of checking straight
        // after the click.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 1;
            }
        });
        // The row removed is the one shown first, which is the message inserted second. Its store
        // row must now carry is_delete "1".
        assertEquals("1", store().first("messages", "push_title", "考勤").get("is_delete"));
    }

    @Test
    public void aGroupedMessageSwitchesTheMerchant() throws Exception {
        // With 2 as the third argument the fixture holds a second merchant, which is looked up
        // next by name.
        Map<String, Object> member = account("13800000023", "abc12345", 2);
        Map<String, Object> other = store().first("merchants", "name", "学校2");
        message(member.get("id"), "0", "其他学校的消息");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("merchant_id", other.get("id"));
        entry.put("name", "学校2");
        entry.put("num", "3");
        // The first messages row, here the one just inserted, gets a data list with one entry
        // naming the other merchant.
        store().table("messages").get(0).put("data", Collections.singletonList(entry));
        // With two merchants, login shows a merchant chooser instead of the main screen, and its
        // first choice is tapped.
        Activity merchants = loginAndOpen("13800000023", "abc12345");
        ListView choices = (ListView) merchants.findViewById(R.id.merchants);
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        Intent intent = shadowOf(merchants).getNextStartedActivity();
        // Robolectric does not launch started activities by itself, so the chooser's intent is
        // used to build the main screen here.
        RecyclerView list = messages(Robolectric.buildActivity(MainActivity.class, intent).setup().get(), 1);
        list.getChildAt(0).performClick();
        // Tapping the grouped message opens a popup whose list holds the entries from the row's
        // data field.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView entries = (RecyclerView) popup.getContentView().findViewById(R.id.messageQieHuan);
        // The popup list is laid out by hand for the same reason as the messages list.
        entries.measure(0, 0);
        entries.layout(0, 0, 480, 800);
        entries.getChildAt(0).performClick();
        // Picking the entry must switch the session to the merchant named by merchant_id.
        assertEquals(other.get("id"), UserSession.getMerchantId());
    }

    @Test
    public void theTeachersLessonsOfTodayShowOnTheBadge() throws Exception {
        account("13800000024", "abc12345", 1);
        // The account's first employee row supplies the teacher id for the lessons.
        Object teacher = store().table("employees").get(0).get("id");
        // Today's date comes from the device clock in the same pattern as class_date. Two lessons
        // fall on today and the third on a fixed earlier day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        store().insert("lessons", row("teacher_id", teacher, "class_date", today, "goods_name", "美术班"));
        store().insert("lessons", row("teacher_id", teacher, "class_date", today, "goods_name", "钢琴班"));
        store().insert("lessons", row("teacher_id", teacher, "class_date", "2020-01-01", "goods_name", "书法班"));
        View bar = loginAndOpen("13800000024", "abc12345").findViewById(R.id.bottom_bar);
        // The expected badge text is 2, from the two lessons dated today. The third lesson must
        // not be counted, and the view that shows the text must be visible.
        waitText(bar, "2");
        assertEquals(View.VISIBLE, find(bar, "2").getVisibility());
    }
}
