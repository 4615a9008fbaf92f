/*
 * Contract with one callback that hands the view a Friend to display.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.www.lib.mvp.MvpView;

public interface FriendView extends MvpView {
    void showFriend(Friend friend);
}
