package com.solrolor.baonahao_school.ui.im.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.model.event.MessageTabVisibleEvent;
import com.solrolor.baonahao_school.model.RunningTotal;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.common.activity.YaoQingActivity;
import com.solrolor.baonahao_school.ui.im.activity.AddGroupMembersActivity;
import com.solrolor.baonahao_school.ui.im.activity.SystemMessageActivity;
import com.solrolor.baonahao_school.ui.im.presenter.MessageListPresenter;
import com.solrolor.baonahao_school.ui.im.view.ConversationHeaderView;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.baonahao_school.widget.im.ImContactsPopupWindow;
import com.solrolor.www.lib.mvp.BaseMvpPresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

public class IConversationListFragment extends TitleBarFragment implements ConversationHeaderView {

    @Bind(R.id.tv_message_time)                TextView            tv_message_time;
    @Bind(R.id.tv_message_content)             TextView            tv_message_content;
    @Bind(R.id.fl_unread_view_left)            FrameLayout         fl_unread_view_left;
    @Bind(R.id.tv_unread_message)              TextView            tv_unread_message;
    @Bind(R.id.ll_app_helper)                  LinearLayout        ll_app_helper;
    @Bind(R.id.rl_app_helper)                  RelativeLayout      rl_app_helper;
    @Bind(R.id.iv_create_group)                ImageView           iv_create_group;
    private ConversationListFragment conversationFragment;
    ImContactsPopupWindow contactsPopupWindow = null;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected MessageListPresenter newPresenter() {
        return new MessageListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_i_conversation_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!UserSession.isSynced()) {
            ( (MessageListPresenter) presenter ).loadEmployeeDetails();
        }

        conversationFragment = (ConversationListFragment)createConversationFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, conversationFragment);
        transaction.commitAllowingStateLoss();

        if(RunningTotal.sum !=null && RunningTotal.sum >0){
            tv_unread_message.setText(RunningTotal.sum.toString());
            fl_unread_view_left.setVisibility(View.VISIBLE);
        }

        ( (MessageListPresenter) presenter ).loadLatestMessage();

        ( (MessageListPresenter) presenter ).addDisposable(EventBus.subscribe(RunningTotal.class, new Consumer<RunningTotal>() {
            @Override
            public void accept(RunningTotal runningTotal) throws Exception {
                if(RunningTotal.total!=null){
                    if(RunningTotal.sum !=null && RunningTotal.sum >0) {
                        tv_unread_message.setText(RunningTotal.sum.toString());
                        fl_unread_view_left.setVisibility(View.VISIBLE);
                    }
                    if(RunningTotal.total >0 && getView()!=null && getView().getVisibility() == View.VISIBLE){
                        if(tv_message_content!=null && tv_message_time!=null){
                            if(!TextUtils.isEmpty(PreferenceStore.getPushMessageContent()) && !TextUtils.isEmpty(PreferenceStore.getPushMessageTime())){
                                tv_message_content.setText(PreferenceStore.getPushMessageContent());
                                tv_message_time.setText(PreferenceStore.getPushMessageTime());
                            }
                        }
                    }
                }
            }
        }));

        iv_create_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(UserSession.getMerchantId())){
                    ToastUtils.showToast("您尚未加入任何机构");
                    return;
                }
                if (contactsPopupWindow == null) {
                    contactsPopupWindow = new ImContactsPopupWindow(getHostActivity(), new ImContactsPopupWindow.PopupListener(){

                        @Override
                        public void onInviteClick(View view) {
                            YaoQingActivity.start(getHostActivity());
                        }

                        @Override
                        public void onCreateGroupClick(View view) {
                            AddGroupMembersActivity.start(getHostActivity(),false);
                        }
                    });
                }

                contactsPopupWindow.showAsDropDown(iv_create_group);
            }
        });

        //助手
        rl_app_helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemMessageActivity.start(getHostActivity());
                fl_unread_view_left.setVisibility(View.GONE);
                RunningTotal.reset();
                EventBus.post(new RunningTotal());
            }
        });
    }

    /**
     * 设置会话列表界面，并获取Fragment
     */
    private Fragment createConversationFragment() {
        conversationFragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + getHostActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话　非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话　非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//设置公共服务号会话　非聚合显示
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//设置订阅号　非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//设置系统会话，聚合显示
                .build();
        conversationFragment.setUri(uri);
        return conversationFragment;
    }

    @Override
    public void showLastMessage(String content, String sent_time) {
        tv_message_content.setText(TextUtils.isEmpty(content)?"":content);
        tv_message_time.setText(TextUtils.isEmpty(sent_time)?"":sent_time);
        PreferenceStore.setPushMessageContent(content);
        PreferenceStore.setPushMessageTime(sent_time);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(getView()!=null){
            getView().setVisibility(isVisibleToUser?View.VISIBLE:View.GONE);
        }

        if(isVisibleToUser){
            EventBus.post( new MessageTabVisibleEvent());
            if(tv_message_content!=null && tv_message_time!=null){
                tv_message_content.setText(TextUtils.isEmpty(PreferenceStore.getPushMessageContent())?"":PreferenceStore.getPushMessageContent());
                tv_message_time.setText(TextUtils.isEmpty(PreferenceStore.getPushMessageTime())?"":PreferenceStore.getPushMessageTime());
            }

        }
    }

}
