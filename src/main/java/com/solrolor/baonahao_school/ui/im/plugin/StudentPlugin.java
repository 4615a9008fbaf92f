/*
 * Adds a student-details action to the chat input panel. onClick stores the hosting ChatFragment
 * and opens SelectStudentActivity with request code 90. When the result comes back with code 89,
 * the chosen student is read from the static SelectionCache.callback, not from the result Intent,
 * so that field must be set before the picker returns. The student's fields and the current user's
 * details go into a StudentMessageWithUser, which is sent through the fragment's presenter as
 * "JY:StudentDetailMsg" to the chat target.
 */
package com.solrolor.baonahao_school.ui.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao.school.dao.RongToken;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.model.StudentInfo;
import com.solrolor.baonahao_school.ui.im.activity.SelectStudentActivity;
import com.solrolor.baonahao_school.ui.im.entity.StudentMessageWithUser;
import com.solrolor.baonahao_school.ui.im.entity.UserDetail;
import com.solrolor.baonahao_school.ui.im.fragment.ChatFragment;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;

import java.util.List;

public class StudentPlugin implements IPluginModule {

    private ChatFragment fragment;
    /**
     * Refreshed only when the token table holds exactly one row; otherwise any earlier value stays
     * in use.
     */
    private RongToken rongToken;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_student_plugin_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugins_student);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Only a ChatFragment is stored; both the intent and the later send use it.
        if (currentFragment instanceof ChatFragment) {
            fragment = (ChatFragment) currentFragment;
        }
        extension.startActivityForPluginResult(new Intent(fragment.getActivity(), SelectStudentActivity.class), 90, this);
        extension.collapseExtension();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 90 && resultCode == 89) {
            StudentInfo studentInfo = SelectionCache.callback;
            // A null callback means no student was chosen, so nothing is sent.
            if (studentInfo != null) {
                List<RongToken> rongTokens = DaoSessionHelper.getDaoSession().getRongTokenDao().loadAll();
                if (rongTokens.size() == 1) {
                    rongToken = rongTokens.get(0);
                }

                final Friend friend = fragment.getFriend();

                if (rongToken != null) {
                    UserDetail userDetail = fragment.getPresenter().currentUserDetail();
                    // The student's gender, phone, parent name, enrolment date and graduation date
                    // go into the message along with the sender's id and name.
                    StudentMessageWithUser studentMessageWithUser = new StudentMessageWithUser(studentInfo.gender, studentInfo.phone, studentInfo.parentName, studentInfo.enrollDate, RongIMClient.getInstance().getCurrentUserId(), userDetail.getName(), studentInfo.graduateDate, "", userDetail);
                    fragment.getPresenter().sendStudentMessage(rongToken.getUserId(), fragment.getTargetId(), "JY:StudentDetailMsg", studentMessageWithUser, friend);
                }
            }
        }
    }


}
