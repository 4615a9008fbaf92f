/*
 * Keeps the conversation header showing the newest message. After attachView, each RefreshEvent
 * triggers loadLatestMessage, which requests the message list with fixed arguments. It then passes
 * the first entry's text and a formatted time to the ConversationHeaderView, or empty strings when
 * nothing comes back.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.common.event.RefreshEvent;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.GetMessageListParams;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.common.presenter.EmployeeDetailsPresenter;
import com.solrolor.baonahao_school.ui.im.view.ConversationHeaderView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.utils.RongDateUtils;

/**
 * 获取会话列表中最新消息
 */

public class MessageListPresenter extends EmployeeDetailsPresenter<ConversationHeaderView> {
    @Override
    public void onEmployeeDetailsLoaded() {

    }

    @Override
    public void attachView(ConversationHeaderView view) {
        // The bus subscription is added after super.attachView, so a refresh reaches a view that
        // is already attached. Like the request below, it goes through addDisposable.
        super.attachView(view);
        addDisposable(EventBus.subscribe(RefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                loadLatestMessage();
            }
        }));
    }

    public void loadLatestMessage() {
        String userId = UserSession.getMemberId();
        // Every argument except the member id is a constant, so each refresh sends the same query
        // for the current member.
        GetMessageListParams params = new GetMessageListParams(userId,"2","174343e32362bc2d26a9a7d7",1,1);
        ApiRequests.getMessageList(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel model) {
                GetMessageListResponse getMessageListResponse = (GetMessageListResponse) model;
                onMessageListLoaded(getMessageListResponse);
            }

            @Override
            public void onFailure(String code, String msg, String url, String methodKey) {

            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onComplete() {

            }

            private void onMessageListLoaded(GetMessageListResponse getMessageListResponse){
               // All three checks must pass before item 0 is read: the response's result exists,
               // its data list exists and the list is not empty.
               if (getMessageListResponse.result!=null&&getMessageListResponse.result.data!=null&&getMessageListResponse.result.data.size()>0){
                   // The created text is parsed with the pattern yyyy-MM-dd HH:mm:ss into
                   // milliseconds. RongDateUtils then formats it as a conversation-list label,
                   // using the host activity as the context.
                   getView().showLastMessage(getMessageListResponse.result.data.get(0).push_content,
                           RongDateUtils.getConversationListFormatDate(DateUtils3.parseToMillis(getMessageListResponse.result.data.get(0).created,"yyyy-MM-dd HH:mm:ss"),getView().getHostActivity()));
               }else {
                   // A missing or empty list clears both the text and the time in the header.
                   getView().showLastMessage("","");
               }
            }
        });

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showErrorMessage(String msg) {

    }
}
