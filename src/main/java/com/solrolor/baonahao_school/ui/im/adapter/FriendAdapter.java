/*
 * Shows friends as plain rows of name and avatar, and reuses row views through a holder kept in
 * the view's tag. The SectionIndexer methods report no sections: an empty section array, -1 as the
 * start of any section, and section 0 for every position, so fast-scroll indexing has nothing to
 * jump to.
 */
package com.solrolor.baonahao_school.ui.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.im.widget.SelectableRoundedImageView;

import java.util.List;

public class FriendAdapter extends BaseAdapter implements SectionIndexer {
    private List<Friend> friends;
    private Context context;


    public FriendAdapter(Context context, List<Friend> friends) {
        this.context = context;
        this.friends = friends;
    }

    /**
     * Swaps the backing list and triggers a redraw; a null list makes getCount report 0.
     */
    public void updateFriends(List<Friend> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return friends != null ? friends.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions at or beyond the list size.
        if (friends != null && position < friends.size()) {
            return friends.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id does not stay with a friend when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads the list without a null check; the list view asks only for positions below
        // getCount, which is 0 for a null list.
        final Friend friend = friends.get(position);
        FriendViewHolder holder;
        // Inflation and findViewById happen only when there is no view to recycle.
        if (convertView == null) {
            holder = new FriendViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.friend_item, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.friendname);
            holder.avatarView = (SelectableRoundedImageView) convertView.findViewById(R.id.frienduri);
            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }
        holder.nameView.setText(friend.getName());

        //load avatar
        Glide.with(context).load(friend.getPortraitUri()).apply(new RequestOptions()
                .placeholder(R.mipmap.irc_default_portrait)
                .error(R.mipmap.irc_default_portrait)).into(holder.avatarView);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // -1 means no position is known for any section.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * Holds the name and avatar views of a row for reuse.
     */
    static final class FriendViewHolder {
        TextView nameView;
        SelectableRoundedImageView avatarView;
    }
}
