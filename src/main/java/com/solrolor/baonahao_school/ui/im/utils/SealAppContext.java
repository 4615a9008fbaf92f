/*
 * Supplies RongIM with names and avatars for chat users and groups, read from the contacts and
 * groups stored on the device. init registers one shared instance as both the user provider and
 * the group provider. After that, RongIM calls getUserInfo and getGroupInfo with ids. Each lookup
 * answers from local data, or returns null when the id is not stored.
 */
package com.solrolor.baonahao_school.ui.im.utils;

import android.content.Context;
import android.net.Uri;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.baonahao.school.dao.GroupsDao;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * Tells RongIM the names and avatars of chat users and groups, from the contacts and groups
 * stored on the device.
 */
public class SealAppContext implements RongIM.UserInfoProvider, RongIM.GroupInfoProvider {

    private static SealAppContext instance;
    private Context context;

    private SealAppContext(Context context) {
        this.context = context;
    }

    /**
     * Only the first call has any effect; later calls keep the first instance and its
     * registration. The application context is stored so that the singleton does not hold on to an
     * activity.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new SealAppContext(context.getApplicationContext());
            RongIM.setUserInfoProvider(instance, true);
            RongIM.setGroupInfoProvider(instance, true);
        }
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        Friend friend = ImUserUtils.getFriend(userId);
        if (friend == null) {
            return null;
        }
        return new UserInfo(friend.getId(), ImUserUtils.getDisplayName(friend.getName(), friend.getPhone(), friend.getUserType()),
                Uri.parse(ImUserUtils.buildAvatarUrl(friend.getPortraitUri())));
    }

    @Override
    public Group getGroupInfo(String groupId) {
        List<Groups> groups = DaoSessionHelper.getDaoSession().getGroupsDao().queryBuilder()
                .where(GroupsDao.Properties.Id.eq(groupId)).list();
        // A group id with no stored row gives null. When several rows match, the first row's name
        // and avatar are used.
        if (groups.isEmpty()) {
            return null;
        }
        return new Group(groupId, groups.get(0).group_name, Uri.parse(ImUserUtils.buildAvatarUrl(groups.get(0).group_avatar)));
    }
}
