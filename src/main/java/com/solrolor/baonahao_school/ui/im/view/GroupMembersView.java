/*
 * Contract for a group's member screen. The presenter sends the group's details, sends the member
 * list from the query response, or signals that there are no members. It can also ask the view to
 * show adding a member.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao_school.ui.im.response.QueryGroupUserResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface GroupMembersView extends MvpView {
    public void showGroupDetail(Groups groups);

    void showAddMember();

    void showGroupMembers(List<QueryGroupUserResponse.ResultBean> data);

    void onMembersEmpty();
}
