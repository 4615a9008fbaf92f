/*
 * Converts one node of the organization response into the two lists a screen reads. Child
 * departments pass through unchanged, and each member becomes a Friend.
 */
package com.solrolor.baonahao_school.ui.im.entity;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.ui.im.response.OrganizationResponse;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the organization tree: its departments (sublist) and its members as Friends
 * (not selected: "2").
 */
public class OrganizationInfo {

    private List<OrganizationResponse.ResultBean.DataBean> sublist;
    private List<Friend> user_info;

    /**
     * sublist is the same list object as in data. user_info stays null, not empty, when data has
     * no members. Avatars go through buildAvatarUrl: a path gets the image base URL in front, a
     * value starting with "http" is kept, and an empty one becomes "".
     */
    public OrganizationInfo(OrganizationResponse.ResultBean.DataBean data) {
        sublist = data.sublist;
        if (data.user_info != null) {
            user_info = new ArrayList<>();
            for (OrganizationResponse.ResultBean.DataBean.UserInfoBean user : data.user_info) {
                user_info.add(new Friend(user.member_id, user.emp_id, user.realname, ImUserUtils.buildAvatarUrl(user.avatar),
                        user.nickname, user.phone, "2", user.user_type, null));
            }
        }
    }

    public List<OrganizationResponse.ResultBean.DataBean> getSublist() {
        return sublist;
    }

    public List<Friend> getUser_info() {
        return user_info;
    }
}
