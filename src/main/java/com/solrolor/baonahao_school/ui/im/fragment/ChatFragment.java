/*
 * Extends the RongIM conversation screen so that typed and resent messages go through a
 * MessagePresenter, using the user id from the stored Rong token and the target read from the
 * conversation URI. onAttach creates the presenter, onCreateView loads the token from the local
 * database, and initFragment sets conversationType, targetId and the friend or group record. Send
 * and resend do nothing until both a token and a non-empty targetId exist. The presenter reports
 * back through the MessageStatusView methods, and updateSentStatus writes a new status into the
 * matching adapter row. The keyboard-board toggles scroll the list to its last row.
 */
package com.solrolor.baonahao_school.ui.im.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao.school.dao.RongToken;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.im.presenter.MessagePresenter;
import com.solrolor.baonahao_school.ui.im.view.MessageStatusView;
import com.solrolor.baonahao_school.ui.im.entity.ContactMessageWithUser;
import com.solrolor.baonahao_school.ui.im.entity.CourseMessageWithUser;
import com.solrolor.baonahao_school.ui.im.entity.StudentMessageWithUser;
import com.solrolor.baonahao_school.ui.im.message.ContactMessage;
import com.solrolor.baonahao_school.ui.im.message.CourseMessage;
import com.solrolor.baonahao_school.ui.im.message.StudentDetailMessage;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

public class ChatFragment extends ConversationFragment implements MessageStatusView{
    /**
     * Receives chat-room announcements passed on by onShowAnnounceView; while it is null those
     * announcements are dropped.
     */
    private AnnounceListener announceListener;
    private ListView messageList;
    private RongExtension extension;

    private Conversation.ConversationType conversationType;
    private Groups group;
    private Friend friend;

    /**
     * Starts as "" so the TextUtils.isEmpty guards in the send and resend handlers block sending
     * until initFragment has read the id from the URI.
     */
    private String targetId = "";
    /**
     * Set only when the token table holds exactly one row; otherwise it stays null and every send
     * or resend is ignored.
     */
    private RongToken token;
    private MessagePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new MessagePresenter();
        // Registering this fragment as the presenter's view is how send results come back, through
        // updateSentStatus and the other view callbacks.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater,container,savedInstanceState);
        extension = (RongExtension) rootView.findViewById(R.id.rc_extension);
        // The message ListView is nested: rc_list is looked up inside the rc_layout_msg_list
        // container with the parent class's two-argument findViewById.
        messageList = (ListView) findViewById(findViewById(rootView, R.id.rc_layout_msg_list), R.id.rc_list);

        List<RongToken> tokens = DaoSessionHelper.getDaoSession().getRongTokenDao().loadAll();
        // Zero or several stored tokens are not treated as a login, so no sender id is available
        // in those cases.
        if (tokens.size() == 1) {
            token = tokens.get(0);
        }
        return rootView;
    }

    @Override
    public void onSendToggleClick(View v, String text) {
        // The type check decides the route: a private chat goes to sendTextMessage with the friend
        // record, and a group chat goes to sendGroupTextMessage. Any other conversation type sends
        // nothing.
        if (token != null && !TextUtils.isEmpty(targetId)) {
            if(conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                // A null last argument marks a fresh send of the typed text, unlike a resend,
                // which passes the original TextMessage and an empty text.
                presenter.sendTextMessage(token.getUserId(), targetId, "RC:TxtMsg", text, friend, null);
            }else
            if(conversationType.equals(Conversation.ConversationType.GROUP)) {
                presenter.sendGroupTextMessage(token.getUserId(), targetId, "RC:TxtMsg", text, null);
            }
        }
    }

    @Override
    public void onResendItemClick(Message message) {
        // A resend is rebuilt from the failed message's content type. Text keeps the
        // private-or-group split, while card, course and student messages are wrapped in *WithUser
        // objects that add presenter.currentUserDetail() and are always sent with the friend
        // record. Content of any other type is ignored.
        if (token != null && !TextUtils.isEmpty(targetId)) {
            if (message.getContent() instanceof TextMessage) {
                if(conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                    presenter.sendTextMessage(token.getUserId(), targetId, "RC:TxtMsg", "", friend, (TextMessage) message.getContent());
                }else
                if(conversationType.equals(Conversation.ConversationType.GROUP)){
                    presenter.sendGroupTextMessage(token.getUserId(), targetId, "RC:TxtMsg", "", (TextMessage) message.getContent());
                }
            } else if (message.getContent() instanceof ContactMessage) {
                ContactMessage contacts = (ContactMessage) message.getContent();
                presenter.sendContactMessage(token.getUserId(), targetId, "JY:CardMsg", new ContactMessageWithUser(contacts.getUserId(),contacts.getName(),contacts.getPortraitUri(),contacts.getSendUserId(),contacts.getSendUserName(),contacts.getMerchantId(),contacts.getExtra(),presenter.currentUserDetail()), friend);
            } else if (message.getContent() instanceof CourseMessage) {
                CourseMessage course = (CourseMessage) message.getContent();
                presenter.sendCourseMessage(token.getUserId(), targetId, "JY:CourseMsg", new CourseMessageWithUser(course.getCourseId(),course.getCourseName(),course.getCourseImg(),"",course.getSendUserId(),course.getSendUserName(),course.getExtra(),presenter.currentUserDetail()), friend);
            } else if (message.getContent() instanceof StudentDetailMessage) {
                StudentDetailMessage student = (StudentDetailMessage) message.getContent();
                presenter.sendStudentMessage(token.getUserId(),targetId, "JY:StudentDetailMsg",new StudentMessageWithUser(student.getStudentId(),student.getStudentName(),student.getStudentImg(),student.getTitle(),student.getSendUserId(),student.getSendUserName(),student.getMerchantId(),student.getExtra(),presenter.currentUserDetail()),friend);
            }
        }
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
        // Scrolls only when the board is not already expanded. The 100 ms delay lets the board
        // open before the selection is set. Example: 20 messages plus 1 header give getCount 21,
        // and 21 - 0 footers - 1 header = 20, which is the position of the last message.
        if (!extension.isExtensionExpanded()) {
            messageList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageList.requestFocusFromTouch();
                    messageList.setSelection(messageList.getCount() - messageList.getFooterViewsCount() - messageList.getHeaderViewsCount());
                }
            }, 100);
        }
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
        // Same delayed scroll to the last row as the plugin toggle, here for the emoticon board.
        if (!extension.isExtensionExpanded()) {
            messageList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageList.requestFocusFromTouch();
                    messageList.setSelection(messageList.getCount() - messageList.getFooterViewsCount() - messageList.getHeaderViewsCount());
                }
            }, 100);
        }
    }

    @Override
    public void onReadReceiptStateClick(Message message) {
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
        }
    }

    @Override
    public boolean showMoreClickItem() {
        return true;
    }

    /**
     * The presenter's loading, toast and dialog requests have no visible effect in this fragment
     * because these callbacks are empty.
     */
    @Override
    public void showLoadingMessage(String error) {

    }

    @Override
    public void showLoadingMessage(int resId) {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showLoadingDialog() {

    }

    public MessagePresenter getPresenter(){
        return presenter;
    }

    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
        // With a null URI, conversationType stays null, targetId stays "" and no friend or group
        // is resolved, so the send guards keep blocking.
        if (uri != null) {
            //从uri中获取会话类型和目标id，以备后续使用
            conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
            targetId = uri.getQueryParameter("targetId");
            //有Intent数据时取传入的对象，否则从本地获取
            Bundle bundle = getHostActivity().getIntent().getExtras();
            // When the opening Intent has extras, the friend comes from the "FRIEND" parcel that
            // ContactsFragment.onItemClick puts there; otherwise it is looked up locally by
            // targetId.
            if (Conversation.ConversationType.PRIVATE.equals(conversationType)) {
                if (bundle != null) {
                    friend = bundle.getParcelable("FRIEND");
                } else {
                    friend = ImUserUtils.getFriend(targetId);
                }
            } else if (Conversation.ConversationType.GROUP.equals(conversationType)) {
                if (bundle != null) {
                    group = bundle.getParcelable("GROUPS");
                    // An empty avatar string becomes a null Uri. refreshGroupInfoCache then puts
                    // the group's name and avatar into RongIM's cache for this id.
                    Group groupInfo = new Group(group.id, group.group_name, TextUtils.isEmpty(group.group_avatar) ? null : Uri.parse(group.group_avatar));
                    RongIM.getInstance().refreshGroupInfoCache(groupInfo);
                } else {
                    // Without extras, the group info is requested from the user-info manager by
                    // id; the returned value is not kept here.
                    RongUserInfoManager.getInstance().getGroupInfo(targetId);
                }
            }
        }
    }

    /**
     * Returns the record resolved in initFragment. It is null in group chats and whenever no
     * friend was found.
     */
    public Friend getFriend(){
        if(friend != null){
            return friend;
        }else{
            return null;
        }
    }

    @Override
    public String getTargetId(){
        return targetId;
    }

    @Override
    public void onWarningDialog(String msg) {
        // Warning dialogs are suppressed only when the URI's last path segment is exactly
        // "chatroom".
        if (!getUri().getLastPathSegment().equals("chatroom")) {
            super.onWarningDialog(msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onShowAnnounceView(String name, String anno) {
        if (announceListener != null) {
            announceListener.onAnnounce(name, anno);
        }
    }

    //聊天室自动公告回调
    public interface AnnounceListener {
        void onAnnounce(String title, String content);
    }

    @Override
    public void onShowStarAndTabletDialog(String robotId) {

    }

    @Override
    public void updateSentStatus(int messageId,Message.SentStatus sentStatus){
        // Scans the adapter rows in order. The first row whose message id matches gets the new
        // status and is posted on the Rong event bus; the list is redrawn even when no row
        // matches.
        for (int i=0; i<getMessageAdapter().getCount(); i++) {
            UIMessage info =getMessageAdapter().getItem(i);
            if(info.getMessage().getMessageId() == messageId){
                info.getMessage().setSentStatus(sentStatus);
                RongContext.getInstance().getEventBus().post(info.getMessage());
                break;
            }
        }
        getMessageAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The human-evaluation listener is cleared only when the host activity is finishing, not
        // on an ordinary pause.
        if (getHostActivity() != null && getHostActivity().isFinishing()) {
            RongIMClient.getInstance().setCustomServiceHumanEvaluateListener(null);
        }
    }
}
