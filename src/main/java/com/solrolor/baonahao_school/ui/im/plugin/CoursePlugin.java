/*
 * Adds a course action to the chat input panel. onClick stores the hosting ChatFragment and opens
 * SelectCourseWebActivity with request code 97. A result with that request code and result code 96
 * carries the chosen course as JSON under "DATA". Gson parses the JSON into a CourseEntity, which
 * is wrapped with the current user's details in a CourseMessageWithUser and sent through the
 * fragment's presenter as "JY:CourseMsg" to the chat target and its Friend. onClick has to set the
 * fragment first.
 */
package com.solrolor.baonahao_school.ui.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.RongToken;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.im.activity.SelectCourseWebActivity;
import com.solrolor.baonahao_school.ui.im.entity.CourseEntity;
import com.solrolor.baonahao_school.ui.im.entity.CourseMessageWithUser;
import com.solrolor.baonahao_school.ui.im.entity.UserDetail;
import com.solrolor.baonahao_school.ui.im.fragment.ChatFragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;

import java.util.List;

public class CoursePlugin implements IPluginModule {

    private ChatFragment fragment;
    /**
     * Set from the local token table only when it holds exactly one row; otherwise any earlier
     * value is reused.
     */
    private RongToken rongToken;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_course_plugin_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugins_course);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        if (currentFragment instanceof ChatFragment) {
            fragment = (ChatFragment) currentFragment;
        }
        extension.startActivityForPluginResult(new Intent(fragment.getActivity(), SelectCourseWebActivity.class), 97, this);
        extension.collapseExtension();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request or result codes are ignored.
        if (requestCode == 97 && resultCode == 96) {
            String courseJson = data.getStringExtra("DATA");
            // A null or empty JSON string means no course was chosen, so nothing is parsed or
            // sent.
            if (!TextUtils.isEmpty(courseJson)) {
                CourseEntity courseEntity = new Gson().fromJson(courseJson, CourseEntity.class);
                List<RongToken> rongTokens = DaoSessionHelper.getDaoSession().getRongTokenDao().loadAll();
                if (rongTokens.size() == 1) {
                    rongToken = rongTokens.get(0);
                }

                final Friend friend = fragment.getFriend();

                if (rongToken != null) {
                    UserDetail userDetail = fragment.getPresenter().currentUserDetail();
                    // The course id, name and address come from the parsed entity, and the sender
                    // id is the current Rong user.
                    CourseMessageWithUser courseMessageWithUser = new CourseMessageWithUser(courseEntity.getId(), courseEntity.getName(), "", courseEntity.getAddress(), RongIMClient.getInstance().getCurrentUserId(), userDetail.getName(), "", userDetail);
                    fragment.getPresenter().sendCourseMessage(rongToken.getUserId(), fragment.getTargetId(), "JY:CourseMsg", courseMessageWithUser, friend);
                }
            }
        }
    }
}
