package com.solrolor.baonahao_school.ui.im.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.FriendDao;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.List;

/**
 * Names, avatars and web page parameters of chat users.
 */
public class ImUserUtils {

    /**
     * The name when there is one; otherwise the user type's label ("1" parent, else teacher)
     * followed by the last four characters of the phone.
     */
    public static String getDisplayName(String name, String phone, String userType) {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        String label = "1".equals(userType) ? "家长" : "教师";
        if (phone != null && phone.length() > 4) {
            return label + phone.substring(phone.length() - 4);
        }
        return label;
    }

    /**
     * A full URL is kept; a path is put after the image server's base URL; empty stays empty.
     */
    public static String buildAvatarUrl(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            return "";
        }
        if (avatar.startsWith("http")) {
            return avatar;
        }
        return AppEnvironment.getCurrentConfig().getImageBaseUrl() + avatar;
    }

    /**
     * The signed-in user's parameters for the chat web pages, starting with "?" when they are the
     * first parameters of the URL, else with "&".
     */
    public static String getUserParams(Context context, boolean first) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (first ? "?" : "&") + "member_id=" + UserSession.getMemberId()
                + "&merchant_id=" + UserSession.getMerchantId()
                + "&token_key=" + UserSession.getTokenKey()
                + "&token_val=" + UserSession.getTokenVal()
                + "&version=" + version;
    }

    /**
     * The stored contact with this id, or null.
     */
    public static Friend getFriend(String id) {
        List<Friend> friends = DaoSessionHelper.getDaoSession().getFriendDao().queryBuilder()
                .where(FriendDao.Properties.Id.eq(id)).list();
        return friends.isEmpty() ? null : friends.get(0);
    }
}
