/*
 * Adds a contact-card action to the chat input panel. onClick stores the hosting ChatFragment and
 * opens ContactsActivity with request code 95. onActivityResult acts only on that request code
 * paired with result code 94, and reads the chosen Friend from the "FRIEND" extra. It builds a
 * ContactMessageWithUser from that Friend and the current user's details, then sends it through
 * the fragment's presenter as "JY:CardMsg" to the chat target. onClick must run before
 * onActivityResult, because the fragment it sets is used there.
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
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.im.activity.ContactsActivity;
import com.solrolor.baonahao_school.ui.im.entity.ContactMessageWithUser;
import com.solrolor.baonahao_school.ui.im.entity.UserDetail;
import com.solrolor.baonahao_school.ui.im.fragment.ChatFragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;

import java.util.List;

public class ContactPlugin implements IPluginModule {

    private ChatFragment fragment;
    /**
     * Kept across calls: it is replaced only when the token table holds exactly one row, and
     * otherwise keeps any earlier value.
     */
    private RongToken rongToken;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_contact_plugin_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugins_contact);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // The fragment is captured only from a ChatFragment; the intent below relies on it being
        // set.
        if (currentFragment instanceof ChatFragment) {
            fragment = (ChatFragment) currentFragment;
        }
        extension.startActivityForPluginResult(new Intent(fragment.getActivity(), ContactsActivity.class),
                95, this);
        extension.collapseExtension();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 95 && resultCode == 94) {
            Friend friend = data.getParcelableExtra("FRIEND");
            // When the result carries no friend, nothing is sent.
            if (friend == null) return;
            List<RongToken> rongTokens = DaoSessionHelper.getDaoSession().getRongTokenDao().loadAll();
            if (rongTokens.size() == 1) {
                rongToken = rongTokens.get(0);
            }

            // Without a stored token there is no sender id, so no message is sent.
            if (rongToken != null) {
                UserDetail userDetail = fragment.getPresenter().currentUserDetail();
                ContactMessageWithUser contactMessageWithUser = new ContactMessageWithUser(friend.getId(), friend.getName(), friend.getPortraitUri(), RongIMClient.getInstance().getCurrentUserId(), userDetail.getName(), UserSession.getMerchantId(), "", userDetail);
                fragment.getPresenter().sendContactMessage(rongToken.getUserId(), fragment.getTargetId(), "JY:CardMsg", contactMessageWithUser, fragment.getFriend());
            }
        }
    }
}
