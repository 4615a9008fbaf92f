/*
 * Lists friends picked for a new group, one row each with a display name and avatar. Rows have no
 * click handling; the name comes from ImUserUtils using name, phone and user type, and the avatar
 * falls back to the default portrait.
 */
package com.solrolor.baonahao_school.ui.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.im.widget.SelectableRoundedImageView;

public class CreateGroupMembersAdapter extends BaseRecyclerAdapter<Friend> {

    public CreateGroupMembersAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreateGroupMemberHolder(LayoutInflater.from(context).inflate(R.layout.item_create_group_member, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every view type makes a CreateGroupMemberHolder, so this check only guards the cast.
        if (holder instanceof CreateGroupMemberHolder) {
            Friend friend = items.get(position);
            ((CreateGroupMemberHolder) holder).nameView.setText(ImUserUtils.getDisplayName(friend.getName(),friend.getPhone(),friend.getUserType()));
            // The default portrait is both placeholder and error image, so a row reused from
            // another friend never keeps that friend's avatar while loading or after a failed
            // load.
            Glide.with(context)
                    .load(friend.getPortraitUri())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.irc_default_portrait)
                            .error(R.mipmap.irc_default_portrait))
                    .into(((CreateGroupMemberHolder) holder).avatarView);
        }
    }

    static class CreateGroupMemberHolder extends RecyclerView.ViewHolder {
        private SelectableRoundedImageView avatarView;
        private TextView nameView;

        public CreateGroupMemberHolder(View itemView) {
            super(itemView);
            avatarView = (SelectableRoundedImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
