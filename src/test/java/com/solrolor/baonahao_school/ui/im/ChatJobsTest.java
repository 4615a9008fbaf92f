/*
 * End-to-end tests of the IM features: chatting with a colleague found in the organisation tree,
 * muting and pinning from chat settings, a closed chat ignoring title events, and creating,
 * renaming and dismissing a group. They also send contact, course and student cards and open them
 * from the message list. contactsTab seeds a department and a colleague, logs in, waits for the IM
 * client to have a current user and returns the contacts tab's view. next checks the class of the
 * last started activity and builds it, so each start has to be consumed by next before the
 * following one. Results from picker screens are passed back by hand with receiveResult, and
 * effects are checked through waitForRequest on recorded request paths and through the store's
 * tables.
 */
package com.solrolor.baonahao_school.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainPagerAdapter;
import com.solrolor.baonahao_school.ui.im.activity.AddGroupMembersActivity;
import com.solrolor.baonahao_school.ui.im.activity.ContactsActivity;
import com.solrolor.baonahao_school.ui.im.activity.CourseDetailWebActivity;
import com.solrolor.baonahao_school.ui.im.activity.ConversationActivity;
import com.solrolor.baonahao_school.ui.im.activity.CreateGroupActivity;
import com.solrolor.baonahao_school.ui.im.activity.EditGroupNameActivity;
import com.solrolor.baonahao_school.ui.im.activity.FriendSettingActivity;
import com.solrolor.baonahao_school.ui.im.activity.GroupListActivity;
import com.solrolor.baonahao_school.ui.im.activity.GroupSettingActivity;
import com.solrolor.baonahao_school.ui.im.activity.OrganizationActivity;
import com.solrolor.baonahao_school.ui.im.activity.OrganizationSelectActivity;
import com.solrolor.baonahao_school.ui.im.activity.SelectCourseWebActivity;
import com.solrolor.baonahao_school.ui.im.activity.SelectStudentActivity;
import com.solrolor.baonahao_school.ui.im.activity.StudentDetailWebActivity;
import com.solrolor.baonahao_school.ui.im.selection.TargetInfo;
import com.solrolor.baonahao_school.ui.homepage.activity.StudentListActivity;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.tools.bus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends EnterTestSupport {

    /**
     * The colleague's members row, set by contactsTab; its id is the target id of private chats,
     * message rows and conversation lookups.
     */
    private Map<String, Object> colleague;

    /** Logs in a teacher whose school has a department with one colleague, and opens the contacts tab. */
    private View contactsTab(String phone) throws Exception {
        // The logged-in teacher's member row; the merchant is then found through that member's
        // employee row.
        Map<String, Object> member = account(phone, "abc12345", 1);
        Object merchantId = store().first("employees", "member_id", member.get("id")).get("merchant_id");
        Map<String, Object> department = new LinkedHashMap<>();
        department.put("merchant_id", merchantId);
        // An empty pid makes the department sit at the top of the organisation tree.
        department.put("pid", "");
        department.put("name", "教务部");
        store().insert("departments", department);
        colleague = new LinkedHashMap<>();
        colleague.put("phone", "13900000001");
        colleague.put("realname", "王老师");
        // insert gives the map its id, which the employee row reads on the next lines.
        store().insert("members", colleague);
        Map<String, Object> employee = new LinkedHashMap<>();
        employee.put("member_id", colleague.get("id"));
        employee.put("merchant_id", merchantId);
        employee.put("merchant_department_id", department.get("id"));
        employee.put("realname", "王老师");
        store().insert("employees", employee);
        final Activity main = loginAndOpen(phone, "abc12345");
        // The main screen fetches the IM token the chat sends with.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return RongIMClient.getInstance().getCurrentUserId() != null;
            }
        });
        ((LinearLayout) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        // Bottom bar child 2 is the contacts tab; idling the main looper lets the pager switch and
        // create that fragment before its view is read.
        ShadowLooper.idleMainLooper();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        // getCachedFragment(2) gives the contacts fragment, and its view is what callers search
        // for the header and the title bar.
        return ((MainPagerAdapter) pager.getAdapter()).getCachedFragment(2).getView();
    }

    private static View header(View contacts) {
        // Builds the list's first adapter view fresh from the adapter instead of taking a laid-out
        // child; it holds the rl_organization and re_groups entries used by the tests.
        ListView list = (ListView) contacts.findViewById(R.id.swipe_target);
        return list.getAdapter().getView(0, null, list);
    }

    /** Opens the screen the last start asked for. */
    private static Activity next(Class<? extends Activity> expected) {
        // Reads from the application shadow, so it catches starts made by any activity or by
        // RongIM, and takes the intent off the queue so the following call sees the next one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A chat opens through its rong:// address, which the manifest gives ConversationActivity.
        assertEquals(expected.getName(), intent.getComponent() == null
                ? RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name
                : intent.getComponent().getClassName());
        // setup takes the screen through create, start and resume, so it is ready to be tapped.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Taps the row of a list once the stand-in's answer is on it. */
    private static void tapRow(final RecyclerView list, final int position) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > position;
            }
        });
        // Measured at exactly 480 by 1600 and laid out so that view holders exist;
        // findViewHolderForAdapterPosition finds none on a list that was never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Depth-first: clicks the view if it has a click listener, otherwise the first descendant that
     * has one, and returns whether any click happened. This reaches rows whose listener sits on an
     * inner view.
     */
    private static boolean tap(View view) {
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Types into the chat's input bar and presses send; returns the message list. */
    private static ListView send(Activity chat, String text) {
        // Child 0 of rc_extension is taken as the input bar, its child 0 as the text field and its
        // child 2 as the send button, so this depends on the bar's child order.
        ViewGroup bar = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.rc_extension)).getChildAt(0);
        ((TextView) bar.getChildAt(0)).setText(text);
        bar.getChildAt(2).performClick();
        return (ListView) chat.findViewById(R.id.rc_list);
    }

    private void waitForRequest(final String path) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // server.received holds the recorded requests, each with a "path" entry. Once the
                // path appears, the main looper is idled so that UI work posted after the response
                // runs before the caller asserts.
                for (Map<String, String> request : server.received) {
                    if (path.equals(request.get("path"))) return true;
                }
                return false;
            }
        });
        ShadowLooper.idleMainLooper();
    }

    /** Contacts header → organisation → the department → the colleague: his chat. */
    private static Activity chatWithColleague(View contacts) throws Exception {
        header(contacts).findViewById(R.id.rl_organization).performClick();
        // The first next opens the organisation root. Row 0 there opens the department as a second
        // OrganizationActivity, and row 0 in the department is the colleague, whose chat opens.
        Activity root = next(OrganizationActivity.class);
        // The department comes first, then the teacher himself.
        tapRow((RecyclerView) root.findViewById(R.id.rv_organization), 0);
        Activity department = next(OrganizationActivity.class);
        tapRow((RecyclerView) department.findViewById(R.id.rv_organization), 0);
        return next(ConversationActivity.class);
    }

    /** Opens the input bar's "+" board and presses the plugin of this title. */
    private static void plugin(Activity chat, int title) {
        // Child 0 of the extension is the input bar, whose child 1 is taken as the "+" button; the
        // board it opens is child 1 of the extension.
        ViewGroup extension = (ViewGroup) chat.findViewById(R.id.rc_extension);
        ((ViewGroup) extension.getChildAt(0)).getChildAt(1).performClick();
        ViewGroup board = (ViewGroup) extension.getChildAt(1);
        for (int i = 0; i < board.getChildCount(); i++) {
            // Each board child is matched by its text against the title string; if nothing
            // matches, nothing is clicked.
            if (chat.getString(title).equals(((TextView) board.getChildAt(i)).getText().toString())) board.getChildAt(i).performClick();
        }
    }

    @Test
    public void colleagueFromTheTreeIsChattedWithMutedAndPinned() throws Exception {
        Activity chat = chatWithColleague(contactsTab("13800000081"));

        ListView messages = send(chat, "明天的课调到下午");
        waitForRequest("Im/publishPrivate");
        // One message is expected in the list after the private publish request.
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("明天的课调到下午", ((TextView) ((ViewGroup) messages.getAdapter().getView(0, null, messages)).getChildAt(0)).getText().toString());
        // The stored message's toUserId is the colleague's member id.
        assertEquals(colleague.get("id"), store().table("im_messages").get(0).get("toUserId"));

        ((TitleBar) chat.findViewById(R.id.titleBar)).getRightImg().performClick();
        Activity settings = next(FriendSettingActivity.class);
        settings.findViewById(R.id.sw_friend_notification).performClick(); // a tap on the labelled switch
        settings.findViewById(R.id.sw_friend_top).performClick();
        String id = (String) colleague.get("id");
        // The settings switches act on the RongIM conversation, so the do-not-disturb status and
        // the pinned flag are read back from RongIMClient.
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, id));
        assertTrue(RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, id).isTop());
    }

    @Test
    public void aChatOpenedByIdMutesFromItsSettingsOnceTheContactIsFetched() throws Exception {
        contactsTab("13800000086");
        String id = (String) colleague.get("id");
        // As the conversation list opens a chat: by id, without the contact.
        RongIM.getInstance().startConversation(RuntimeEnvironment.getApplication(), Conversation.ConversationType.PRIVATE, id, "王老师");
        // ConversationActivity is reached through resolveActivity here, because the start comes
        // from RongIM rather than from a screen of the app.
        Activity chat = next(ConversationActivity.class);
        ((TitleBar) chat.findViewById(R.id.titleBar)).getRightImg().performClick();
        final Activity settings = next(FriendSettingActivity.class);
        // The settings screen fetches the contact by id, so muting is pressed only once tv_name
        // shows 王老师.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "王老师".equals(((TextView) settings.findViewById(R.id.tv_name)).getText().toString());
            }
        });
        settings.findViewById(R.id.sw_friend_notification).performClick();
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, id));
    }

    @Test
    public void aClosedChatNoLongerTakesTitleUpdates() throws Exception {
        contactsTab("13800000087");
        String id = (String) colleague.get("id");
        RongIM.getInstance().startConversation(RuntimeEnvironment.getApplication(), Conversation.ConversationType.PRIVATE, id, "王老师");
        // The controller is kept so the chat can be taken through pause, stop and destroy.
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TextView title = ((TitleBar) chat.get().findViewById(R.id.titleBar)).getCenterText();
        chat.pause().stop().destroy();
        // A TargetInfo with the same id and a new name is posted on the EventBus; the title is
        // expected to stay 王老师, so the destroyed chat must no longer be taking these events.
        EventBus.post(new TargetInfo(id, "王主任", ""));
        assertEquals("王老师", title.getText().toString());
    }

    @Test
    public void groupIsStartedListedRenamedAndDismissed() throws Exception {
        View contacts = contactsTab("13800000082");
        // Title bar "+" → start a group chat → pick the colleague from the organisation.
        ((TitleBar) contacts.findViewById(R.id.titleBar)).getRightImg().performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        // Popup child 0 was the start-group entry, which opens the member picker.
        Activity pick = next(AddGroupMembersActivity.class);
        ((ListView) pick.findViewById(R.id.lv_contacts)).getAdapter().getView(0, null, null).findViewById(R.id.rl_organization).performClick();
        // The picker header's rl_organization leads into the selecting organisation tree.
        Activity tree = next(OrganizationSelectActivity.class);
        tapRow((RecyclerView) tree.findViewById(R.id.rv_organization), 0);
        Activity department = next(OrganizationSelectActivity.class);
        // Row 0 in the department is the colleague, selected here rather than chatted with; the
        // title's right text confirms the selection.
        tapRow((RecyclerView) department.findViewById(R.id.rv_organization), 0);
        ((TitleBar) department.findViewById(R.id.titleBar)).getRightText().performClick();
        Activity create = next(CreateGroupActivity.class);
        ((TextView) create.findViewById(R.id.et_group_name)).setText("教研组");
        ((TitleBar) create.findViewById(R.id.titleBar)).getRightText().performClick();
        // After the createGroup request, the new group's chat opens.
        waitForRequest("Im/createGroup");
        Activity chat = next(ConversationActivity.class);
        send(chat, "大家好");
        waitForRequest("Im/publishGroup");
        Map<String, Object> group = store().first("im_groups", "group_name", "教研组");
        // Two members are expected: the teacher and the colleague.
        assertEquals(2, store().where("im_group_users", "group_id", group.get("id")).size());

        // My groups lists it and opens its chat.
        header(contacts).findViewById(R.id.re_groups).performClick();
        Activity groups = next(GroupListActivity.class);
        tapRow((RecyclerView) groups.findViewById(R.id.rv_groups), 0);
        chat = next(ConversationActivity.class);
        ((TitleBar) chat.findViewById(R.id.titleBar)).getRightImg().performClick();
        GroupSettingActivity settings = (GroupSettingActivity) next(GroupSettingActivity.class);
        final RecyclerView members = (RecyclerView) settings.findViewById(R.id.rv_members);
        // Waits for and lays out the members list; the name editor, the notification switch and
        // the top switch are then found inside it.
        tapRow(members, 0);
        members.findViewById(R.id.ll_edit_name).performClick();
        // Peeked so next can consume the intent while a copy is kept for receiveResult.
        Intent editIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        final Activity edit = next(EditGroupNameActivity.class);
        ((TextView) edit.findViewById(R.id.et_group_name)).setText("教研一组");
        ((TitleBar) edit.findViewById(R.id.titleBar)).getRightText().performClick();
        // The edit screen finishes itself after saving; only then is its result forwarded to the
        // settings screen.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        shadowOf(settings).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Both the settings label and the stored group row are expected to carry the new name.
        assertEquals("教研一组", ((TextView) members.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals("教研一组", group.get("group_name"));

        members.findViewById(R.id.sw_group_notification).performClick();
        members.findViewById(R.id.sw_group_top).performClick();
        String id = (String) group.get("id");
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, id));
        assertTrue(RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, id).isTop());

        settings.findViewById(R.id.btn_dissolve).performClick();
        // The dialog's right button confirms dissolving, after which the group row should be gone
        // from the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitForRequest("Im/dismiss");
        assertNull(store().first("im_groups", "id", id));
    }

    @Test
    public void aContactCardIsSentAndOpensItsChat() throws Exception {
        Activity chat = chatWithColleague(contactsTab("13800000083"));
        plugin(chat, R.string.rc_plugins_contact);
        // Kept for receiveResult once the contact picker has finished.
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        final Activity pick = next(ContactsActivity.class);
        // Idled so the picker's fragment in fm_container is attached before its header is read.
        ShadowLooper.idleMainLooper();
        header(pick.findViewById(R.id.fm_container)).findViewById(R.id.rl_organization).performClick();
        Activity root = next(OrganizationActivity.class);
        // The teacher's own card, after the department row.
        tapRow((RecyclerView) root.findViewById(R.id.rv_organization), 1);
        // Confirming the card dialog is expected to finish the picker, whose result then goes back
        // to the chat.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        assertTrue(pick.isFinishing());
        shadowOf(chat).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitForRequest("Im/publishPrivate");
        // A contact card is stored with objectName JY:CardMsg.
        assertEquals("JY:CardMsg", store().table("im_messages").get(0).get("objectName"));

        ListView messages = (ListView) chat.findViewById(R.id.rc_list);
        // Clicking the card is expected to open a chat whose targetId is the teacher's own member
        // id, because their own card was picked.
        messages.performItemClick(messages.getAdapter().getView(0, null, messages), 0, 0);
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(store().first("members", "phone", "13800000083").get("id"), card.getData().getQueryParameter("targetId"));
    }

    @Test
    public void aCourseCardChosenOnThePageIsSentAndOpensTheCourse() throws Exception {
        Activity chat = chatWithColleague(contactsTab("13800000084"));
        plugin(chat, R.string.rc_plugins_course);
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity pick = next(SelectCourseWebActivity.class);
        // The course page hands the chosen course over its bridge.
        Object page = shadowOf((WebView) pick.findViewById(R.id.bwv_content)).getJavascriptInterface("__jsBridgeNative");
        Method call = page.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(page, "goSendTalk", "{\"id\":\"c1\",\"name\":\"少儿美术\",\"address\":\"一号教室\"}", "");
        // Idled so that work posted by the bridge call runs and the picker sets its result.
        ShadowLooper.idleMainLooper();
        shadowOf(chat).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitForRequest("Im/publishPrivate");
        assertEquals("JY:CourseMsg", store().table("im_messages").get(0).get("objectName"));

        ListView messages = (ListView) chat.findViewById(R.id.rc_list);
        messages.performItemClick(messages.getAdapter().getView(0, null, messages), 0, 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailWebActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent's URI string is expected to carry the course id c1.
        assertTrue(detail.toUri(0).contains("c1"));
    }

    @Test
    public void aStudentCardFromMyClassIsSentAndOpensTheStudent() throws Exception {
        View contacts = contactsTab("13800000085");
        Map<String, Object> employee = store().first("employees", "account", "13800000085");
        Map<String, Object> klass = new LinkedHashMap<>();
        // The class belongs to this teacher's school and has the teacher as its teacher.
        klass.put("merchant_id", employee.get("merchant_id"));
        klass.put("teacher_id", employee.get("id"));
        klass.put("goods_name", "春季美术班");
        klass.put("open_date", "2020-03-01");
        klass.put("class_type", "1");
        store().insert("classes", klass);
        Map<String, Object> student = new LinkedHashMap<>();
        // The student's goods_id is the class id, which places the student in that class.
        student.put("goods_id", klass.get("id"));
        student.put("student_name", "李小明");
        store().insert("students", student);
        Activity chat = chatWithColleague(contacts);
        plugin(chat, R.string.rc_plugins_student);
        Intent pickIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity pick = next(SelectStudentActivity.class);
        // Row 0 is the one stored class, which opens its student list.
        tapRow((RecyclerView) pick.findViewById(R.id.swipe_target), 0);
        final Activity students = next(StudentListActivity.class);
        // Waits until the student list has loaded at least one row before clicking it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = (ListView) students.findViewById(R.id.lvlist);
                return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
            }
        });
        ListView list = (ListView) students.findViewById(R.id.lvlist);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Confirming the dialog is expected to finish the picker with the chosen student.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        assertTrue(pick.isFinishing());
        shadowOf(chat).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitForRequest("Im/publishPrivate");
        // A student card is stored with objectName JY:StudentDetailMsg.
        assertEquals("JY:StudentDetailMsg", store().table("im_messages").get(0).get("objectName"));

        ListView messages = (ListView) chat.findViewById(R.id.rc_list);
        messages.performItemClick(messages.getAdapter().getView(0, null, messages), 0, 0);
        // Clicking the student card is expected to open the student detail web screen.
        assertEquals(StudentDetailWebActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
