/*
 * Contract for updating one message's sent status, identified by its position in the view's list.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.www.lib.mvp.MvpView;

import io.rong.imlib.model.Message;

public interface MessageStatusView extends MvpView {
    void updateSentStatus(int position, Message.SentStatus sentStatus);
}
