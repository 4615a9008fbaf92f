/*
 * Builds a small white popup menu in code: two text rows in a vertical LinearLayout, each of which
 * closes the popup before calling the listener.
 */
package com.solrolor.baonahao_school.widget.im;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "+" menu of the conversation list: start a group chat or invite more people.
 */
public class ImContactsPopupWindow extends PopupWindow {

    /**
     * Menu choices; override what's needed.
     */
    public abstract static class PopupListener {
        public void onGroupChatClick(View v) {
        }

        public void onCreateGroupClick(View v) {
        }

        public void onInviteClick(View v) {
        }
    }

    public ImContactsPopupWindow(Context context, final PopupListener listener) {
        // The last argument makes the popup focusable, so it takes focus while open.
        super(new LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout menu = (LinearLayout) getContentView();
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        TextView groupChat = item(context, menu, "发起群聊");
        TextView invite = item(context, menu, "继续邀请");
        groupChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group chat row calls onGroupChatClick and then onCreateGroupClick, so a
                // listener that overrides either one hears the tap.
                dismiss();
                listener.onGroupChatClick(v);
                listener.onCreateGroupClick(v);
            }
        });
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onInviteClick(v);
            }
        });
        // With a background set and outside touches allowed, a tap outside the menu closes it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    private static TextView item(Context context, LinearLayout menu, String text) {
        TextView item = new TextView(context);
        item.setText(text);
        // Padding is in raw pixels, not dp.
        item.setPadding(40, 30, 40, 30);
        menu.addView(item);
        return item;
    }
}
