/*
 * Binds each Friend to a reused row holding a name, an avatar loaded through Glide and a checkbox.
 * Friends that SelectionCache already reports as group users are drawn on the root background and
 * locked checked. Every other row gets a listener that updates the cache. The friends list comes
 * from the constructor or updateFriends, and getView reads it without a null check, so it must be
 * non-null whenever the list view asks for rows.
 */
package com.solrolor.baonahao_school.ui.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.im.activity.AddGroupMembersActivity;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Checkbox list for picking friends to add to a group. Picks are kept in SelectionCache, and each
 * change calls activity.showSelectedCount().
 */
public class AddGroupMembersAdapter extends BaseAdapter {

    private List<Friend> friends;
    private AddGroupMembersActivity activity;

    public AddGroupMembersAdapter(AddGroupMembersActivity activity, List<Friend> friends) {
        this.activity = activity;
        this.friends = friends;
    }

    /**
     * Swaps in the new list and notifies the view, so getCount and getView read it on the next
     * layout pass.
     */
    public void updateFriends(List<Friend> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return friends != null ? friends.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end of the list return null instead of throwing.
        if (friends != null && position < friends.size()) {
            return friends.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids do not stay with a friend when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Friend friend = friends.get(position);
        SelectFriendViewHolder holder;
        // Only a newly inflated row looks up its child views; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new SelectFriendViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.select_friend_item, parent, false);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.friend_item);
            holder.nameView = (TextView) convertView.findViewById(R.id.friendname);
            holder.avatarView = (SelectableRoundedImageView) convertView.findViewById(R.id.frienduri);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_select_friend);
            convertView.setTag(holder);
        } else {
            holder = (SelectFriendViewHolder) convertView.getTag();
        }
        if (SelectionCache.containsGroupUser(friend)) {
            holder.itemLayout.setBackgroundColor(activity.getResources().getColor(R.color.rootlayout_background));
            // The listener left on a recycled row is removed before setChecked(true); otherwise
            // that programmatic check would add this friend to SelectionCache and trigger a
            // recount.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(true);
            // A box that is neither clickable nor focusable keeps existing group users from being
            // toggled by touch.
            holder.checkBox.setClickable(false);
            holder.checkBox.setFocusable(false);
        } else {
            // Selectable rows get the pressable list background and a re-enabled checkbox, because
            // a recycled view may come from a locked row.
            holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.btn_list_item_bg));
            holder.checkBox.setClickable(true);
            holder.checkBox.setFocusable(true);
            // Checking adds the friend to SelectionCache and unchecking removes them. Either way,
            // activity.showSelectedCount() runs afterwards.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        SelectionCache.addFriend(friend);
                    } else {
                        SelectionCache.removeFriend(friend);
                    }
                    activity.showSelectedCount();
                }
            });
        }
        holder.nameView.setText(friend.getName());

        //load avatar
        Glide.with(activity).load(friend.getPortraitUri()).apply(new RequestOptions()
                .placeholder(R.mipmap.irc_default_portrait)
                .error(R.mipmap.irc_default_portrait)).into(holder.avatarView);
        return convertView;
    }


    /**
     * Caches the four child views of a row, so getView skips findViewById when a row is reused.
     */
    static final class SelectFriendViewHolder {
        LinearLayout itemLayout;
        TextView nameView;
        SelectableRoundedImageView avatarView;
        CheckBox checkBox;
    }

}
