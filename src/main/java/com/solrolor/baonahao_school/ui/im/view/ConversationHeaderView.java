/*
 * Single callback that shows the last message's content and sent time, both passed as strings.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface ConversationHeaderView extends MvpView {
    void showLastMessage(String content, String sent_time);
}
