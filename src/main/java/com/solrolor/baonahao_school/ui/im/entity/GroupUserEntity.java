/*
 * Copies a Friend into flat fields: the id and user type are taken as given, the display name is
 * derived by ImUserUtils from the name, phone and user type together, and the avatar URL is built
 * from the portrait URI. A null Friend throws NullPointerException at the first getter call.
 */
package com.solrolor.baonahao_school.ui.im.entity;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;

public class GroupUserEntity {
    private String user_id;
    private String user_name;
    private String user_avatar;
    private String user_type;

    public GroupUserEntity(Friend user) {
        this.user_id = user.getId();
        user_name = ImUserUtils.getDisplayName(user.getName(), user.getPhone(), user.getUserType());
        user_avatar = ImUserUtils.buildAvatarUrl(user.getPortraitUri());
        user_type = user.getUserType();

    }
}
