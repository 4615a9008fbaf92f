/*
 * Shows one organization level as a single flat list: its departments first, then its users, all
 * read from the first item only. getItemCount adds the two list sizes, getItemViewType gives type
 * 1 to department positions and type 2 to the rest, and binding takes away the department count to
 * index users. Taps go to the base adapter's listener, with 0 as the last argument for departments
 * and 1 for users.
 */
package com.solrolor.baonahao_school.ui.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.im.entity.OrganizationInfo;
import com.solrolor.baonahao_school.ui.im.response.OrganizationResponse;
import com.solrolor.baonahao_school.ui.im.widget.SelectableRoundedImageView;

import java.util.List;

public class OrganizationAdapter extends BaseRecyclerAdapter<OrganizationInfo> {

    private int currentPosition = 0;

    public OrganizationAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            holder = new OrganizationGroupHolder(LayoutInflater.from(context).inflate(R.layout.item_organization_group, parent, false));
        } else if (viewType == 2) {
            holder = new OrganizationUserHolder(LayoutInflater.from(context).inflate(R.layout.item_organization_user, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only the first OrganizationInfo is ever read; any later items in the list are not shown.
        final OrganizationInfo organizationInfo = items.get(0);
        if (holder instanceof OrganizationGroupHolder) {
            if (organizationInfo.getSublist() != null && organizationInfo.getSublist().size() > 0) {
                final List<OrganizationResponse.ResultBean.DataBean> list = organizationInfo.getSublist();
                // Department rows take the first positions, so the adapter position is also the
                // index into the sublist.
                final OrganizationResponse.ResultBean.DataBean organizationChild = list.get(position);
                ((OrganizationGroupHolder) holder).groupNameView.setText(organizationChild.name);
                ((OrganizationGroupHolder) holder).numView.setText(organizationChild.num);
                // The gap under a department row shows only on the last department, and only when
                // users follow it, to separate the two sections.
                if (position == list.size() - 1 && organizationInfo.getUser_info() != null && organizationInfo.getUser_info().size() > 0) {
                    ((OrganizationGroupHolder) holder).spaceView.setVisibility(View.VISIBLE);
                } else {
                    ((OrganizationGroupHolder) holder).spaceView.setVisibility(View.GONE);
                }
                ((OrganizationGroupHolder) holder).containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A department whose num is the string "0" does nothing when tapped, so no
                        // empty department is opened.
                        if (!"0".equals(organizationChild.num)) {
                            onItemClickListener.onItemClick(((OrganizationGroupHolder) holder).containerView, organizationChild, position, 0);
                        }
                    }
                });
            }
        } else if (holder instanceof OrganizationUserHolder) {
            if (organizationInfo.getUser_info() != null && organizationInfo.getUser_info().size() > 0) {
                // users follow the departments, so their index is offset by the department count
                final int groupCount = organizationInfo.getSublist() == null ? 0 : organizationInfo.getSublist().size();
                // With 3 departments, position 3 gives user index 0 and position 4 gives index 1;
                // the cast expects user_info entries to be Friend.
                final Friend user = (Friend) organizationInfo.getUser_info().get(position - groupCount);
                ((OrganizationUserHolder) holder).userNameView.setText(TextUtils.isEmpty(user.getName()) ? user.getPhone() : user.getName());
                Glide.with(context)
                        .load(user.getPortraitUri())
                        .apply(new RequestOptions()
                                .dontAnimate()
                                .placeholder(R.mipmap.irc_default_portrait)
                                .error(R.mipmap.irc_default_portrait))
                        .into(((OrganizationUserHolder) holder).avatarView);
                ((OrganizationUserHolder) holder).rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index passed is within the user list, not the adapter position, with
                        // 1 as the last argument to tell users from departments.
                        onItemClickListener.onItemClick(((OrganizationUserHolder) holder).rowLayout, user, position - groupCount, 1);
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() != 0) {
            int group = items.get(0).getSublist() == null ? 0 : items.get(0).getSublist().size();
            int user = items.get(0).getUser_info() == null ? 0 : items.get(0).getUser_info().size();
            // Example: 3 departments and 2 users give 5 rows; a missing list counts as 0.
            return group + user;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            // A null sublist makes every row a user; otherwise positions below the department
            // count are type 1, for example 0 to 2 when there are 3 departments.
            return items.get(0).getSublist() == null ? 2 : (items.get(0).getSublist().size() > position ? 1 : 2);
        }
        return -1;
    }

    private static class OrganizationUserHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rowLayout;
        private SelectableRoundedImageView avatarView;
        private TextView userNameView;

        public OrganizationUserHolder(View itemView) {
            super(itemView);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_organization);
            avatarView = (SelectableRoundedImageView) itemView.findViewById(R.id.iv_avatar);
            userNameView = (TextView) itemView.findViewById(R.id.tv_user_name);
        }
    }

    private static class OrganizationGroupHolder extends RecyclerView.ViewHolder {
        private TextView groupNameView;
        private TextView numView;
        private View spaceView;
        private RelativeLayout containerView;

        public OrganizationGroupHolder(View itemView) {
            super(itemView);
            groupNameView = (TextView) itemView.findViewById(R.id.tv_group_name);
            numView = (TextView) itemView.findViewById(R.id.tv_num);
            spaceView = itemView.findViewById(R.id.view_space);
            containerView = (RelativeLayout) itemView.findViewById(R.id.rl_organization);
        }
    }
}
