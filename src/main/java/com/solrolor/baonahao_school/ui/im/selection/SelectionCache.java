/*
 * Holds picker state in static fields that every screen in the process shares: the picked friends,
 * the friend the contacts screen returns, a student callback and the members of one group. Friends
 * are compared by getId. Both lists are created lazily, so the readers treat null as empty.
 */
package com.solrolor.baonahao_school.ui.im.selection;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;
import com.solrolor.baonahao_school.ui.im.response.QueryGroupUserResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectionCache {
    public static List<Friend> selectedFriends;
    public static StudentInfo callback;
    public static Friend currentFriend; // 通讯录界面关闭时作为结果返回
    private static List<QueryGroupUserResponse.ResultBean> groupUsers;

    public static void setCallback(StudentInfo callback) {
        SelectionCache.callback = callback;
    }

    /**
     * Duplicates are not checked: adding the same friend twice and removing it once leaves one
     * copy and a count of 1.
     */
    public static void addFriend(Friend friend) {
        if (selectedFriends == null) {
            selectedFriends = new ArrayList<>();
        }
        selectedFriends.add(friend);
    }

    public static void removeFriend(Friend friend) {
        if (selectedFriends == null) {
            return;
        }
        for (int i = 0; i < selectedFriends.size(); i++) {
            if (friend.getId().equals(selectedFriends.get(i).getId())) {
                selectedFriends.remove(i);
                return;
            }
        }
    }

    /**
     * Creates the empty list as a side effect when none exists yet.
     */
    public static boolean containsFriend(Friend friend) {
        if (selectedFriends == null) {
            selectedFriends = new ArrayList<>();
        }
        for (Friend f : selectedFriends) {
            if (friend.getId().equals(f.getId())) {
                return true;
            }
        }
        return false;
    }

    public static int getSelectedCount() {
        return selectedFriends == null ? 0 : selectedFriends.size();
    }

    public static void clearFriends() {
        if (selectedFriends != null) {
            selectedFriends.clear();
        }
    }

    /**
     * Replaces the kept list's contents with users' elements; users must not be null.
     */
    public static void setGroupUsers(List<QueryGroupUserResponse.ResultBean> users) {
        if (groupUsers != null) {
            groupUsers.clear();
        } else {
            groupUsers = new ArrayList<>();
        }
        groupUsers.addAll(users);
    }

    public static boolean containsGroupUser(Friend friend) {
        if (groupUsers != null && groupUsers.size() > 0) {
            for (QueryGroupUserResponse.ResultBean user : groupUsers) {
                // Matches the friend's id against each member's user_id; with no members stored,
                // nothing matches.
                if (friend.getId().equals(user.user_id)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static void clearGroupUsers() {
        if (groupUsers != null) {
            groupUsers.clear();
        }
    }
}
