/*
 * Callbacks the message-center presenter uses to deliver messages and merchants, show an empty
 * page, remove rows, stop indicators and open a merchant.
 */
package com.solrolor.baonahao_school.ui.messagecenter.view;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface MessageCenterView extends MvpView {
    void setMerchants(List<Merchant> merchants);

    void stopRefreshing();

    /**
     * As MessageCenterFragment implements it, refresh true replaces the shown items and false
     * appends them.
     */
    void showMessages(List<GetMessageListResponse.Result.PushCourse> result, boolean refresh);

    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

    void removeItem(int pos);

    void stopLoadingMore();

    void openMerchant(GetMessageListResponse.Result.PushCourse.Data data);
}
